package com.library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the privacy policy has been acknowledged.
 */
public class Privacy {

    /**
     * This file is separate from the rate-me counters, so clearing one leaves the other untouched.
     */
    private static final String PREF_NAME = "privacy_pref";
    private static final String KEY_READ = "privacyRead";

    /**
     * True once the privacy policy has been acknowledged, false before.
     */
    public static boolean shouldShowRateDialog(Context context) {
        // This is false until setPrivacyRead has run once.
        return prefs(context).getBoolean(KEY_READ, false);
    }

    static void setPrivacyRead(Context context) {
        // commit() writes before it returns, so the listener called right after OK already reads
        // true.
        prefs(context).edit().putBoolean(KEY_READ, true).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
