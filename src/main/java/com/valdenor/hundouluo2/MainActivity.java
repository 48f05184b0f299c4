/*
 * Hosts the Unity player and bridges calls from Unity to the ad wrappers. The static entry points
 * use the _appActivity instance saved in onCreate. showBls, showIns and the two video calls post
 * codes 1, 2 and 3 to handler, whose handleMessage builds the matching ad objects on the main
 * thread. type carries a reward label from the video calls to isReward, which sends the result to
 * the Unity object adsReward.
 */
package com.valdenor.hundouluo2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.valdenor.hundouluo2.Ads.BannerAds;
import com.valdenor.hundouluo2.Ads.IconActivity;
import com.valdenor.hundouluo2.Ads.InsActivity;
import com.valdenor.hundouluo2.Ads.PrimordialAds;
import com.valdenor.hundouluo2.Ads.RewardAds;

public class MainActivity extends UnityPlayerActivity{
    public FrameLayout bannerLayout;
    public FrameLayout nativeLayout;
    /**
     * Kept between calls. A null or empty argument to showVideo leaves the previous label in
     * place, and isReward(false) clears it.
     */
    public static String type="";
    private final static String TAG = "DDD---->";
    private static MainActivity _appActivity;

    /**
     * Starts false, so three showIns calls build a native ad, then an interstitial, then a native
     * ad again.
     */
    boolean ins=false;
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // createView needs super.onCreate to have created mUnityPlayer and needs _appActivity to
        // be set, so both come first.
        super.onCreate(savedInstanceState);
        _appActivity=this;
        createView();
    }
    /**
     * Builds two centred wrap-content hosts over the Unity view: bannerLayout holds banners,
     * nativeLayout holds native ads. The null checks make repeat calls harmless.
     */
    public void createView(){
        if(bannerLayout==null){
            bannerLayout=new FrameLayout(_appActivity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            bannerLayout.setLayoutParams(layoutParams);
            mUnityPlayer.addView(bannerLayout);
        }
        if(nativeLayout==null){
            nativeLayout=new FrameLayout(_appActivity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            nativeLayout.setLayoutParams(layoutParams);
            mUnityPlayer.addView(nativeLayout);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
    }
    /**
     * This override returns without calling super, so no orientation request made through it,
     * including the one in onCreate, takes effect.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        return ;
    }
    /**
     * Created on the main thread during construction. Messages posted from Unity's thread are
     * therefore handled on the UI thread, where views and ads may be created.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                new BannerAds(_appActivity,bannerLayout);
                new IconActivity(_appActivity);
            }
            if(msg.what==2){
                // 插屏与原生广告交替展示
                if(ins){
                    new InsActivity(_appActivity);
                    ins=false;
                }else{
                    new PrimordialAds(_appActivity,nativeLayout);
                    ins=true;
                }
            }
            // Each code 3 creates a fresh RewardAds, which loads and then plays its own video.
            if(msg.what==3){
                new RewardAds(_appActivity,_appActivity);
            }
        }
    };
    public void closeBls(){
        // Posted to the main-thread handler so that views are removed on the UI thread when Unity
        // calls from another thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                bannerLayout.removeAllViews();
            }
        });
    }
    /**
     * str is ignored; each call builds a new banner and icon ad and adds another view into
     * bannerLayout.
     */
    public void showBls(String str){
        Log.v("KKK","showBls");
        handler.sendEmptyMessage(1);
    }
    public static void showIns(){
        Log.v("KKK","showIns");
        // Throws NullPointerException if called before onCreate has set _appActivity.
        _appActivity.handler.sendEmptyMessage(2);
    }
    /**
     * Always returns true.
     */
    public static boolean isEnableAd(){
        Log.v("KKK","isEnableAds");
        return true;
    }
    public static void onExit(){
        Log.v("KKK","onExit");
        // The SDK shows its exit dialog. Only a confirmation finishes the game activity; a cancel
        // does nothing.
        VivoUnionSDK.exit(_appActivity, new VivoExitCallback(){
            @Override
            public void onExitCancel() {
                //屏蔽掉此方法
            }

            @Override
            public void onExitConfirm() {
                //强制退出
                _appActivity.finish();
            }
        });
    }
    public static void showVideo(String str){
        Log.v("DDD","showVideo>>>"+str);
        // For example, showVideo("coin") sets type to "coin", and a later showVideo("") keeps
        // "coin".
        if(str!=null&&!str.isEmpty()){
            type=str;
        }
        _appActivity.handler.sendEmptyMessage(3);
        Log.v("DDD","showVideo");
    }

    /**
     * Same as showVideo but without logging.
     */
    public static void onShowFullVideo(String str){
        if(str!=null&&!str.isEmpty()){
            type=str;
        }
        _appActivity.handler.sendEmptyMessage(3);
    }
    public static void isReward(boolean b){
        Log.v("KKK","isReward"+b);
        // A false result clears type and is then sent as true. With type "coin", isReward(true)
        // sends "true;coin", while isReward(false) sends "true;".
        if(!b){
            type="";
            b=true;
        }
        UnityPlayer.UnitySendMessage("adsReward","RewardedVideo",String.valueOf(b)+";"+type);
    }
}
