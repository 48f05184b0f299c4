package com.valdenor.hundouluo2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * This machine is offline, and so is the host, from before the app starts to after each test ends:
 * Umeng's config thread outlives a test, and against a host that reports a network it retries its
 * server in a busy loop until the JVM runs out of file handles.
 */
@Implements(ConnectivityManager.class)
public class OfflineHost extends ShadowConnectivityManager {
    @Implementation
    @Override
    protected NetworkInfo getActiveNetworkInfo() {
        // A null active network is how Android reports no connection, and the empty array lists no
        // networks at all.
        return null;
    }

    @Implementation
    @Override
    protected NetworkInfo[] getAllNetworkInfo() {
        return new NetworkInfo[0];
    }
}
