/*
 * Robolectric tests of ad behaviour as seen from the screens: banners appear once the main looper
 * runs, every third counted screen opens an interstitial behind a loading dialog, the splash start
 * button leads to the menu, a purchase attempt without a store fails, and a purchase stored before
 * start suppresses every ad. The tests share static state in parentClassAPPg and
 * AppControllerNewAPPG, so setUp resets the click counter before each one, and PurchasedApp swaps
 * in an Application that stores the purchase first.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idle;
import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.la.satellitedirector.dish.pointer.easyset.Help.HelpActivity;
import com.la.satellitedirector.dish.pointer.easyset.NearBy.NearByFragment;
import com.la.satellitedirector.dish.pointer.easyset.NewMainActivity.MainActivitySalman;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Used to grant permissions, reach system services and read the stored purchase flag.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** As after a completed purchase: "ispurchased" stored in "MyPrefs" before the app starts. */
    public static class PurchasedApp extends AppControllerNewAPPG {
        @Override
        public void onCreate() {
            // Written before super.onCreate runs, so anything the controller reads there already
            // sees the purchase.
            getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("ispurchased", true).commit();
            super.onCreate();
        }
    }

    @Before
    public void setUp() {
        // countClicks is static and outlives each test's activities; without this reset the
        // interstitial would come at a point set by test order.
        parentClassAPPg.countClicks = 0;
    }

    @Test
    public void screenGetsABannerOnceItLoads() {
        // Only create() and no looper run, so the banner has not arrived yet.
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).create().get();
        FrameLayout banner = activity.findViewById(R.id.adLinearLayout);
        assertEquals(0, banner.getChildCount());

        // Once the looper runs, the frame holds exactly one child, an AdView.
        idle();
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void everyThirdScreenOpenedShowsAnInterstitial() {
        Robolectric.buildActivity(HelpActivity.class).setup();
        Robolectric.buildActivity(NearByFragment.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        // Each screen opened counts one; two stays short of the interstitial, so no dialog yet.
        assertEquals(2, parentClassAPPg.countClicks);

        // The third screen reaches the count: a loading dialog shows and the counter starts again
        // at 0.
        Robolectric.buildActivity(FrequencyActivity.class).create();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(0, parentClassAPPg.countClicks);

        // After the looper runs, the loading dialog is gone and no ad is left marked as showing.
        idle();
        assertFalse(loading.isShowing());
        assertFalse(AppControllerNewAPPG.isShowingAd);
    }

    @Test
    public void splashAsksConsentThenItsStartButtonShowsAnAdAndOpensTheMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.getstarted);
        // idleFor moves the clock on; at 9 s the start button is still hidden and by 10 s it
        // shows.
        idleFor(9_000);
        assertEquals(View.GONE, start.getVisibility());

        idleFor(1_000);
        assertEquals(View.VISIBLE, start.getVisibility());
        // Drains the starts already recorded, so the next one read after the click is the one the
        // button caused.
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // the plain start of the main menu after 4 s
        }

        start.performClick();
        idle();
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstActitvityMain.class.getName(), menu.getComponent().getClassName());
        assertEquals("splash", menu.getStringExtra("cm"));
        // The splash finishes as it opens the menu, so Back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void removeAdsWithoutAStoreToastsAFailureAndStaysUnpaid() {
        // Location permission and an orientation sensor let MainActivitySalman come up fully
        // before the remove-ads button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        MainActivitySalman activity = Robolectric.buildActivity(MainActivitySalman.class).setup().get();
        idle();

        activity.findViewById(R.id.ivRemoveAds).performClick();
        idle();

        // With no store to bill through, the flow ends in the failure toast and neither the stored
        // flag nor the static flag is set.
        assertEquals("Failed! Please try again later", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("ispurchased", false));
        assertFalse(AppControllerNewAPPG.isIsInAppPurchased());
    }

    @Test
    @Config(application = PurchasedApp.class)
    public void storedPurchaseStopsAllAdsAtTheNextStart() {
        // Checked before any activity starts, so the state comes from PurchasedApp's stored flag
        // alone.
        assertTrue(AppControllerNewAPPG.isIsInAppPurchased());

        FirstActitvityMain menu = Robolectric.buildActivity(FirstActitvityMain.class).setup().get();
        // Three screens open in all, the number that brings an interstitial in
        // everyThirdScreenOpenedShowsAnInterstitial; with the purchase no dialog may appear.
        Robolectric.buildActivity(HelpActivity.class).setup();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        idle();

        assertEquals(0, ((FrameLayout) menu.findViewById(R.id.adLinearLayout)).getChildCount());
        assertEquals(0, ((FrameLayout) help.findViewById(R.id.adLinearLayout)).getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
