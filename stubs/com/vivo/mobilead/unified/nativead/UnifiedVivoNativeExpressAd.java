// Stand-in for the vivo ad SDK's native express ad: it fills with a plain VivoNativeExpressView.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * On success, ready and show both fire at once with the same new view.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        params.load(() -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity, listener);
            listener.onAdReady(view);
            listener.onAdShow(view);
        }, () -> listener.onAdFailed(AdParams.noAd()));
    }
}
