/*
 * Loads a splash ad for a host activity and sends that host on to MainActivity when the ad is
 * dismissed or none is available. The constructor builds the ad parameters before it creates and
 * loads the ad. All navigation goes through the stored host activity, not through this object. The
 * lifecycle overrides set a flag on pause that forces navigation on resume, and they ignore the
 * back key.
 */
package com.valdenor.hundouluo2.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.umcrash.UMCrash;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.valdenor.hundouluo2.MainActivity;

public class SplashAds extends Activity {
    private static final String TAG = "SplashAds------->";
    private SplashAdParams adParams;
    //是否强制跳转至下一界面,用于广告展示前应用发到后台情况
    private boolean isForceMain = false;
    Activity activity;
    Context context;

    public SplashAds(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        //初始化开屏广告参数
        initLandscapeParams();
        // initLandscapeParams must run first, or adParams would still be null here.
        new VivoSplashAd(activity, splashAdListener, adParams).loadAd();
    }


    /**
     * 初始化开屏广告参数
     */
    private void initLandscapeParams() {
        String spId = AdsId.SpId;
        SplashAdParams.Builder builder = new SplashAdParams.Builder(spId);
        //拉取广告的超时时长
        builder.setFetchTimeout(3000);
        //设置应用名字
        builder.setAppTitle("枪神对决");
        //设置应用描述
        builder.setAppDesc("最好玩的射击游戏");
        //开屏方向
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    /**
     * The field initializer runs before the constructor body, so the listener is already set when
     * loadAd is called.
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }


        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            // Moving on first keeps the user from being stuck when no ad is available; the error
            // is then recorded as a custom log tagged "Splash".
            goToMainActivity();
            UMCrash.generateCustomLog(error.toString(), "Splash");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set only in onPause, so any resume after a pause navigates at once instead
        // of waiting for the ad callbacks.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * 跳转至MainActivity
     */
    private void goToMainActivity() {
        try {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            // Finishing the host removes the launch screen from the back stack; if starting the
            // activity throws, the exception is printed and the host stays open.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  开屏广告禁止点击返回键
    @Override
    public void onBackPressed() {
    }
}
