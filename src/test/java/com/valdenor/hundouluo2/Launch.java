/*
 * Starts the app at SPActivity under Robolectric and replays the steps named in the steps system
 * property, printing what a user would see. A step runs a MainActivity method by reflection while
 * the screen is a MainActivity, or else taps a button in the showing dialog or the activity. After
 * each step settle runs the looper ten seconds on, prints new log lines, follows any started
 * activity into screen, and prints the screen, a showing dialog and a new toast.
 */
package com.valdenor.hundouluo2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valdenor.hundouluo2.Ads.SPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

/**
 * The start: launches the app from its launcher as Android does, with Robolectric as the host,
 * and plays the user's and Unity's part from -Dsteps (comma-separated). A step is a tap on a
 * button by its id or text, or one of Unity's calls on MainActivity, its argument after a colon.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * The activity that steps act on; settle replaces it each time the current one starts another.
     */
    private Activity screen;
    private CharSequence lastToast;
    /**
     * How many ShadowLog entries have been printed, so each settle prints only the new ones.
     */
    private int logged;

    @Test
    public void run() throws Exception {
        screen = Robolectric.buildActivity(SPActivity.class).setup().get();
        settle();
        // An unset property splits to one empty string, skipped below, so the run only shows the
        // launch screens.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            // Limit 2 keeps colons inside the argument: showVideo:a:b calls showVideo with a:b.
            String[] call = step.split(":", 2);
            Method unity = unityCall(call[0]);
            if (unity != null) {
                // A method with a parameter gets one string argument, empty when the step has no
                // colon.
                Object[] args = unity.getParameterCount() == 0 ? new Object[0] : new Object[]{call.length > 1 ? call[1] : ""};
                Object result = unity.invoke(screen, args);
                if (unity.getReturnType() != void.class) {
                    System.out.println(call[0] + " returned " + result);
                }
            } else if (!tap(topView(), step)) {
                System.out.println("no button '" + step + "' on the screen");
            }
            settle();
        }
    }

    /**
     * Matches only while the screen is a MainActivity, so on the launcher the step is tried as a
     * tap; with overloads, the first that getDeclaredMethods lists wins, an order Java does not
     * fix.
     */
    private Method unityCall(String name) {
        for (Method m : MainActivity.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && screen instanceof MainActivity) {
                return m;
            }
        }
        return null;
    }

    /**
     * Runs the main looper with its clock moving on, prints the log, brings up a started activity
     * and prints the screen.
     */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logged < logs.size(); logged++) {
            ShadowLog.LogItem log = logs.get(logged);
            System.out.println("logcat " + log.tag + ": " + log.msg + (log.throwable == null ? "" : " (" + log.throwable + ")"));
        }
        // A started activity is built with its intent and settled in turn, so a chain of launches
        // is followed and only the last screen is printed.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            settle();
            return;
        }
        System.out.println("== screen: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        print(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog:");
            print(dialog.getWindow().getDecorView());
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Compared by reference, so the same toast object is printed once across settles.
        if (toast != null && toast != lastToast) {
            System.out.println("== toast: " + toast);
            lastToast = toast;
        }
    }

    private View topView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
    }

    /**
     * Skips a view that is not VISIBLE together with all its children; buttons show their id name
     * in brackets so a step can name them.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "  [" + idName(view) + "] " : "  ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first, so the first matching button in view order is tapped; if its performClick
     * returns false, as with no click listener, the search goes on to later views.
     */
    private static boolean tap(View view, String idOrText) {
        if (view instanceof Button && (idOrText.equals(idName(view)) || idOrText.contentEquals(((Button) view).getText()))) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), idOrText)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An id-less button is named button, so the step button taps the first such button found.
     */
    private static String idName(View view) {
        return view.getId() == View.NO_ID ? "button" : view.getResources().getResourceEntryName(view.getId());
    }
}
