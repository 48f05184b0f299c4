/*
 * Loads a rewarded video ad and reports its outcome to Unity through MainActivity.isReward. The
 * constructor creates mHandler and then requests the ad. onAdLoad sends code 200, which plays the
 * video. onRewardVerify sets rewarded and reports success. A close without verification, a video
 * error, a frequency or request limit, or a network error all go through finishWithoutReward,
 * which runs the 300 branch at once. onAdFailed reports failure directly and does not finish.
 */
package com.valdenor.hundouluo2.Ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.valdenor.hundouluo2.MainActivity;

public class RewardAds extends Activity {
    Activity activity;
    Context context;
    private VivoVideoAd mVivoVideoAd;
    private final String TAG = "DDD321--->";
    private Handler mHandler;
    /**
     * Starts false for each instance. showVideo creates a new RewardAds every time, so a verified
     * reward never carries over to the next video.
     */
    private boolean rewarded;

    public RewardAds(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // The no-argument Handler binds to the constructing thread's looper. MainActivity builds
        // this object from its own main-thread handler, so playVideoAd runs on the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 200 plays the loaded video, 300 reports a failed reward, 3 reports a reward (no
                // callback sends it; onRewardVerify reports directly). finish() acts on this
                // unstarted object, not on the game activity.
                if (msg.what == 200) {
                    playVideoAd();
                } else if (msg.what == 300) {
                    MainActivity.isReward(false);
                    finish();
                } else if (msg.what == 3) {
                    MainActivity.isReward(true);
                    finish();
                }
            }
        };
        // Requested only after mHandler is assigned, because onAdLoad posts to mHandler.
        requestVideoAd();
    }

    /**
     * 请求视频广告
     */
    public void requestVideoAd() {
        // 视频广告位id
        final String posId = AdsId.RewardId;

        VideoAdParams.Builder builder = new VideoAdParams.Builder(posId);
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    /**
     * 播放视频广告
     */
    public void playVideoAd() {
        // mVivoVideoAd is set by requestVideoAd in the constructor, so it is non-null unless
        // construction failed.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(activity);
            return;
        }
    }

    private VideoAdListener mVideoAdListener = new VideoAdListener() {

        @Override
        public void onAdLoad() { // 广告加载成功
            Message message = mHandler.obtainMessage();
            message.what = 200;
            mHandler.sendMessage(message);
            Log.v(TAG, "onAdLoad");
        }

        @Override
        public void onAdFailed(String reason) { // 广告失败
            Log.v(TAG, "onAdFailed" + reason);
            // The toast uses the context passed in, which is the game activity, so it appears over
            // the game.
            Toast.makeText(context, "广告展示异常，请检查您的网络是否良好", Toast.LENGTH_LONG).show();
            MainActivity.isReward(false);
        }

        @Override
        public void onVideoStart() { // 广告开始播放
            Log.v(TAG, "onVideoStart");

        }

        @Override
        public void onVideoCompletion() { // 广告播放完成
            Log.v(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoClose(int flag) { // 广告关闭
            Log.v(TAG, "onVideoClose");
            // Closing before the reward is verified reports a failed reward; after onRewardVerify
            // the reward has already been sent, so nothing more goes to Unity.
            if (!rewarded) {
                finishWithoutReward();
            }
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.v(TAG, "onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String reason) {
            Log.v(TAG, "onVideoError");
            // The failure is reported before the toast, so Unity is told even if showing the toast
            // fails.
            finishWithoutReward();
            Toast.makeText(context, "广告展示异常，请检查您的网络是否良好", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFrequency() {
            Log.v(TAG, "onFrequency");  // 广告限频
            finishWithoutReward();
        }

        @Override
        public void onNetError(String reason) {
            Log.v(TAG, "onNetError");
            finishWithoutReward();
        }

        @Override
        public void onRequestLimit() {
            Log.v(TAG, "onRequestLimit"); // 请求受限
            finishWithoutReward();
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onRewardVerify() {
            // rewarded is set before reporting, so the later onVideoClose skips
            // finishWithoutReward.
            rewarded = true;
            MainActivity.isReward(true);
        }

    };

    public void finishWithoutReward() {
        Message message = mHandler.obtainMessage();
        message.what = 300;
        // Calls handleMessage directly instead of sending the message, so isReward(false) and
        // finish() run at once on the calling thread rather than being queued.
        mHandler.handleMessage(message);
    }
}
