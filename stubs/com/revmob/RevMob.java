// Stand-in for the RevMob ad service: the session and each ad answer later on the main looper.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;

/**
 * Unlike RevMob, which can fail, every session start and ad request here succeeds after one
 * main-looper post, so onRevMobSessionNotStarted and onRevMobAdNotReceived are never called.
 */
public class RevMob {

    private RevMob() {
    }

    public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener, String appId) {
        Log.i("RevMob", "session " + appId);
        later(new Runnable() {
            public void run() {
                listener.onRevMobSessionStarted();
            }
        });
        return new RevMob();
    }

    public RevMobBanner createBanner(Activity activity, RevMobAdsListener listener) {
        receive(listener, "banner loaded");
        return new RevMobBanner(activity);
    }

    public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
        receive(listener, "fullscreen loaded");
        return new RevMobFullscreen();
    }

    private static void receive(final RevMobAdsListener listener, final String what) {
        later(new Runnable() {
            public void run() {
                Log.i("RevMob", what);
                listener.onRevMobAdReceived();
            }
        });
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
