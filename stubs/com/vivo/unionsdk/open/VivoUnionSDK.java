// Stand-in for the vivo union SDK (sign-in and payment service): init only logs, and exit shows a
// plain dialog whose buttons answer through the callback.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i("VivoUnionSDK", "initSdk " + appId + " debug=" + debug);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setCancelable(false)
                .setPositiveButton("confirm", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
