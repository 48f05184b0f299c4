// Stand-in for the vivo ad SDK's manager: init succeeds for any app id but an empty one.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, VInitCallback callback) {
        AdParams.answer(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.failed(new VivoAdError(40001, "empty app id"));
            } else {
                callback.suceess();
            }
        });
    }
}
