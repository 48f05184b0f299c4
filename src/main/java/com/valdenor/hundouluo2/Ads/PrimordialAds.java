/*
 * Loads a native express ad into a given container and manages the view it returns. The
 * constructor builds the request and starts loading. onAdReady swaps the container's content for
 * the new view and attaches mediaListener. Failure and close destroy the current view and empty
 * the container. The container is nativeLayout, which MainActivity shares across instances, so one
 * instance's callbacks can remove a view another instance added.
 */
package com.valdenor.hundouluo2.Ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class PrimordialAds extends Activity {
    String TAG="DDD--------->";
    Activity activity;
    FrameLayout frameLayout;
    AdParams.Builder builder;
    private boolean isPlaying = false;
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    public PrimordialAds(Activity activity,FrameLayout frameLayout){
        this.activity=activity;
        this.frameLayout=frameLayout;
        builder = new AdParams.Builder(AdsId.PrimId);
        builder.setVideoPolicy(2);
        // expressListener and mediaListener are field initializers, so both are set before this
        // load can trigger any callback.
        nativeExpressAd = new  UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {

        @Override
        public void onAdReady(final VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            // A null view is ignored, so the container keeps whatever it showed before.
            if (adView != null) {
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(mediaListener);
                // Clears the previous native ad view before adding the new one, so nativeLayout
                // holds at most one ad.
                frameLayout.removeAllViews();
                // The ad is added at wrap-content size. MainActivity centres the container
                // horizontally, so the ad appears centred.
                frameLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................" + vivoAdError.toString());
            Log.v("DDD-----frame",frameLayout+"-----");
            // If no view has become ready on this instance, a failure leaves the container
            // untouched. Content added by an earlier instance then stays on screen.
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
                frameLayout.removeAllViews();
            }
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClose................");
            // Closing is handled like failure: the stored view is destroyed and the shared
            // container is emptied.
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
                frameLayout.removeAllViews();
            }
        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");

        }
        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            // isPlaying follows the pause and play callbacks, false after a pause and true after
            // play resumes.
            isPlaying = false;
        }
        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }
        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }
        @Override
        public void onVideoCached() {
        }
    };
}
