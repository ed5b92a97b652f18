package com.la.satellitedirector.dish.pointer.easyset;

import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idle;
import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.la.satellitedirector.dish.pointer.easyset.Help.HelpActivity;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app-open ad follows the whole process coming to the foreground, so this class holds one test:
 * androidx's process lifecycle is static, and each test class runs in a fresh JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void appOpenAdShowsOnReturnToTheForegroundButNotOverTheSplashOrFromSettings() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        idle();
        AppOpenAd held = AppControllerNewAPPG.appOpenDiAd;
        assertNotNull(held);

        // Launch: the splash comes first, and no ad shows over it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertSame(held, AppControllerNewAPPG.appOpenDiAd);
        splash.pause().stop().destroy();
        idleFor(1_000);

        // Back from the location settings: skipped once, and the flag is cleared.
        AppControllerNewAPPG.isShareAppClicked = true;
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class).setup();
        idle();
        assertSame(held, AppControllerNewAPPG.appOpenDiAd);
        assertFalse(AppControllerNewAPPG.isShareAppClicked);

        // Home, then back: the held ad shows, a new one is fetched, and a click count one short of
        // the next interstitial is bumped.
        help.pause().stop();
        idleFor(1_000);
        parentClassAPPg.countClicks = 2;
        help.start().resume();
        idle();
        assertNotNull(AppControllerNewAPPG.appOpenDiAd);
        assertNotSame(held, AppControllerNewAPPG.appOpenDiAd);
        assertEquals(3, parentClassAPPg.countClicks);
        assertFalse(AppControllerNewAPPG.isShowingAd);
    }
}
