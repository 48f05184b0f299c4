/*
 * Builds a banner ad and shows it inside a container supplied by the caller. The constructor first
 * fixes the request parameters in initParams and then creates the banner in loadTopAd. This order
 * is needed because the banner is built from adParams. Each instance owns one banner, and its
 * listener only logs SDK events.
 */
package com.valdenor.hundouluo2.Ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class BannerAds {
    /**
     * Given to the builder in seconds, so the SDK is asked to rotate the banner every 15 seconds.
     */
    private int refreshInterval=15;
    private BannerAdParams adParams;
    public FrameLayout bannerLayout;
    VivoBannerAd vivoBannerAd;
    Activity activity;
    String TAG="BannerAds---------->";
    public BannerAds(Activity activity,FrameLayout bannerLayout){
        this.bannerLayout=bannerLayout;
        this.activity=activity;
        initParams();
        loadTopAd();
    }
    private void initParams() {

        // banner广告位id
        String posId = AdsId.bannerId;

        // 设置请求的广告参数
        BannerAdParams.Builder builder = new BannerAdParams.Builder(posId);
        // 设置刷新时间
        builder.setRefreshIntervalSeconds(refreshInterval);
        // 设置Banner广告点击按钮的text
        BackUrlInfo backUrlInfo = new BackUrlInfo("", "我是Banner的 btn_Name");
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();
    }
    // 底 banner
    private void loadTopAd() {

        // 重新拉取广告前，销毁之前创建的banner
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

        // adListener is set by a field initializer, which runs before the constructor body, so it
        // is already non-null when the banner is created here.
        vivoBannerAd = new VivoBannerAd(activity, adParams, adListener);
        View view = vivoBannerAd.getAdView();

        // view 为 null 时不添加
        if (view != null) {
            // Views are added here and removed only by closeBls, so every showBls call stacks
            // another banner in the container.
            bannerLayout.addView(view);
        }

    }
    /**
     * Only logs. No callback touches bannerLayout, so a failed or closed banner leaves its view in
     * the container until closeBls clears it.
     */
    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: Bottom");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "reason: Bottom"+vivoAdError);
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady: Bottom");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: Bottom");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed: Bottom");
        }

    };

}
