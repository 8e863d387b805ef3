// Stand-in for AdMob's ad listener: empty callbacks to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
