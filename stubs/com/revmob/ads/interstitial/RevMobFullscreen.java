// Stand-in for the RevMob fullscreen ad: showing it is logged.
package com.revmob.ads.interstitial;

import android.util.Log;

public class RevMobFullscreen {

    public void show() {
        Log.i("RevMob", "fullscreen shown");
    }
}
