/*
 * Static ad position ids and the analytics app key, read by the ad wrapper classes and MyApp. The
 * fields are not final, so they can be reassigned before any ad is built.
 */
package com.valdenor.hundouluo2.Ads;

public class AdsId {
    public static  String appId="YOUR_VIVO_APP_ID";
    public static  String uMeng="YOUR_UMENG_APP_KEY";//友盟
    public static String InsId="YOUR_INTERSTITIAL_POS_ID";
    public static String bannerId="YOUR_BANNER_POS_ID";
    public static String IconId="YOUR_ICON_POS_ID";
    public static String SpId="YOUR_SPLASH_POS_ID";//未使用（开屏）
    public static String RewardId="YOUR_REWARD_VIDEO_POS_ID";//激励视频
    public static String PrimId="YOUR_NATIVE_EXPRESS_POS_ID";
}
