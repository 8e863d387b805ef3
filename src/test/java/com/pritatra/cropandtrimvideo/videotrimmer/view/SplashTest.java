/*
 * Tests of Splass_screenActivity. On the first start, the privacy dialog holds back the move to
 * MainMenuActivity until OK is pressed; later starts move on by themselves within six seconds. The
 * policy link and Back cancel the pending move, and the start-up logs show push init and an
 * interstitial loaded and shown.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.idle;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.logged;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.next;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.pritatra.cropandtrimvideo.videotrimmer.R;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The latest dialog shown in the test, which these tests expect to be the privacy AlertDialog.
     */
    private static AlertDialog privacyDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Takes the next started intent, so each move can be checked only once.
     */
    private static void assertMovesToMainMenu(Splass_screenActivity splash) {
        Intent intent = next(splash);
        assertEquals(MainMenuActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Runs the first start through the privacy dialog, then forgets its move and its logs. */
    private static void acknowledgePrivacy() {
        Splass_screenActivity first = start(Splass_screenActivity.class);
        privacyDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(6);
        // Started intents queue across the whole application, so this drains the first start's
        // move before the test's own screen checks.
        next(first);
        // Later log checks then see only the lines from the start under test.
        ShadowLog.clear();
    }

    @Test
    public void privacyDialogComesFirstThenLaterStartsGoStraightOn() {
        Splass_screenActivity splash = start(Splass_screenActivity.class);
        assertTrue(privacyDialog().isShowing());
        // Six seconds with the dialog open start nothing.
        idle(6);
        assertNull(next(splash));

        privacyDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After OK, the move comes within six seconds.
        idle(6);
        assertMovesToMainMenu(splash);

        Splass_screenActivity later = start(Splass_screenActivity.class);
        // Still one dialog in the whole test, so the later start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        idle(6);
        assertMovesToMainMenu(later);
    }

    @Test
    public void splashInitsPushLoadsInterstitialAndOpensMainMenu() {
        acknowledgePrivacy();
        Splass_screenActivity splash = start(Splass_screenActivity.class);
        idle(6);
        assertTrue(logged("OneSignal", "init"));
        assertTrue(logged("AdMob", "interstitial loaded"));
        assertTrue(logged("AdMob", "interstitial shown"));
        assertMovesToMainMenu(splash);
    }

    @Test
    public void policyLinkCancelsTheMoveAndOkMovesAfterOneSecond() {
        acknowledgePrivacy();
        Splass_screenActivity splash = start(Splass_screenActivity.class);
        TextView tvPolicy = splash.findViewById(R.id.tvPolicy);
        // The policy link is drawn underlined.
        assertTrue((tvPolicy.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // The link is clicked at two seconds, before the move; waiting past six seconds then shows
        // that it was cancelled.
        idle(2);
        tvPolicy.performClick();
        idle(6);
        assertNull(next(splash));

        privacyDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the policy is acknowledged, one second is enough for the move.
        idle(1);
        assertMovesToMainMenu(splash);
    }

    @Test
    public void backCancelsTheMove() {
        acknowledgePrivacy();
        Splass_screenActivity splash = start(Splass_screenActivity.class);
        // Back before the move means no intent is started at all.
        splash.onBackPressed();
        idle(6);
        assertNull(next(splash));
    }
}
