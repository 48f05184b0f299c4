// Stand-in for the vivo ad SDK's banner ad: a plain placeholder view, or none for an empty
// position id.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoBannerAd {
    private final Activity activity;
    private final BannerAdParams params;
    private final IAdListener listener;
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public View getAdView() {
        if (!params.fills()) {
            AdParams.answer(() -> listener.onAdFailed(new VivoAdError(40218, "no banner for an empty position id")));
            return null;
        }
        adView = AdParams.placeholder(activity, "横幅广告", 0xFF1565C0);
        AdParams.answer(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
