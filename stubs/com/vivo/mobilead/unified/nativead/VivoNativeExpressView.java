// Stand-in for the vivo ad SDK's native express view: a plain placeholder with a close button.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * The close button reports onAdClose with this view; destroy just removes the child views.
 */
public class VivoNativeExpressView extends LinearLayout {
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        addView(AdParams.placeholder(context, "原生广告", 0xFF2E7D32));
        Button close = new Button(context);
        close.setText("close");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        removeAllViews();
    }
}
