/*
 * Chooses an ad provider from the typeAds string resource, places its banner in the view with id
 * adsBox, and forwards activity lifecycle events to that provider's objects. Subclasses must call
 * initAdsService after setting a layout that holds adsBox, because it finds the container with
 * findViewById. Type "1" uses an AdMob AdView. Type "2" starts a RevMob session whose callback
 * adds a banner. Type "3" initializes StartApp and adds its banner. add_interstitial reads the
 * type again on its own and loads a full-screen ad that is shown as soon as it arrives.
 */
package base;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.library.R;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class BaseAdsActivity extends Activity {

    protected LinearLayout boxAction;
    protected AdView adMob_smart;
    /**
     * Starts at "1" until initAdsService overwrites it, so the lifecycle methods take the AdMob
     * branch if it was never called; the null check on adMob_smart then skips the call.
     */
    protected String adsType = "1";
    /**
     * Set only on type "3" paths, in initAdsService or add_interstitial, so onBackPressed forwards
     * to StartApp only in that case.
     */
    protected StartAppAd startAppAd;

    protected void initAdsService() {
        adsType = getString(R.string.typeAds);

        // A value outside "1" to "3", such as "4", adds no banner and leaves the ad fields null.
        if (adsType.equalsIgnoreCase("1")) {
            adMob_smart = new AdView(this);
            adMob_smart.setAdUnitId(getString(R.string.adMobUnitId_banner));
            adMob_smart.setAdSize(AdSize.SMART_BANNER);
            ((ViewGroup) findViewById(R.id.adsBox)).addView(adMob_smart);
            // Loading starts only after the view is attached, and the banner stays blank until the
            // request succeeds.
            adMob_smart.loadAd(new AdRequest.Builder().build());
        } else if (adsType.equalsIgnoreCase("2")) {
            // The RevMob banner is not added here; it appears later, once the session-start
            // callback runs showBanner.
            startRevMobSession();
        } else if (adsType.equalsIgnoreCase("3")) {
            // The SDK is initialized before StartAppAd is created, because the StartAppAd object
            // depends on it.
            StartAppSDK.init(this, getString(R.string.adStartAppID));
            startAppAd = new StartAppAd(this);
            Banner startAppBanner = new Banner(this);
            // Sets full width and content height, centered at the top; these rules take effect
            // when adsBox is a RelativeLayout.
            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout
                            .LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            ((ViewGroup) findViewById(R.id.adsBox)).addView(startAppBanner, bannerParameters);
        } else if (adsType.equalsIgnoreCase("4")) {

        }
    }

    /**
     * Shared by the RevMob methods. startRevMobSession or add_interstitial sets revmob, and it
     * must be non-null before showBanner or loadFullscreen runs.
     */
    RevMobFullscreen fullscreen;
    RevMobBanner banner;
    RevMob revmob;

    /**
     * Starts a session with the app id from resources. Success leads to showBanner, while failure
     * is only logged, so no RevMob banner appears.
     */
    public void startRevMobSession() {
        Log.i("RevMob", "Started");
        // Starting the RevMob session.
        revmob = RevMob.startWithListener(this, new RevMobAdsListener() {
            @Override
            public void onRevMobSessionStarted() {
                showBanner();
                Log.i("RevMob", "Session Started");
            }

            @Override
            public void onRevMobSessionNotStarted(String message) {
                Log.i("RevMob", "Session Failed to Start");
            }
        }, getString(R.string.adRevMobAppID));
    }

    /**
     * Called from the session-start callback, by which point revmob is set. runOnUiThread moves
     * addView and show onto the main thread, where Android requires view changes to happen.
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

        // Only AdMob and StartApp get resume and pause calls; RevMob objects get no lifecycle
        // forwarding here.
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
        // The AdView is destroyed before the activity's own teardown runs.
        if (adMob_smart != null)
            adMob_smart.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // StartApp sees the back press first, and super then handles it as usual, by default
        // finishing the activity.
        if (startAppAd != null) {
            startAppAd.onBackPressed();
        }

        super.onBackPressed();
    }

    InterstitialAd adMob_interstitial;

    protected void add_interstitial() {
        // This local shadows the field, so the type is read from resources again and the field
        // keeps its value.
        String adsType = getString(R.string.typeAds);
        if (adsType.equalsIgnoreCase("1")) {
            adMob_interstitial = new InterstitialAd(this);
            adMob_interstitial.setAdUnitId(getString(R.string.adMobUnitId_intersitial));
            adMob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Calling show inside onAdLoaded waits until the ad is ready, so it appears as
                    // soon as it loads.
                    adMob_interstitial.show();
                }
            });
            adMob_interstitial.loadAd(new AdRequest.Builder().build());

        } else if (adsType.equalsIgnoreCase("2")) {
            // Starts another RevMob session and replaces revmob; this session's callback loads a
            // full-screen ad instead of a banner.
            revmob = RevMob.startWithListener(this, new RevMobAdsListener() {
                @Override
                public void onRevMobSessionStarted() {
                    loadFullscreen();
                    Log.i("RevMob", "Session Started");
                }

                @Override
                public void onRevMobSessionNotStarted(String message) {
                    Log.i("RevMob", "Session Failed to Start");
                }
            }, getString(R.string.adRevMobAppID));
        } else if (adsType.equalsIgnoreCase("3")) {
            // Type "3" only initializes StartApp and creates startAppAd here; no full-screen ad is
            // requested.
            StartAppSDK.init(this, getString(R.string.adStartAppID));
            startAppAd = new StartAppAd(this);
        } else if (adsType.equalsIgnoreCase("4")) {
        }
    }


    /**
     * Requires revmob to be set. A received ad is shown at once through showLoadedFullscreen, and
     * the other callbacks do nothing.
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
}
