/*
 * Keeps a first-launch time, a launch count and a rated flag in private shared preferences.
 * onStart updates the first two on each launch, shouldShowRateDialog checks them against the
 * caller's thresholds, and setRated, called from RateMeDialog, stops the prompt for good.
 */
package com.library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts launches and days since install, and says when the rate-me dialog is due.
 */
public class RateMeDialogTimer {

    private static final String PREF_NAME = "rate_me_pref";
    private static final String KEY_INSTALL_DATE = "installDate";
    private static final String KEY_LAUNCH_TIMES = "launchTimes";
    private static final String KEY_RATED = "rated";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static void onStart(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Written only when absent, so it stays the time of the first onStart.
        if (!prefs.contains(KEY_INSTALL_DATE)) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.commit();
    }

    public static boolean shouldShowRateDialog(Context context, int installDays, int launchTimes) {
        SharedPreferences prefs = prefs(context);
        // When no onStart has run, the default of now makes the elapsed time 0, so any positive
        // installDays blocks the prompt.
        long installDate = prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        // With installDays 2 and launchTimes 3, this is true from the third onStart once 48 hours
        // have passed, unless rated; the product is computed as a long.
        return !prefs.getBoolean(KEY_RATED, false)
                && prefs.getInt(KEY_LAUNCH_TIMES, 0) >= launchTimes
                && System.currentTimeMillis() - installDate >= installDays * DAY_MILLIS;
    }

    static void setRated(Context context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
