// Stand-in for the vivo ad SDK's request parameters: the ad position id and what else is given.
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdParams {
    private final String positionId;
    private final int videoPolicy;

    protected AdParams(String positionId, int videoPolicy) {
        this.positionId = positionId;
        this.videoPolicy = videoPolicy;
    }

    /** The stand-in has no ad server: an empty position id finds no ad, any other fills. */
    public boolean fills() {
        return positionId != null && !positionId.isEmpty();
    }

    /** An ad's answers reach its listener on the main looper. */
    public static void answer(Runnable listenerCall) {
        new Handler(Looper.getMainLooper()).post(listenerCall);
    }

    /** Answers a load on the main looper: filled where an ad is found, else noAd. */
    public void load(Runnable filled, Runnable noAd) {
        answer(fills() ? filled : noAd);
    }

    public static VivoAdError noAd() {
        return new VivoAdError(40218, "no ad for an empty position id");
    }

    /** An ad's plain placeholder: a solid colour and a word. */
    public static TextView placeholder(Context context, String word, int colour) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(colour);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    public static class Builder {
        private final String positionId;
        private int videoPolicy;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId, videoPolicy);
        }
    }
}
