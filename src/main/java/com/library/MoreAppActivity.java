package com.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the store's list of the maker's apps and finishes.
 */
public class MoreAppActivity extends Activity {

    /**
     * No layout is set and the screen finishes at once, so Back returns to the screen that opened
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same store prefix as the rate-me dialog plus "&showAll=1"; the tests expect exactly that
        // string.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RateMeDialog.STORE_URL + getPackageName() + "&showAll=1")));
        finish();
    }
}
