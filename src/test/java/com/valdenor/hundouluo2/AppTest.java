/*
 * Starts the app's activities under Robolectric and checks, through the log, dialogs, views and
 * started intents, that consent gates the SDK start, that the splash leads to the game, and how
 * MainActivity's ad and Unity calls behave. Ad answers and delayed starts wait on the main looper,
 * so tests idle it before asserting. Tests blank the static AdsId ids or set MainActivity.type to
 * force failures and tags, and putBack restores both after each test.
 */
package com.valdenor.hundouluo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.valdenor.hundouluo2.Ads.AdsId;
import com.valdenor.hundouluo2.Ads.RewardAds;
import com.valdenor.hundouluo2.Ads.SPActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The app's jobs, run through the app as it joins itself, with Robolectric as the host. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new AppTest for each test method, so these copies hold the ids as they were
     * before that test's body changes any of them.
     */
    private final String appId = AdsId.appId, spId = AdsId.SpId, primId = AdsId.PrimId, rewardId = AdsId.RewardId;

    /**
     * AdsId's ids and MainActivity.type are static, so a value one test sets would otherwise leak
     * into the tests that run after it.
     */
    @After
    public void putBack() {
        AdsId.appId = appId;
        AdsId.SpId = spId;
        AdsId.PrimId = primId;
        AdsId.RewardId = rewardId;
        MainActivity.type = "";
    }

    /**
     * The main looper is paused; idleFor moves its clock on and runs every task due within five
     * seconds, including delayed posts such as the consent wait and the splash dismissal, which a
     * plain idle() leaves queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * getLatestDialog keeps returning a dialog after it is dismissed, so the isShowing check turns
     * a closed dialog into null.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the idle then runs
     * what was posted during start-up.
     */
    private static MainActivity game() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return game;
    }

    @Test
    public void appStartPreInitsUmengWithItsKeyAndChannel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // Umeng's state outlives each test's app: clear it, then run the app's start once more.
        UMConfigure.sAppkey = null;
        UMConfigure.sChannel = null;
        // Running onCreate again on the same application repeats its pre-init, which must set the
        // key and the vivo channel afresh.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AdsId.uMeng, UMConfigure.sAppkey);
        assertEquals("vivo", UMConfigure.sChannel);
    }

    @Test
    public void firstLaunchShowsConsentAndStartsNothing() {
        SPActivity launcher = Robolectric.buildActivity(SPActivity.class).setup().get();
        idle();
        Dialog consent = shownDialog();
        assertTrue(((TextView) consent.findViewById(R.id.ys)).getText().length() > 0);
        assertTrue(consent.findViewById(R.id.true_ok).isShown() && consent.findViewById(R.id.false_no).isShown());
        // No VivoUnionSDK line means the SDK was not started before consent was given.
        assertTrue(log("VivoUnionSDK").isEmpty());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void acceptingStartsTheSdksAfterTheWaitAndStoresTheFlag() {
        SPActivity launcher = Robolectric.buildActivity(SPActivity.class).setup().get();
        shownDialog().findViewById(R.id.true_ok).performClick();
        assertNull(shownDialog());
        assertEquals("123456", SPUtils.get(launcher, "ac", ""));
        // A plain idle runs only tasks already due, so an empty log here shows the SDK start is
        // posted with a delay rather than run on the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log("VivoUnionSDK").isEmpty());
        idle();
        assertEquals(1, log("VivoUnionSDK").size());
        assertEquals(List.of("suceess"), log("SDKInit"));
        assertTrue(log("SplashAds------->").contains("onADPresent"));
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void decliningFinishesAndStoresNothing() {
        SPActivity launcher = Robolectric.buildActivity(SPActivity.class).setup().get();
        shownDialog().findViewById(R.id.false_no).performClick();
        idle();
        assertTrue(launcher.isFinishing());
        // With no flag stored, get falls back to the default, so an empty string shows that
        // declining wrote nothing.
        assertEquals("", SPUtils.get(launcher, "ac", ""));
        assertTrue(log("VivoUnionSDK").isEmpty());
    }

    @Test
    public void laterLaunchSkipsTheDialogAndSplashDismissalOpensTheGame() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "ac", "123456");
        SPActivity launcher = Robolectric.buildActivity(SPActivity.class).setup().get();
        assertNull(shownDialog());
        idle();
        assertEquals(1, log("VivoUnionSDK").size());
        // The five-second idle outlasts the splash's delayed dismissal, which is expected to log
        // onADDismissed and open MainActivity.
        assertTrue(log("SplashAds------->").contains("onADDismissed"));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void noSplashAdOpensTheGameAndReportsToUmCrashAndInitFailureIsLogged() {
        // Empty ids make the SDK init report failed and the splash load answer onNoAD, so this
        // checks that the no-ad path still reaches the game.
        AdsId.SpId = "";
        AdsId.appId = "";
        SPUtils.put(RuntimeEnvironment.getApplication(), "ac", "123456");
        SPActivity launcher = Robolectric.buildActivity(SPActivity.class).setup().get();
        idle();
        assertTrue(log("SDKInit").get(0).startsWith("failed: "));
        assertTrue(log("SplashAds------->").get(0).startsWith("onNoAD: "));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // UMCrash.generateCustomLog logs whether it uploads the custom log.
        assertTrue(log("UMCrash").stream().anyMatch(msg -> msg.startsWith("upload is")));
    }

    @Test
    public void gameScreenIsLandscapeWithTheTwoAdContainersOverUnity() throws Exception {
        MainActivity game = game();
        ActivityInfo info = game.getPackageManager().getActivityInfo(game.getComponentName(), 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.screenOrientation);
        // Child 0 of the content frame is the view set as content, which must be the UnityPlayer
        // holding both ad containers.
        View unity = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(unity instanceof UnityPlayer && unity.isShown());
        assertEquals(unity, game.bannerLayout.getParent());
        assertEquals(unity, game.nativeLayout.getParent());
    }

    @Test
    public void showBlsShowsBannerAndIconAndCloseBlsRemovesTheBanner() {
        MainActivity game = game();
        ViewGroup content = game.findViewById(android.R.id.content);
        game.showBls("");
        idle();
        assertEquals(1, game.bannerLayout.getChildCount());
        // A second child of the content frame shows that something besides the banner was added
        // over the activity; only the banner container is checked after closeBls.
        assertEquals(2, content.getChildCount());
        game.closeBls();
        idle();
        assertEquals(0, game.bannerLayout.getChildCount());
    }

    @Test
    public void showInsAlternatesNativeAndInterstitial() {
        MainActivity game = game();
        MainActivity.showIns();
        idle();
        ViewGroup nativeAd = (ViewGroup) game.nativeLayout.getChildAt(0);
        // Child 1 of the native ad view is clicked as its close control, after which the container
        // must be empty.
        nativeAd.getChildAt(1).performClick();
        assertEquals(0, game.nativeLayout.getChildCount());
        // The second call must show an interstitial dialog instead and leave the native container
        // empty, so calls alternate.
        MainActivity.showIns();
        idle();
        assertTrue(shownDialog() instanceof AlertDialog);
        assertEquals(0, game.nativeLayout.getChildCount());
    }

    @Test
    public void failedNativeAdLeavesItsContainerEmpty() {
        // A failed native load leaves no view and shows no dialog, so the failure does not fall
        // back to the interstitial.
        AdsId.PrimId = "";
        MainActivity game = game();
        MainActivity.showIns();
        idle();
        assertEquals(0, game.nativeLayout.getChildCount());
        assertNull(shownDialog());
    }

    @Test
    public void rewardVideoSendsItsTagAndAnEmptyTagKeepsTheLastOne() {
        game();
        MainActivity.showVideo("coins");
        idle();
        // Unity messages are logged as object.method(message); an empty tag must repeat the last
        // one given, coins.
        MainActivity.onShowFullVideo("");
        idle();
        assertEquals(List.of("adsReward.RewardedVideo(true;coins)", "adsReward.RewardedVideo(true;coins)"), log("Unity"));
    }

    @Test
    public void rewardVideoClosedEarlySendsNoTagAndAVerifiedOneRewardsOnce() throws Exception {
        MainActivity game = game();
        // mVideoAdListener is private, so reflection reads the listener each RewardAds builds and
        // the test calls its callbacks directly.
        Field listener = RewardAds.class.getDeclaredField("mVideoAdListener");
        listener.setAccessible(true);
        // The tag is set before each RewardAds is built, so the second case does not depend on
        // what the first close left in type.
        MainActivity.type = "coins";
        ((VideoAdListener) listener.get(new RewardAds(game, game))).onVideoClose(3);
        MainActivity.type = "coins";
        VideoAdListener verified = (VideoAdListener) listener.get(new RewardAds(game, game));
        // Only after onRewardVerify does the close send the tag; closing without it must send an
        // empty one.
        verified.onRewardVerify();
        verified.onVideoClose(20);
        assertEquals(List.of("adsReward.RewardedVideo(true;)", "adsReward.RewardedVideo(true;coins)"), log("Unity"));
    }

    @Test
    public void failedRewardVideoToastsAndSendsNoTag() {
        // With no reward position the video fails: one empty-tag message to Unity and a toast are
        // expected.
        AdsId.RewardId = "";
        game();
        MainActivity.showVideo("coins");
        idle();
        assertEquals(List.of("adsReward.RewardedVideo(true;)"), log("Unity"));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void adsAreEnabled() {
        assertTrue(MainActivity.isEnableAd());
    }

    @Test
    public void exitConfirmFinishesTheGameAndCancelLeavesIt() {
        MainActivity game = game();
        // Negative must leave the game running; positive, clicked on a second exit dialog, must
        // finish it.
        MainActivity.onExit();
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());
        MainActivity.onExit();
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }
}
