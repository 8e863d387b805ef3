/*
 * Runs the splash screen. onStartSplash initializes OneSignal, turns the policy text into an
 * underlined link, preloads an AdMob interstitial for type "1", and after SPLASH_TIME_OUT
 * milliseconds opens MainMenuActivity and finishes. Tapping the policy cancels the pending step
 * and shows a privacy dialog, and confirming it reruns onStartSplash with a shorter wait.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.pritatra.cropandtrimvideo.videotrimmer.R;
import com.pritatra.cropandtrimvideo.videotrimmer.view.MainMenuActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.library.PrivacyDialog;
import com.onesignal.OneSignal;

public class BaseSplashActivity extends Activity {

    private Handler handler;
    private Runnable runnable;
    /**
     * Static, so once the privacy dialog lowers it to 1000 ms, later splash runs in the same
     * process also use the shorter wait.
     */
    private static int SPLASH_TIME_OUT = 5000;


    protected void onStartSplash() {
        OneSignal.startInit(this).init();

        TextView tvPolicy = findViewById(R.id.tvPolicy);
        tvPolicy.setPaintFlags(tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancels the scheduled jump so the menu does not open while the privacy dialog is
                // up.
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                PrivacyDialog.onShowPrivacy(BaseSplashActivity.this, new PrivacyDialog.OnPrivacyListenter() {
                    @Override
                    public void OnPrivacyReadOkayListener() {
                        SPLASH_TIME_OUT = 1000;
                        // The rerun sets everything up again, including a new handler and runnable
                        // and, for type "1", a new interstitial.
                        onStartSplash();
                    }
                });
            }
        });

        adsType = getString(com.library.R.string.typeAds);
        if (adsType.equalsIgnoreCase("1"))
            admobFullScreen();

        handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                startActivity(new Intent(BaseSplashActivity.this, MainMenuActivity.class));

                // The ad is shown only if it finished loading within the wait; otherwise the menu
                // opens without it.
                if (adsType.equalsIgnoreCase("1") && adMob_interstitial != null && adMob_interstitial.isLoaded()) {
                    adMob_interstitial.show();
                }
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    InterstitialAd adMob_interstitial;
    String adsType = "1";

    void admobFullScreen() {

        adMob_interstitial = new InterstitialAd(this);
        adMob_interstitial.setAdUnitId(getString(com.library.R.string.adMobUnitId_intersitial));
        adMob_interstitial.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removing the callback stops the delayed step from opening the menu after the user has
        // left the splash screen.
        handler.removeCallbacks(runnable);
    }


}
