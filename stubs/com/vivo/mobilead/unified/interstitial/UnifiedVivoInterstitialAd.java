// Stand-in for the vivo ad SDK's interstitial ad: a plain placeholder in a dialog with a close
// button.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        params.load(() -> listener.onAdReady(false), () -> listener.onAdFailed(AdParams.noAd()));
    }

    public void showAd() {
        new AlertDialog.Builder(activity)
                .setView(AdParams.placeholder(activity, "插屏广告", 0xFF6A1B9A))
                .setPositiveButton("close", null)
                .setOnDismissListener(dialog -> listener.onAdClose())
                .show();
        AdParams.answer(listener::onAdShow);
    }
}
