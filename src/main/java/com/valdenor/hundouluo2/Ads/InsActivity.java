/*
 * Loads an interstitial ad and shows it through a handler message once the SDK reports it ready.
 * All state is static and shared: each constructor overwrites activity, imageAdParams and
 * vivoInterstitialAd. A ready callback therefore shows whichever ad was created last. onAdReady
 * sends code 200 to the static handler, and its handleMessage calls showImageAd.
 */
package com.valdenor.hundouluo2.Ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import java.lang.ref.WeakReference;

public class InsActivity extends Activity {
    private final static String TAG = "InsActivity----------->";
    static Activity activity;
    /**
     * Created once at class initialization and shared by every instance. It handles messages on
     * the looper of the thread that first loads the class, which is the main thread when
     * MainActivity's handler constructs this class.
     */
    private static MyHandler handler = new MyHandler(activity);
    private static AdParams imageAdParams;
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public InsActivity(Activity activity){
        InsActivity.activity=activity;
        initParams();
        vivoInterstitialAd =
                new UnifiedVivoInterstitialAd(activity, imageAdParams, adListener);
        vivoInterstitialAd.loadAd();
    }
    // 广告参数
    private void initParams() {

        // 请求广告参数
        imageAdParams = new AdParams.Builder(imagePosId)
                .build();
        Log.v("DDD123321",imageAdParams+"---"+imagePosId);
    }



    private static void showImageAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }
    static class MyHandler extends Handler {
        WeakReference weakReference;
        public MyHandler(Activity activity) {
            weakReference = new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            // 200 is the only code handled, and it matches the one onAdReady sends.
            if (msg.what == 200) {
                showImageAd();
            }
        }
    }
    private static UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean b) {
            Log.i(TAG, "onAdReady");
            // The message is sent to the handler rather than shown directly, so showImageAd runs
            // on the handler's thread whatever thread delivers the callback.
            Message message = handler.obtainMessage();
            message.what = 200;
            handler.sendMessage(message);
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
        }
        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }
        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
        }
    };
    private String imagePosId= AdsId.InsId;
}
