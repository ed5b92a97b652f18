/*
 * Plays a looping bundled video and starts the UMP consent flow, then opens FirstActitvityMain
 * after 4000 ms. Once consent allows ads, it waits 10 s more and, for non-purchasers, loads an
 * app-open ad. A successful load reveals the start button, whose click shows the ad. Closing the
 * ad, a failure to show it or a failure to load it each start FirstActitvityMain with the extra
 * "cm" = "splash" and finish this screen. All delayed steps go through splashHandler, which
 * onDestroy clears.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashActivity extends AppCompatActivity {

    AVLoadingIndicatorView avi;
    ProgressBar progressBar;
    TextView textView, start;
    GoogleProgressBar mProgressBar;
    Intent mIntent;
    utils helpers;
    final String app_id = "YOUR_VUNGLE_APP_ID";
    String place = "YOUR_PLACEMENT_ID";
    /**
     * Assigned only in onAdLoaded, in the same step that makes the start button visible.
     */
    AppOpenAd appOpen;
    String vungleapp_id = "YOUR_VUNGLE_APP_ID";
    Boolean check = true;
    Bundle extrasapplovin, vungalextra;
    /** Runs the splash's delayed steps; onDestroy drops those still waiting. */
    final Handler splashHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The consent request is asynchronous, so the rest of onCreate runs before any consent
        // callback fires.
        initGDPRDialog(this);

        helpers = new utils(getApplication());

        progressBar = findViewById(R.id.pb);
        textView = findViewById(R.id.tv);
        start = findViewById(R.id.getstarted);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        VideoView videoView = findViewById(R.id.videoView);

        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the APK with no file access.
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
        videoView.setVideoURI(video);

        // Loop the splash video
        videoView.setOnCompletionListener(mediaPlayer -> videoView.start());
        videoView.start();

        // Both branches hide the same two views and post the same 4000 ms navigation, so the
        // purchase flag does not change this path. The splash is not finished here, so it stays on
        // the back stack and its handler can still run the later ad load.
        if (!AppControllerNewAPPG.isInAppPurchased) {
            textView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            // onDestroy removes this callback, so a splash left before 4000 ms opens nothing.
            splashHandler.postDelayed(() -> {
                Intent intentMain = new Intent(SplashActivity.this, FirstActitvityMain.class);
                startActivity(intentMain);
            }, 4000);
        } else {
            textView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            splashHandler.postDelayed(() -> {
                Intent intentMain = new Intent(SplashActivity.this, FirstActitvityMain.class);
                startActivity(intentMain);
            }, 4000);
        }
        // The ad is shown only on a click. start is made visible in onAdLoaded right after appOpen
        // is assigned.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appOpen.show(SplashActivity.this);
            }
        });
    }

    /**
     * Asks UMP for the current consent state and shows the consent form if UMP requires it. Only
     * after that callback, and only if canRequestAds() is true, is the app-open ad load scheduled.
     */
    public void initGDPRDialog(final Activity activity) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
                .build();
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // Runs only when the consent info update succeeds. On an update error only the
                    // log below runs, so no ad load is ever scheduled.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            loadAndShowError -> {
                                // A null error means the form was not needed or was completed
                                // without error.
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.d("TAGSplashConsentDi_", String.format(
                                            "%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }


                                // Whenever a form exists, loadForm is called again. It shows the
                                // form only while the status is still REQUIRED, so a user who has
                                // already consented sees nothing more.
                                if (consentInformation.isConsentFormAvailable()) {
                                    loadForm(activity, consentInformation);
                                }
                                Log.d("TAGSplashConsentDi_", "phase 1 - " + loadAndShowError);
                                Log.d("TAGSplashConsentDi_", "phase 2 - " + consentInformation.getConsentStatus() + " = " + consentInformation.isConsentFormAvailable() + " = " + consentInformation.getPrivacyOptionsRequirementStatus() + " = " + consentInformation.canRequestAds());
                                if (consentInformation.canRequestAds()) {
                                    // Posted on splashHandler, so leaving the splash before these
                                    // 10000 ms cancels the ad load.
                                    splashHandler.postDelayed(() -> appopenload(), 10000);
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.e(
                            "TAGSplashConsentDi_2",
                            String.format(
                                    "%s: %s",
                                    requestConsentError.getErrorCode(),
                                    requestConsentError.getMessage()
                            )
                    );
                });
    }

    /**
     * Loads the consent form and shows it only when the status is REQUIRED. Each dismissal calls
     * loadForm again. For example, if the user closes the form while the status is still REQUIRED,
     * it is shown again. Once they consent and the status leaves REQUIRED, the reload happens but
     * nothing is shown, which ends the loop.
     */
    public static void loadForm(Activity activity, ConsentInformation consentInformation) {
        UserMessagingPlatform.loadConsentForm(
                activity,
                consentForm -> {
                    /*If we have the correct conditions we show the consentForm to the user*/
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentForm.show(
                                activity,
                                formError -> {
                                    Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInformation.getConsentStatus());
                                    // Handle dismissal by reloading form.
                                    loadForm(activity, consentInformation);
                                });
                    }
                },
                formError -> {
                    // Handle Error.
                    Log.e(
                            "TAGSplashConsentDi_3",
                            String.format(
                                    "%s: %s",
                                    formError.getErrorCode(),
                                    formError.getMessage()
                            )
                    );
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the 4000 ms
        // navigation and the 10000 ms ad load.
        splashHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the intent used by every exit path, then loads an app-open ad. For purchasers it does
     * nothing, and the earlier 4000 ms navigation is their only way forward.
     */
    public void appopenload() {
        Intent intent = new Intent(this, FirstActitvityMain.class);
        intent.putExtra("cm", "splash");
        if (!AppControllerNewAPPG.isInAppPurchased) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    startActivity(intent);
                    finish();
                }

            };
            // Caps the ad request's network wait at 5000 ms, so a slow network reaches
            // onAdFailedToLoad instead of leaving the splash waiting.
            AdRequest request = new AdRequest.Builder()
                    .setHttpTimeoutMillis(5000)
                    .build();

            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("AppOpenSp_1_Failed", "NormalError - " + loadAdError.getMessage());
                    // A failed load moves straight on to the next screen, so a missing ad never
                    // leaves the user stuck here.
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    Log.d("AppOpenSp_1", "Normal Loaded - " + ad.getResponseInfo());
                    // The dismiss and show-failure callbacks must be attached before show() is
                    // called, or the screen would never advance after the ad.
                    ad.setFullScreenContentCallback(fullScreenContentCallback);
                    appOpen = ad;
                    progressBar.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    start.setVisibility(View.VISIBLE);

                }
            };
            // The ad unit id comes from the openAppID string resource.
            AppOpenAd.load(this, getString(R.string.openAppID), request, loadCallback);
        }
    }
}
