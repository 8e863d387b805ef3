/*
 * Static helpers for the view tests. Each Typed screen wraps its Resources once, so that getString
 * for typeAds answers from the static field. ListScreen adds an ads box by hand, because the list
 * layout has none.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import base.BaseMainListActivity;

/**
 * The tests' helpers: screens started as the host starts them, the main looper's time, the
 * stand-ins' logs, and screens that read another typeAds than res/values holds.
 */
final class Screens {

    /** The store page that the main menu links. */
    static final String STORE = "http://www.amazon.com/gp/mas/dl/android?p=com.pritatra.cropandtrimvideo.videotrimmer";

    /** The typeAds that the Typed screens below read. */
    static String typeAds = "1";

    /**
     * setup() runs create through resume; idle(0) then runs whatever was posted for now, such as
     * dialogs shown from a post.
     */
    static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Moves the main looper's clock and runs every callback that falls due within the given
     * seconds.
     */
    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Takes the next queued started intent, or null when none is queued, so each intent is
     * returned once.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Exact match of the message under that tag, among entries since the last ShadowLog.clear.
     */
    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id comes from the library's R; null when the screen's layout has no such view.
     */
    static ViewGroup adsBox(Activity activity) {
        return activity.findViewById(com.library.R.id.adsBox);
    }

    /**
     * A Resources over the same assets, metrics and configuration, with only getString(int) for
     * typeAds changed; with typeAds "3", that lookup returns "3".
     */
    static Resources typed(Resources base) {
        return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == com.library.R.string.typeAds ? typeAds : super.getString(id);
            }
        };
    }

    public static class TypedMainMenu extends MainMenuActivity {
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built on first use and cached, so every lookup in one activity goes through the same
            // wrapper.
            return resources != null ? resources : (resources = typed(super.getResources()));
        }
    }

    public static class TypedChooser extends ChooserActivity {
        private Resources resources;

        @Override
        public Resources getResources() {
            return resources != null ? resources : (resources = typed(super.getResources()));
        }
    }

    /** Nothing in the app extends BaseMainListActivity, so this small list screen runs it. */
    public static class ListScreen extends BaseMainListActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Forces ListActivity to set its default list content first, so the box below is added
            // beside the list instead of replacing it.
            getListView();
            LinearLayout adsBox = new LinearLayout(this);
            adsBox.setId(com.library.R.id.adsBox);
            // The box is in place before initAdsService runs.
            addContentView(adsBox, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            initAdsService();
        }
    }
}
