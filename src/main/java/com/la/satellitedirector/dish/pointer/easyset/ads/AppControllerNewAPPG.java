/*
 * Runs the app's ad logic as its Application class. At start it reads the purchase flag from the
 * "MyPrefs" file. Unless that flag is set, it initializes the Mobile Ads SDK, caches one app-open
 * ad, shows it when the app returns to the foreground, and then fetches the next one. Activity
 * callbacks record the started activity and make the resumed parentClassAPPg the ad-close
 * listener. Static helpers load and show an interstitial behind a progress dialog, and instance
 * helpers load banners into a FrameLayout. The static fields isInAppPurchased, isShowingAd,
 * appOpenDiAd and adRequest are shared across these paths and are set up in onCreate.
 */
package com.la.satellitedirector.dish.pointer.easyset.ads;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.SplashActivity;

public class AppControllerNewAPPG extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static InterstitialAd mInterstitial;
    /**
     * Purchase flag read from the "ispurchased" key of "MyPrefs" by getBooleanValue. When it is
     * true, every ad path in this class does nothing.
     */
    public static boolean isInAppPurchased;

    public static boolean initialLayoutComplete;
    public static boolean isShareAppClicked;
    /**
     * Set while a full-screen ad is on screen or, for interstitials, as soon as one has loaded.
     * showAppOpenAdIJIfAvailable skips showing while it is true, so the two ad kinds do not
     * overlap.
     */
    public static boolean isShowingAd = false;
    /**
     * mInstance and mApp are both set to this in onCreate, so getInstance and get return null only
     * before the application has been created.
     */
    private static AppControllerNewAPPG mInstance;
    private static AppControllerNewAPPG mApp;


    private static Context iAPContext;
    public static String IS_ADS_FREE_VERSION = "in_app_purchase_key";
    public static SharedPreferences sharedPreferences;
    public Activity currentActivity;
    private SharedPreferences mPrefs;
    /**
     * Cached app-open ad; non-null means one is ready (isAdAvailable). It is cleared once it is
     * dismissed or fails to show, so that a new one can be fetched.
     */
    public static AppOpenAd appOpenDiAd = null;
    private static AppOpenAd.AppOpenAdLoadCallback appOpenIJAdLoadCallback;
    /**
     * Shared request used for app-open fetches. It is built with a 4 second HTTP timeout in
     * onCreate and replaced by a default request on each fetchIJAppOpenAd call.
     */
    public static AdRequest adRequest;
    /**
     * Both listeners are set in onActivityResumed to the latest resumed parentClassAPPg and
     * cleared when that activity is destroyed. They are notified when an interstitial or app-open
     * ad closes.
     */
    public static IJCustomAdMobInterstitialAdListener customAdMobDiwaliInterstitialAdListener;
    public static IJCustomAdMobopenAdListener customAdMobopenAdListener;
    private static  AppOpenAd.AppOpenAdLoadCallback appOpenIJAdLoadCallbackHigh ;
    private static  AppOpenAd.AppOpenAdLoadCallback appOpenIJAdLoadCallbackMedium;

    public static synchronized AppControllerNewAPPG getInstance() {
        return mInstance;
    }


    /**
     * Reads mPrefs through get(), so it returns valid prefs only after onCreate has assigned both
     * mApp and mPrefs. onCreate itself calls it only after those assignments.
     */
    public static SharedPreferences getPrefs() {
        return AppControllerNewAPPG.get().mPrefs;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Built first because fetchIJAppOpenAd at the end of onCreate passes this request to the
        // loader.
        adRequest = new AdRequest
                .Builder()
                .setHttpTimeoutMillis(4000).build();
        mInstance = this;
        iAPContext = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
        Log.d("diwali ", "design");



        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(iAPContext) ;

        // The purchase flag must be known before the ad setup below; getBooleanValue also stores
        // it into isInAppPurchased.
        isInAppPurchased = getBooleanValue(this);
        mApp = this;

        mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The dark theme applies only when the stored preference is true; a missing key counts as
        // false.
        if (getPrefs().getBoolean(getString(R.string.pref_key_dark_theme), false)) {
            setTheme(R.style.AppTheme_Dark);
        }



        // For purchased users the SDK is never initialized and the process observer is never
        // added, so onStart never runs and no app-open ad is cached.
        if (!isInAppPurchased) {
            // Initialize Google Mobile Ads SDK
            MobileAds.initialize(this,new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete( InitializationStatus initializationStatus) {
                }
            });

            // Registering with ProcessLifecycleOwner makes onStart fire when the whole app comes
            // to the foreground, not once per activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            fetchIJAppOpenAd(adRequest);
        }


    }



    private static AdRequest getAdRequest () {
        return new AdRequest.Builder().build();
    }

    /**
     * Shows the cached app-open ad over the activity last recorded by onActivityStarted. It skips
     * SplashActivity, purchased users, and a return from a share action. isShareAppClicked is
     * reset afterwards, so the skip covers only one return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!(currentActivity instanceof SplashActivity) && !isIsInAppPurchased() && !isShareAppClicked) {
            showAppOpenAdIJIfAvailable(currentActivity);

        }

        isShareAppClicked = false;
    }

    /**
     * Starts a load only when no ad is cached, so at most one app-open ad is held. The callback
     * stores the loaded ad in appOpenDiAd; a failed load leaves it null, so the next call tries
     * again.
     */
    public static void fetchIJAppOpenAd(AdRequest request) {
        if (!isInAppPurchased) {

            if (isAdAvailable()) {
                return;
            }

            appOpenIJAdLoadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            Log.d("appOpen3", "onAdLoadedopen: ");
                            appOpenDiAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);


                        }
                    };


            // The shared adRequest is swapped for a default request without the 4 second timeout,
            // while the load below still uses the request passed in.
            adRequest = getAdRequest();
            AppOpenAd.load(iAPContext, iAPContext.getString(R.string.openAppID), request, 1, appOpenIJAdLoadCallback);
        }
    }

    /**
     * When an ad is cached and none is showing, attaches a callback and shows the ad on the given
     * activity. Otherwise it starts a fetch so that a later return to the foreground can show one.
     */
    public static void showAppOpenAdIJIfAvailable(Activity activity) {
        if (!isInAppPurchased) {
            if (!isShowingAd && isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad must be cleared before fetching, because fetchIJAppOpenAd
                                // returns at once while an ad is still cached.
                                appOpenDiAd = null;
                                isShowingAd = false;
                                if (customAdMobopenAdListener != null) {
                                    customAdMobopenAdListener.onAdClosed();
                                }

                                fetchIJAppOpenAd(AppControllerNewAPPG.adRequest);


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                super.onAdFailedToShowFullScreenContent(adError);
                                // The ad that failed is dropped so that the fetch replaces it.
                                appOpenDiAd = null;
                                fetchIJAppOpenAd(AppControllerNewAPPG.adRequest);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // Marks the ad as on screen so that further foreground events do
                                // not try to show another one until it is dismissed.
                                isShowingAd = true;
                            }
                        };
                appOpenDiAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenDiAd.show(activity);


            } else {
                fetchIJAppOpenAd(adRequest);
            }
        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {


    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Kept as the target for onStart: it is the most recently started activity, whichever one
        // that is.
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // parentClassAPPg implements both listener interfaces, so the casts hold for it and its
        // subclasses. Other activities leave the listeners unchanged.
        if (activity instanceof parentClassAPPg) {
            customAdMobDiwaliInterstitialAdListener = (IJCustomAdMobInterstitialAdListener) activity;
            customAdMobopenAdListener = (IJCustomAdMobopenAdListener) activity;
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        // Cleared whenever any activity is destroyed, not only the one it points to.
        currentActivity = null;
        // A destroyed activity is not kept as a listener.
        if (customAdMobDiwaliInterstitialAdListener == activity) customAdMobDiwaliInterstitialAdListener = null;
        if (customAdMobopenAdListener == activity) customAdMobopenAdListener = null;
    }

    /**
     * Shows an interstitial on demand. A non-cancelable progress dialog blocks the screen while a
     * fresh ad loads; the ad is then shown at once and the dialog dismissed. A failed load
     * dismisses the dialog and shows a toast. Nothing is cached, so each call makes its own
     * network load.
     */
    public static void showInterstitialAdWithLoader(Activity activity,
                                                    FullScreenContentCallback customListener){
        if (!isInAppPurchased) {
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Loading Add...");
            dialog.setCancelable(false);
            dialog.show();

            // Local request with a 4 second timeout; it hides the static adRequest inside this
            // method.
            AdRequest adRequest = new AdRequest
                    .Builder()
                    .setHttpTimeoutMillis(4000)
                    .build();



         // Default callback, used only when customListener is null. It resets isShowingAd and
         // tells the current parentClassAPPg listener that the interstitial closed.
         FullScreenContentCallback listener2=new FullScreenContentCallback() {
             @Override
             public void onAdDismissedFullScreenContent() {
                 super.onAdDismissedFullScreenContent();
                 isShowingAd = false;
                 if (customAdMobDiwaliInterstitialAdListener != null) {
                     customAdMobDiwaliInterstitialAdListener.onInterstitialAdClosed();
                 }
             }

             @Override
             public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                 super.onAdFailedToShowFullScreenContent(adError);
                 isShowingAd = false;

             }
         };


            InterstitialAd.load(activity, activity.getString(R.string.interstitial), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Log.i("779_interNormal_", "onAdLoaded");
                    // Set on load, before show, so an app-open ad cannot appear while this
                    // interstitial is starting.
                    isShowingAd = true;
                    // A caller-supplied callback replaces listener2 completely, so resetting
                    // isShowingAd and notifying the listener are then left to that callback.
                    if (customListener != null) {
                        interstitialAd.setFullScreenContentCallback(customListener);
                    } else {
                        interstitialAd.setFullScreenContentCallback(listener2);
                    }
                    dialog.dismiss();
                    interstitialAd.show(activity);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error.
                    Log.i("779_interNormal_", loadAdError.getMessage());
                    isShowingAd = false;
                    dialog.dismiss();

                    Toast.makeText(activity, "Failed to load Ads", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

/**
 * Adaptive banner sized to the screen width from getAdSize.
 */
public void createAndGetAdaptiveAd(Activity activity, FrameLayout frameLayout) {
        if (!isInAppPurchased) {
            AdSize adSize = getAdSize(activity);
            AdRequest adRequest = getBannerAdRequest();
            loadNormalBanner(frameLayout, adRequest, adSize);
        }
    }

    /**
     * Medium rectangle banner, loaded through loadNormalBannerBig instead of loadNormalBanner.
     */
    public void createAndGetBigBanner(FrameLayout frameLayout) {
        if (!isInAppPurchased) {
            AdSize adSize = AdSize.MEDIUM_RECTANGLE;
            AdRequest adRequest = getBannerAdRequest();

            loadNormalBannerBig(frameLayout, adRequest, adSize);

        }
    }

    public void createAndGetLargeBanner(FrameLayout frameLayout) {
        if (!isInAppPurchased) {
            AdRequest adRequest = getBannerAdRequest();
            AdSize adSize = AdSize.LARGE_BANNER;
            loadNormalBanner(frameLayout, adRequest, adSize);

        }
    }
    /**
     * Creates a new AdView for the frame's context and starts loading it. The view is added to the
     * frame only after a successful load. On failure it is destroyed and the method calls itself
     * with the same arguments, so loading repeats until one load succeeds.
     */
    private void loadNormalBanner(FrameLayout frameLayout, AdRequest adRequest, AdSize adSize) {
        AdView adView = new AdView(frameLayout.getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(frameLayout.getContext().getResources().getString(R.string.admob_banner));
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                adView.destroy();
                loadNormalBanner(frameLayout, adRequest, adSize);
                Log.e("775_bannerAd", adError.getMessage());
            }


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                frameLayout.addView(adView);
                Log.d("775_bannerAd", "Normal floor banner loaded");
            }

        });
    }

    /**
     * Same load-and-retry flow as loadNormalBanner, with its own recursion so retries stay in this
     * method.
     */
    private void loadNormalBannerBig(FrameLayout frameLayout, AdRequest adRequest, AdSize adSize) {
        AdView adView = new AdView(frameLayout.getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(frameLayout.getContext().getResources().getString(R.string.admob_banner));
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                adView.destroy();
                loadNormalBannerBig(frameLayout, adRequest, adSize);
                Log.e("775_bannerAd", adError.getMessage());
            }


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                frameLayout.addView(adView);
                Log.d("775_bannerAd", "Normal floor banner loaded");
            }

        });
    }

    /**
     * Request used for all banners: a 6 second timeout and an AdMob network extra with
     * "collapsible" set to "bottom".
     */
    private AdRequest getBannerAdRequest() {
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        return new AdRequest
                .Builder()
                .setHttpTimeoutMillis(6000)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }
    /**
     * Width in dp is the pixel width divided by density, truncated. For example, 1080 px at
     * density 2.75 gives 392.7, cast to 392. That width gives an anchored adaptive size for the
     * current orientation.
     */
    private AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static AppControllerNewAPPG get() {
        return mApp;
    }
    /**
     * Called from the default interstitial callback when the ad is dismissed; parentClassAPPg
     * implements it.
     */
    public interface IJCustomAdMobInterstitialAdListener {
        void onInterstitialAdClosed();
    }

    /**
     * Called after an app-open ad is dismissed, before the next fetch starts.
     */
    public interface IJCustomAdMobopenAdListener {
        void onAdClosed();
    }

    public static boolean isAdAvailable() {
        return appOpenDiAd != null;
    }

    public static boolean isIsInAppPurchased() {
        return isInAppPurchased;
    }

    /**
     * Reads "ispurchased" from the private "MyPrefs" file, defaulting to false; BillingManagerAPPG
     * writes that key after a purchase. As a side effect, the value is also stored in the static
     * isInAppPurchased.
     */
    public static boolean getBooleanValue(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        isInAppPurchased = sharedPreferences.getBoolean("ispurchased", false);
        return isInAppPurchased;
    }
}
