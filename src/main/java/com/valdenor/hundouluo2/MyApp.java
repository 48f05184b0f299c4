/*
 * Application subclass that pre-initializes the Umeng analytics SDK at process start, using the
 * AdsId key and the channel "vivo".
 */
package com.valdenor.hundouluo2;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.valdenor.hundouluo2.Ads.AdsId;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.preInit(this, AdsId.uMeng,
                "vivo");
    }
}
