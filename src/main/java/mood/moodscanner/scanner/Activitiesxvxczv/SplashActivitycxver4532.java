/*
 * Shows a full-screen splash with an icon and uses one interstitial ad as the gate to the scanner
 * screen. onCreate first starts LongOperation, whose onPreExecute initializes the Mobile Ads SDK
 * on the calling thread, and only then calls adMob to create and load the ad. When the ad loads,
 * the icon is hidden and the ad is shown; closing it, or a failed load, starts
 * MoodcxvxzScannnererwActivity with no transition animation.
 */
package mood.moodscanner.scanner.Activitiesxvxczv;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import mood.moodscanner.scanner.R;

public class SplashActivitycxver4532 extends AppCompatActivity {
    private ImageView imageView;
    private ProgressBar proBar;
    private ProgressBar progressBar;
    private static int SPLASH_TIME_OUT;
    public static Activity activity;
    private InterstitialAd interAd;
    private String appID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // execute() runs onPreExecute synchronously on this thread, so the SDK is initialized
        // before adMob builds the ad on the next line.
        new LongOperation().execute();
        adMob();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        imageView = findViewById(R.id.screen_icon);

        Glide.with(this).load(R.drawable.final_mood_icondfe4).into(imageView);
        // Published in a static field so other classes can reach this instance. It is set on every
        // onCreate and cleared in onDestroy.
        activity = this;
    }

    private void adMob() {
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id444));
        interAd.loadAd(new AdRequest.Builder().build());

        interAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Guards against interAd having been set to null by onAdFailedToLoad or
                // onAdLeftApplication.
                if (interAd != null) {
                    imageView.setVisibility(View.INVISIBLE);
                    interAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                interAd = null;
                // Same navigation as onAdClosed, so the user moves on even when no ad arrives;
                // FLAG_ACTIVITY_NO_ANIMATION and overridePendingTransition(0, 0) together suppress
                // the transition.
                Intent intent = new Intent(SplashActivitycxver4532.this,
                        MoodcxvxzScannnererwActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, 0);
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
                // Only drops the reference; unlike onAdClosed it starts no activity.
                interAd = null;
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(SplashActivitycxver4532.this,
                        MoodcxvxzScannnererwActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, 0);
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only while it still points at this instance, so destroying an
        // older instance does not erase a newer one set by a later onCreate.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Only onPreExecute does work; the background step returns null and the post-execute and
     * progress hooks are empty.
     */
    private class LongOperation extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            MobileAds.initialize(SplashActivitycxver4532.this, appID);

        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
