// Stand-in for RevMob's listener: empty callbacks to override.
package com.revmob;

public class RevMobAdsListener {

    public void onRevMobSessionStarted() {
    }

    public void onRevMobSessionNotStarted(String message) {
    }

    public void onRevMobAdReceived() {
    }

    public void onRevMobAdNotReceived(String message) {
    }

    public void onRevMobAdDismissed() {
    }

    public void onRevMobAdClicked() {
    }

    public void onRevMobAdDisplayed() {
    }
}
