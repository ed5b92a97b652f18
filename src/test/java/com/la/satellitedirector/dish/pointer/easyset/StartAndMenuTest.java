/*
 * Robolectric tests of the app's start: the splash must open the main menu once four seconds have
 * passed on the main looper, not earlier and not after the splash is destroyed. Each menu button
 * must start its own screen, and that screen must then build without error. Time moves only
 * through TestSupport.idleFor, so the delays run without real waiting.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.la.satellitedirector.dish.pointer.easyset.Fragment.CameraActivity;
import com.la.satellitedirector.dish.pointer.easyset.Help.HelpActivity;
import com.la.satellitedirector.dish.pointer.easyset.NearBy.NearByFragment;
import com.la.satellitedirector.dish.pointer.easyset.NewMainActivity.MainActivitySalman;
import com.la.satellitedirector.dish.pointer.easyset.Setting.SettingActivtiy;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

    @Test
    public void splashOpensMainMenuAfterFourSeconds() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // 3900 ms is just short of the 4000 ms delay, so nothing is started yet; the next 100 ms
        // reaches it exactly.
        idleFor(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertEquals(FirstActitvityMain.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashLeftBeforeItsTimeOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(1000);
        // Pausing, stopping and destroying the splash within the delay must cancel the pending
        // start, which is checked by idling 10 s more.
        splash.pause().stop().destroy();

        idleFor(10_000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        Activity menu = Robolectric.buildActivity(FirstActitvityMain.class).setup().get();
        int[] buttons = {R.id.btnSatelliteFinder, R.id.btnCompass, R.id.btnCamera, R.id.btnSatelliteList,
                R.id.btnNearBy, R.id.btnSettings, R.id.btnHelp};
        // Kept in the same order as buttons, so index i pairs a button with the screen it must
        // open.
        List<Class<? extends Activity>> screens = Arrays.asList(MainActivitySalman.class, MainActivity2.class, CameraActivity.class,
                FrequencyActivity.class, NearByFragment.class, SettingActivtiy.class, HelpActivity.class);

        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the screen its own click started.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // Each screen opens under Robolectric with all the resources it names.
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
    }
}
