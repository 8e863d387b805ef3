/*
 * Tests of the rate-me prompt as MainMenuActivity shows it under the tag custom-dialog. They check
 * when it first appears, what each button does, and that any rating keeps it from returning. They
 * also check that a bare BaseMainListActivity screen shows ads and asks in the same way.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.adsBox;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.STORE;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.next;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;
import com.library.RateMeDialog;
import com.pritatra.cropandtrimvideo.videotrimmer.R;

/** com.library is instrumented, so that its clock is the host's, which the tests move on. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.library")
public class RateMeTest {

    /**
     * Null when no fragment with that tag exists, which is how the tests see that the prompt was
     * not shown.
     */
    private static AlertDialog rateMe(Activity screen) {
        DialogFragment fragment = (DialogFragment) screen.getFragmentManager().findFragmentByTag("custom-dialog");
        return fragment == null ? null : (AlertDialog) fragment.getDialog();
    }

    /**
     * Converts days to seconds for Screens.idle: 2 days is 172800 seconds of main-looper time.
     */
    private static void days(int days) {
        Screens.idle(Duration.ofDays(days).getSeconds());
    }

    /** The third launch, two days after the first: the prompt is due. */
    private static MainMenuActivity menuAskingForRating() {
        start(MainMenuActivity.class);
        // The gap falls after the first launch, so the third start has both three launches and two
        // days since install.
        days(2);
        start(MainMenuActivity.class);
        return start(MainMenuActivity.class);
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click posted, such as the dismissal and a toast, before the caller checks.
        Screens.idle(0);
    }

    private static void rate(AlertDialog dialog, float rating) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(rating);
        // Positive is the Rate button, which reads the bar set just above.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void promptWaitsForLaunchTimesLaunches() {
        start(MainMenuActivity.class);
        days(2);
        // Two days have passed but there have been only two launches, so there is no prompt; the
        // third launch brings it.
        assertNull(rateMe(start(MainMenuActivity.class)));
        assertNotNull(rateMe(start(MainMenuActivity.class)));
    }

    @Test
    public void promptWaitsForTwoDaysSinceInstall() {
        // Four launches on day zero: the launch count is met but not the days.
        for (int launch = 0; launch < 4; launch++) {
            assertNull(rateMe(start(MainMenuActivity.class)));
        }
        days(2);
        assertNotNull(rateMe(start(MainMenuActivity.class)));
    }

    @Test
    public void highRatingOpensTheStoreAndIsNotAskedAgain() {
        MainMenuActivity menu = menuAskingForRating();
        // 4.5 is above 3.5, so the store opens, no toast appears and the rated flag stops later
        // prompts.
        rate(rateMe(menu), 4.5f);
        Intent store = next(menu);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertNull(ShadowToast.getLatestToast());
        assertNull(rateMe(start(MainMenuActivity.class)));
    }

    @Test
    public void lowRatingShowsTheToastAndStaysOffTheStore() {
        MainMenuActivity menu = menuAskingForRating();
        // 3.5 is not above 3.5, so nothing is started, the rating is reported in a toast and the
        // prompt still stops.
        rate(rateMe(menu), 3.5f);
        assertNull(next(menu));
        assertEquals("Received Your Rate Me ( Rating : 3.5 )", ShadowToast.getTextOfLatestToast());
        assertNull(rateMe(start(MainMenuActivity.class)));
    }

    @Test
    public void notNowAsksAgainAndShareSharesTheStore() {
        MainMenuActivity menu = menuAskingForRating();
        // Not now records nothing, so the next start asks again and its Share button sends the
        // store link through a chooser.
        click(rateMe(menu), AlertDialog.BUTTON_NEGATIVE);
        menu = start(MainMenuActivity.class);
        click(rateMe(menu), AlertDialog.BUTTON_NEUTRAL);
        Intent share = next(menu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareButtonOnlyWhenSet() {
        MainMenuActivity menu = start(MainMenuActivity.class);
        // Built without setShowShareButton, so the neutral button gets no text and AlertDialog
        // leaves it GONE.
        new RateMeDialog.Builder(menu.getPackageName(), "app").build().show(menu.getFragmentManager(), "custom-dialog");
        Screens.idle(0);
        assertEquals(View.GONE, rateMe(menu).getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void listScreenShowsAdsAndAsksForRating() {
        Screens.typeAds = "1";
        start(Screens.ListScreen.class);
        days(2);
        start(Screens.ListScreen.class);
        // The same three-launch, two-day pattern as menuAskingForRating, applied to the list
        // screen.
        Screens.ListScreen list = start(Screens.ListScreen.class);
        assertTrue(adsBox(list).getChildAt(0) instanceof AdView);
        assertNotNull(rateMe(list));
    }
}
