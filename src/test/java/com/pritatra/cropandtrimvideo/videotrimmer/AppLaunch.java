/*
 * A single test with no assertions: its result is the printed text of each screen, and it fails
 * only by throwing, for instance when an activity cannot be built.
 */
package com.pritatra.cropandtrimvideo.videotrimmer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, with Robolectric as the host: resolves the launcher activity from the manifest,
 * starts it, lets the main looper's time pass, follows each activity it starts and prints each
 * screen. Run it with: mvn -q test -Dtest=AppLaunch
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        // Sends android.util.Log output to stdout, so the app's own logging appears between the
        // printed screens.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, in which case the loop does not
        // run.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null && intent.getComponent() != null) {
            // The component must name an Activity subclass on the test classpath, or forName or
            // asSubclass throws.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start, resume and visible.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Moves the main looper's clock six seconds, so callbacks posted with delays up to
            // then run before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            System.out.println("== " + screen.getName());
            print(activity.getWindow().getDecorView());
            // The latest dialog of the whole run; the isShowing check skips one that was already
            // dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView());
            }
            // Null ends the loop; an intent without a component, such as a view of a link, also
            // ends it and is printed below.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        if (intent != null) {
            System.out.println("-> " + intent);
        }
    }

    /**
     * Depth-first walk; a view that is not VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print here; empty text prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageButton) {
            // Icon buttons have no text, so they print their id's entry name; getResourceEntryName
            // throws for a view whose id is not a resource.
            System.out.println("  [" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
