/*
 * Sets up ads and a rating prompt for the main screen. initAdsService picks a provider from the
 * typeAds resource, adds its banner to the adsBox view, and then runs a launch-count check that
 * may open a rating dialog. Subclasses must call it after setting a layout that contains adsBox.
 * For type "2", the RevMob session-start callback both adds a banner and loads a full-screen ad,
 * which is shown as soon as it arrives. Lifecycle overrides forward resume, pause, destroy and
 * back presses to the AdMob or StartApp objects created for the chosen type.
 */
package base;

import android.app.Activity;
import android.os.Parcel;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.library.OnRatingListener;
import com.library.R;
import com.library.RateMeDialog;
import com.library.RateMeDialogTimer;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class BaseMainActivity extends Activity {

    protected LinearLayout boxAction;
    protected AdView adMob_smart;
    /**
     * Stays "1" until initAdsService overwrites it, so before that the lifecycle methods take the
     * AdMob branch, where the null check on adMob_smart skips the call.
     */
    protected String adsType = "1";
    protected StartAppAd startAppAd;

    protected void initAdsService() {
        adsType = getString(R.string.typeAds);

        // Other values, such as "4", add no banner but still reach the rating check below.
        if (adsType.equalsIgnoreCase("1")) {
            adMob_smart = new AdView(this);
            adMob_smart.setAdUnitId(getString(R.string.adMobUnitId_banner));
            adMob_smart.setAdSize(AdSize.SMART_BANNER);
            ((ViewGroup) findViewById(R.id.adsBox)).addView(adMob_smart);
            // The request is made only after the AdView is attached to adsBox.
            adMob_smart.loadAd(new AdRequest.Builder().build());
        } else if (adsType.equalsIgnoreCase("2")) {
            startRevMobSession();
        } else if (adsType.equalsIgnoreCase("3")) {
            // The SDK is initialized before StartAppAd is created, and the banner is placed full
            // width at the top of adsBox.
            StartAppSDK.init(this, getString(R.string.adStartAppID));
            startAppAd = new StartAppAd(this);
            Banner startAppBanner = new Banner(this);
            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout
                            .LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            ((ViewGroup) findViewById(R.id.adsBox)).addView(startAppBanner, bannerParameters);
        } else if (adsType.equalsIgnoreCase("4")) {

        }

        // Integer.parseInt throws NumberFormatException if this resource holds anything but an
        // integer, which would stop initAdsService after the ad setup.
        int launchTimes = Integer.parseInt(getString(R.string.launchTimes));
        // onStart runs before the check on every call to initAdsService, whatever the ad type. The
        // check receives 2 and launchTimes, and the dialog opens only when it returns true.
        RateMeDialogTimer.onStart(this);
        if (RateMeDialogTimer.shouldShowRateDialog(this, 2, launchTimes)) {
            showCustomRateMeDialog();
        }

    }

    /**
     * Shared by the RevMob methods. revmob must be set by startRevMobSession before showBanner or
     * loadFullscreen runs.
     */
    RevMobFullscreen fullscreen;
    RevMobBanner banner;
    RevMob revmob;

    /**
     * On success, showBanner and then loadFullscreen both use the session in revmob. Failure is
     * only logged, so neither ad appears.
     */
    public void startRevMobSession() {
        Log.i("RevMob", "Started");
        // Starting the RevMob session.
        revmob = RevMob.startWithListener(this, new RevMobAdsListener() {
            @Override
            public void onRevMobSessionStarted() {
                showBanner();
                loadFullscreen();
                Log.i("RevMob", "Session Started");
            }

            @Override
            public void onRevMobSessionNotStarted(String message) {
                Log.i("RevMob", "Session Failed to Start");
            }
        }, getString(R.string.adRevMobAppID));
    }

    /**
     * Needs revmob set, which holds when it is called from the session callback. A received ad is
     * shown at once, and the other callbacks do nothing.
     */
    public void loadFullscreen() {
        fullscreen = revmob.createFullscreen(this, new RevMobAdsListener() {
            public void onRevMobAdReceived() {
                showLoadedFullscreen();
            }

            @Override
            public void onRevMobAdNotReceived(String s) {

            }

            @Override
            public void onRevMobAdDismissed() {

            }

            @Override
            public void onRevMobAdClicked() {

            }

            @Override
            public void onRevMobAdDisplayed() {

            }
        });
    }

    public void showLoadedFullscreen() {
        // Does nothing while fullscreen is still null.
        if (fullscreen != null) {
            // -- The fullscreen was loaded previously. Just show it.
            fullscreen.show();
        }
    }

    /**
     * runOnUiThread moves addView and show onto the main thread, where Android requires view
     * changes.
     */
    public void showBanner() {
        // Load the banner and show it using callbacks on the RevMobAdsListener object.
        banner = revmob.createBanner(this, new RevMobAdsListener() {
            public void onRevMobAdReceived() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        ((ViewGroup) findViewById(R.id.adsBox)).addView(banner);
                        banner.show();
                    }
                });
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Only AdMob and StartApp get resume and pause forwarding, and each only when its object
        // was created.
        if (adsType.equalsIgnoreCase("1")) {
            if (adMob_smart != null)
                adMob_smart.resume();
        } else if (adsType.equalsIgnoreCase("3")) {
            if (startAppAd != null) {
                startAppAd.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adsType.equalsIgnoreCase("1")) {
            if (adMob_smart != null)
                adMob_smart.pause();
        } else if (adsType.equalsIgnoreCase("3")) {
            if (startAppAd != null) {
                startAppAd.onPause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The AdView is released before the activity's own teardown.
        if (adMob_smart != null)
            adMob_smart.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // StartApp handles the back press before super, which by default finishes the activity.
        if (startAppAd != null) {
            startAppAd.onBackPressed();
        }

        super.onBackPressed();
    }

    /**
     * Builds the rating dialog from this package's name and the app name and icon in the app's own
     * resources, adds a share button, and shows it through the fragment manager under the tag
     * "custom-dialog".
     */
    private void showCustomRateMeDialog() {
        new RateMeDialog.Builder(getPackageName(),
                getString(com.pritatra.cropandtrimvideo.videotrimmer.R.string.app_name))
                .showAppIcon(com.pritatra.cropandtrimvideo.videotrimmer.R.drawable.icon)
                .setShowShareButton(true)
                .setOnRatingListener(new OnRatingListener() {
                    @Override
                    public void onRating(RatingAction action, float rating) {
                        // Ratings at or below 3.5 get a long toast echoing the value, so 3.0 shows
                        // "Rating : 3.0" while 4.0 shows nothing. The action argument is not
                        // examined.
                        if (rating <= 3.5) {
                            Toast.makeText(BaseMainActivity.this, "Received Your Rate Me ( Rating : " + rating + " )", Toast.LENGTH_LONG).show();

                        }
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                })
                .build()
                .show(getFragmentManager(), "custom-dialog");
    }
}
