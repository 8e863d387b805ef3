/*
 * Gives list screens the same ad setup and rating prompt as the main activity base, built on
 * ListActivity. initAdsService reads typeAds, adds the matching banner to the adsBox view, and
 * then may show a rating dialog depending on a launch-count check. It must run after a layout with
 * adsBox is set. With type "2", the RevMob session callback adds a banner and also loads a
 * full-screen ad that is shown as soon as it is received. The lifecycle overrides pass resume,
 * pause, destroy and back events to whichever AdMob or StartApp object exists.
 */
package base;

import android.app.ListActivity;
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

public class BaseMainListActivity extends ListActivity {

    protected LinearLayout boxAction;
    protected AdView adMob_smart;
    /**
     * Defaults to "1" until initAdsService reads the resource, so lifecycle calls made earlier
     * take the AdMob branch and the null check skips them.
     */
    protected String adsType = "1";
    protected StartAppAd startAppAd;

    protected void initAdsService() {
        adsType = getString(R.string.typeAds);

        // Values outside "1" to "3", such as "4", add no banner, but the rating check below still
        // runs.
        if (adsType.equalsIgnoreCase("1")) {
            adMob_smart = new AdView(this);
            adMob_smart.setAdUnitId(getString(R.string.adMobUnitId_banner));
            adMob_smart.setAdSize(AdSize.SMART_BANNER);
            ((ViewGroup) findViewById(R.id.adsBox)).addView(adMob_smart);
            // The request starts only once the AdView sits inside adsBox.
            adMob_smart.loadAd(new AdRequest.Builder().build());
        } else if (adsType.equalsIgnoreCase("2")) {
            startRevMobSession();
        } else if (adsType.equalsIgnoreCase("3")) {
            // StartApp is initialized before StartAppAd is built, and its banner is laid out full
            // width at the top.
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

        // Parsing throws NumberFormatException for a non-integer resource value, which would end
        // initAdsService after the ads are set up.
        int launchTimes = Integer.parseInt(getString(R.string.launchTimes));
        // onStart is called before the check each time initAdsService runs, for every ad type. The
        // check is given 2 and launchTimes, and only a true result opens the dialog.
        RateMeDialogTimer.onStart(this);
        if (RateMeDialogTimer.shouldShowRateDialog(this, 2, launchTimes)) {
            showCustomRateMeDialog();
        }


    }

    /**
     * revmob is set by startRevMobSession and must be non-null before showBanner or loadFullscreen
     * is called.
     */
    RevMobFullscreen fullscreen;
    RevMobBanner banner;
    RevMob revmob;

    /**
     * A started session runs showBanner and then loadFullscreen on the same revmob. A failed start
     * is only logged, so no RevMob ad is shown.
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
     * Called from the session callback, so revmob is set. The received ad is shown at once, and
     * the other callbacks are empty.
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
        // Skips showing while fullscreen is still null.
        if (fullscreen != null) {
            // -- The fullscreen was loaded previously. Just show it.
            fullscreen.show();
        }
    }

    /**
     * runOnUiThread makes the addView and show calls run on the main thread, as Android requires
     * for view changes.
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

        // Forwarding happens only for AdMob and StartApp, and each only when its object was
        // created.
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
        // The AdView is destroyed before super tears down the activity.
        if (adMob_smart != null)
            adMob_smart.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // StartApp gets the back press before super, which by default closes the activity.
        if (startAppAd != null) {
            startAppAd.onBackPressed();
        }

        super.onBackPressed();
    }

    /**
     * Builds the rating dialog from this package's name and the app's own name and icon, adds a
     * share button, and shows it with the fragment manager under the tag "custom-dialog".
     */
    private void showCustomRateMeDialog() {
        new RateMeDialog.Builder(getPackageName(),
                getString(com.pritatra.cropandtrimvideo.videotrimmer.R.string.app_name))
                .showAppIcon(com.pritatra.cropandtrimvideo.videotrimmer.R.drawable.icon)
                .setShowShareButton(true)
                .setOnRatingListener(new OnRatingListener() {
                    @Override
                    public void onRating(RatingAction action, float rating) {
                        // A rating of 3.5 or less shows a long toast with the value, for example
                        // 2.5, while 4.5 shows nothing. The action argument is ignored.
                        if (rating <= 3.5) {
                            Toast.makeText(BaseMainListActivity.this, "Received Your Rate Me ( Rating : " + rating + " )", Toast.LENGTH_LONG).show();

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
