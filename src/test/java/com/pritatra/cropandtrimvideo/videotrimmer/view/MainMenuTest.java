/*
 * Robolectric tests of MainMenuActivity and the screens it links, with shared preferences starting
 * empty in each test. They cover the banner chosen by typeAds and its lifecycle logging, the
 * first-run help dialog, the feedback dialog's buttons, and navigation to share, the chooser and
 * more apps. They also cover MoreAppActivity's store link, the Preferences values and the
 * connectivity check.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.adsBox;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.idle;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.logged;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.STORE;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.next;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.AdView;
import com.library.MoreAppActivity;
import com.pritatra.cropandtrimvideo.videotrimmer.R;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.ads.banner.Banner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Checks that the intent is a chooser and returns the intent it wraps, which holds the real
     * action and extras.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void adsBoxHoldsTheBannerThatTypeAdsNames() {
        Object[][] banners = {{"1", AdView.class}, {"2", RevMobBanner.class}, {"3", Banner.class}, {"4", null}};
        for (Object[] banner : banners) {
            Screens.typeAds = (String) banner[0];
            // The controller is kept, instead of using Screens.start, so the same activity can be
            // paused, resumed and sent Back below.
            ActivityController<Screens.TypedMainMenu> controller =
                    Robolectric.buildActivity(Screens.TypedMainMenu.class).setup();
            // Runs one second of posted work before the ads box is read.
            idle(1);
            View shown = adsBox(controller.get()).getChildAt(0);
            assertEquals(banner[1], shown == null ? null : shown.getClass());
            // Pause, resume and Back produce the lifecycle log lines checked after the loop.
            controller.pause().resume();
            controller.get().onBackPressed();
        }
        // Matched across all four runs, so each line needs only the one typeAds value that
        // produces it.
        assertTrue(logged("AdMob", "banner paused"));
        assertTrue(logged("AdMob", "banner resumed"));
        assertTrue(logged("RevMob", "fullscreen shown"));
        assertTrue(logged("StartApp", "pause"));
        assertTrue(logged("StartApp", "resume"));
        assertTrue(logged("StartApp", "back"));
    }

    @Test
    public void helpDialogShowsOnTheFirstRunOnlyAndCloses() {
        start(MainMenuActivity.class);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The help dialog's close button must dismiss it.
        help.findViewById(R.id.canceal_dialog_bt).performClick();
        assertFalse(help.isShowing());

        start(MainMenuActivity.class);
        // getShownDialogs counts every dialog shown in this test, so a count of 1 means the second
        // start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void feedbackDialogOffersStoreLaterAndMail() {
        MainMenuActivity menu = start(MainMenuActivity.class);
        menu.findViewById(R.id.feedback_button).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();

        // Love it opens the app's store page.
        feedback.findViewById(R.id.dialog_loveit_id).performClick();
        Intent store = next(menu);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());

        // Improve sends a mail through a chooser with a fixed address, subject and body.
        feedback.findViewById(R.id.dialog_improve_id).performClick();
        Intent mail = chosen(next(menu));
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"support@videotrimmer.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback for Video Trimmer and Audio Cutter", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Insert your feedback", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Later only closes the dialog and starts nothing.
        feedback.findViewById(R.id.dialog_later_id).performClick();
        assertFalse(feedback.isShowing());
    }

    @Test
    public void shareEnterAndMoreAppsOpenTheirScreens() {
        MainMenuActivity menu = start(MainMenuActivity.class);
        menu.findViewById(R.id.appshare_button).performClick();
        Intent share = chosen(next(menu));
        assertEquals("Awesome Android App", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text ends with the store link, so the link must be the last thing appended.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        menu.findViewById(R.id.enterBtn).performClick();
        assertEquals(ChooserActivity.class.getName(), next(menu).getComponent().getClassName());

        // boxAction leads to MoreAppActivity, tested on its own below.
        menu.findViewById(R.id.boxAction).performClick();
        assertEquals(MoreAppActivity.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensTheMakersStoreListAndFinishes() {
        MoreAppActivity moreApps = start(MoreAppActivity.class);
        // The store link with showAll appended; the activity finishes from onCreate, so it never
        // stays on screen.
        assertEquals(STORE + "&showAll=1", next(moreApps).getDataString());
        assertTrue(moreApps.isFinishing());
    }

    @Test
    public void preferencesStoreAndReadBack() {
        start(MainMenuActivity.class);
        start(MainMenuActivity.class);
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals(2, preferences.getRateThisAppCount());
        assertEquals(1, preferences.getAppCount());
        assertTrue(preferences.getaddEnable());
        preferences.setadEnable(false);
        preferences.setSpeed_controler(1.5f);
        preferences.setChose_Background(3);
        // A new instance, so the asserts below read what the setters stored and not fields of the
        // old object.
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        assertFalse(preferences.getaddEnable());
        // 1.5f is exact in binary, so a delta of 0 is enough.
        assertEquals(1.5f, preferences.getSpeed_controler(), 0);
        assertEquals(3, preferences.getChose_Background());
    }

    @Test
    public void internetCheckFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's default connectivity has an active network; clearing it must make the
        // check false.
        assertTrue(new CheckInternetConnectio(context).checkInterntConnection());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(new CheckInternetConnectio(context).checkInterntConnection());
    }
}
