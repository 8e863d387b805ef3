/*
 * Robolectric tests of ChooserActivity. One checks the pick round trip through the system chooser
 * and the result callback. The other starts the typed chooser once per typeAds value, checks which
 * banner class lands first in the ads box, and then checks the interstitial and init log lines
 * gathered over all runs.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.adsBox;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.idle;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.logged;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.next;
import static com.pritatra.cropandtrimvideo.videotrimmer.view.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.AdView;
import com.pritatra.cropandtrimvideo.videotrimmer.R;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.ads.banner.Banner;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {

    /**
     * Clicks a button and checks that the started intent is a chooser wrapping GET_CONTENT of the
     * given type. It returns the chooser intent itself, since receiveResult matches that intent to
     * the pending request.
     */
    private static Intent pick(ChooserActivity chooser, int button, String type) {
        chooser.findViewById(button).performClick();
        Intent started = next(chooser);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent content = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals(type, content.getType());
        return started;
    }

    @Test
    public void pickedFileShowsAndCancelledPickChangesNothing() {
        ChooserActivity chooser = start(ChooserActivity.class);
        TextView chosenFile = chooser.findViewById(R.id.chosenFile);
        Uri video = Uri.parse("content://media/external/video/media/7");

        // RESULT_OK with data: the URI appears as the chosen file.
        shadowOf(chooser).receiveResult(pick(chooser, R.id.videoBtn, "video/*"), Activity.RESULT_OK, new Intent().setData(video));
        assertEquals(video.toString(), chosenFile.getText().toString());

        Intent audio = new Intent().setData(Uri.parse("content://media/external/audio/media/8"));
        // RESULT_CANCELED with data: the text must still show the earlier video.
        shadowOf(chooser).receiveResult(pick(chooser, R.id.audioBtn, "audio/*"), Activity.RESULT_CANCELED, audio);
        assertEquals(video.toString(), chosenFile.getText().toString());
    }

    @Test
    public void bannerAndInterstitialFollowTypeAds() {
        // Each row pairs a typeAds value with the class expected as the ads box's first child; for
        // "4" the box stays empty and the expected class is null.
        Object[][] banners = {{"1", AdView.class}, {"2", RevMobBanner.class}, {"3", Banner.class}, {"4", null}};
        for (Object[] banner : banners) {
            Screens.typeAds = (String) banner[0];
            // A fresh TypedChooser per row, reading the typeAds just set.
            View shown = adsBox(start(Screens.TypedChooser.class)).getChildAt(0);
            // Lets one second of posted ad work run, so its log lines exist before the checks
            // after the loop.
            idle(1);
            assertEquals(banner[1], shown == null ? null : shown.getClass());
        }
        // Logs are not cleared between rows, so each line only has to come from one of the four
        // runs.
        assertTrue(logged("AdMob", "interstitial shown"));
        assertTrue(logged("RevMob", "fullscreen shown"));
        assertTrue(logged("StartApp", "init startapp-app-id"));
    }
}
