/*
 * Shows a launch layout and, until consent has been stored under "ac", a consent dialog that
 * cannot be cancelled. Once consent exists, message 1 goes to the handler, which starts the ad
 * SDKs, creates SplashAds to load the splash ad and sets up analytics. If consent was already
 * saved, the message is sent at once. Accepting schedules it 3000 ms later and then saves consent,
 * while declining closes the activity. Every start-up path passes through the handler.
 */
package com.valdenor.hundouluo2.Ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.valdenor.hundouluo2.R;
import com.valdenor.hundouluo2.SPUtils;

public class SPActivity extends Activity {
    /**
     * Created on the main thread with no Looper argument, so handleMessage runs on that thread;
     * only message code 1 does anything.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                VivoUnionSDK.initSdk(SPActivity.this, "YOUR_VIVO_UNION_APP_ID", false);

                VivoAdManager.getInstance().init(getApplication(), AdsId.appId, new VInitCallback() {
                    @Override
                    public void suceess() {
                        //广告联盟初始化成功
                        VOpenLog.d("SDKInit", "suceess");

                    }

                    @Override
                    public void failed(VivoAdError vivoAdError) {
                        //初始化失败
                        VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());

                    }
                });
                VOpenLog.setEnableLog(true);
                // The SplashAds constructor starts loading the splash ad right away with this
                // activity as host; its listener later opens MainActivity and finishes this
                // activity.
                new SplashAds(SPActivity.this, SPActivity.this);
                UMConfigure.init(SPActivity.this, AdsId.uMeng, "vivo", 0, "1");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.logo_layout);

        // The view is inflated before the consent check because the buttons below are looked up
        // from it in both branches.
        View inflate = LayoutInflater.from(this).inflate(R.layout.alert, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(inflate);
        // Without the option to cancel, back presses and outside taps cannot close the dialog, so
        // the user has to press one of its buttons.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        // An empty stored value means no consent has been saved yet, so the dialog is shown; any
        // non-empty value skips it and starts initialisation with no delay.
        Object consent = SPUtils.get(SPActivity.this, "ac", "");
        if (consent.toString().length() == 0) {
            alertDialog.show();
        } else {
            handler.sendEmptyMessage(1);
        }


        Button btnTrue = inflate.findViewById(R.id.true_ok);
        Button btnFalse = inflate.findViewById(R.id.false_no);
        TextView tv_ys = inflate.findViewById(R.id.ys);

        tv_ys.setMovementMethod(ScrollingMovementMethod.getInstance());
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Saving after this call is fine because getState only queues the message;
                // initialisation runs 3000 ms later.
                getState();
                SPUtils.put(SPActivity.this, "ac", "123456");
            }
        });

        btnFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Declining saves nothing, so the dialog appears again on the next launch.
                finish();
            }
        });
    }

    /**
     * Sends message 1 after 3000 ms without blocking the UI thread.
     */
    public void getState() {
        handler.sendEmptyMessageDelayed(1, 3000);
    }
}
