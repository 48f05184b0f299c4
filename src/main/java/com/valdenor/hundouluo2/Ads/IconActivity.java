/*
 * Requests a floating icon ad for a host activity and shows it once it has loaded. The constructor
 * builds the request from AdsId.IconId and starts loading. onAdReady then calls showAd with the
 * stored host activity. The class extends Activity but MainActivity creates it with new, so
 * onDestroy runs only if the system itself starts and destroys it.
 */
package com.valdenor.hundouluo2.Ads;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class IconActivity extends Activity {
    /**
     * posId is an instance field initializer, so it is set before the constructor body reads it.
     */
    String posId= AdsId.IconId;
    AdParams adParams;
    UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    Activity activity;
    public IconActivity(Activity activity){
        this.activity=activity;
        // 请求广告参数
        adParams = new AdParams.Builder(posId)
                .build();

        // 请求悬浮icon广告
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }
    private UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {

        @Override
        public void onAdShow() {
            Log.v("DDD","onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.v("DDD","onAdFailed:" + adError.toString());
        }

        @Override
        public void onAdReady() {
            Log.v("DDD","onAdReady");
            // Showing only from the ready callback means showAd never runs before loading has
            // finished.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.v("DDD","onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.v("DDD","onAdClose");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 页面销毁时销毁广告
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }
}
