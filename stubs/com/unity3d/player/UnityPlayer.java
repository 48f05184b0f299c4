// Stand-in for the Unity engine's player view: there is no engine here, so the view is a plain
// dark surface and messages meant for the game are written to the log.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF202020);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Logs the message as gameObject.method(message), the form the tests match, where Unity
        // would deliver it to the game object.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
