// Stand-in for the vivo ad SDK's splash ad: a plain placeholder over the activity, dismissed a
// moment after it is presented.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoSplashAd {
    private static final long SHOWN_MILLIS = 2000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        params.load(() -> {
            activity.addContentView(AdParams.placeholder(activity, "开屏广告", 0xFFC62828),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            new Handler(Looper.getMainLooper()).postDelayed(listener::onADDismissed, SHOWN_MILLIS);
        }, () -> listener.onNoAD(new AdError(40218, "no splash ad for an empty position id")));
    }
}
