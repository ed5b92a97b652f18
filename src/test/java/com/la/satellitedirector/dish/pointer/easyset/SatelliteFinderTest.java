/*
 * Robolectric tests of the satellite finder screen, MainActivitySalman, as a user meets it: a GPS
 * fix fills position, sea-level altitude, address and map; orientation readings turn the needle
 * and map and vibrate on a match; the permission and GPS-off dialogs lead to location updates; the
 * map-type popup, refresh and rate buttons act; and the satellite panel selects, deselects and
 * filters rows. setUp enables GPS, runs AsyncTask work inline, resets the adapter's static checked
 * row and the click counter, and adds an orientation sensor, so no test depends on what another
 * left behind.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idle;
import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idleFor;
import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.la.satellitedirector.dish.pointer.easyset.Adapter.MyAdapter;
import com.la.satellitedirector.dish.pointer.easyset.GPSDGAltitudeCorrection.CorrectionDGLocation;
import com.la.satellitedirector.dish.pointer.easyset.GPSDGAltitudeCorrection.GeoidDG;
import com.la.satellitedirector.dish.pointer.easyset.NewMainActivity.MainActivitySalman;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;
import com.la.satellitedirector.dish.pointer.easyset.helpers.MyDGUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SatelliteFinderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LocationManager locationManager;
    private SensorManager sensorManager;
    /**
     * Added in setUp so every test's activity finds a compass; turnTo sends its readings.
     */
    private Sensor orientation;

    @Before
    public void setUp() throws Exception {
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS starts enabled; the GPS-off test switches it off again before building the activity.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // AsyncTask work runs at once on the calling thread, so results are ready by the idle()
        // calls that follow.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // mCheckedPosition is static in MyAdapter, so a row checked in one test would carry into
        // the next; -1 is written back before each test.
        Field checked = MyAdapter.class.getDeclaredField("mCheckedPosition");
        checked.setAccessible(true);
        checked.setInt(null, -1);
        // countClicks is static as well; resetting it keeps an interstitial dialog from appearing
        // at a point set by test order.
        parentClassAPPg.countClicks = 0;
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensorManager).addSensor(orientation);
    }

    /** Robolectric's Geocoder finds no address; this one answers each lookup with a street. */
    @Implements(Geocoder.class)
    public static class ShadowStreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Every lookup returns this single address, whatever the coordinates, so the address
            // text can be compared exactly.
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Champ de Mars, 5 Av. Anatole France, Paris");
            return Collections.singletonList(address);
        }
    }

    private MainActivitySalman openWithLocationGranted() {
        return openControllerWithLocationGranted().get();
    }

    /**
     * Both location permissions are granted before setup so the screen skips its permission
     * dialog, and idle() lets startup work settle.
     */
    private ActivityController<MainActivitySalman> openControllerWithLocationGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivitySalman> controller = Robolectric.buildActivity(MainActivitySalman.class).setup();
        idle();
        return controller;
    }

    private static GoogleMap mapOf(MainActivitySalman activity) {
        // getMapAsync hands the map to a callback; the one-element array carries it out of the
        // lambda, and idle() lets the callback run before the read.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.map)).getMapAsync(googleMap -> map[0] = googleMap);
        idle();
        return map[0];
    }

    private static Location fix(double latitude, double longitude, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static String text(MainActivitySalman activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    @Config(shadows = ShadowStreetGeocoder.class)
    public void fixShowsPositionSeaLevelAltitudeAddressAndMap() {
        ActivityController<MainActivitySalman> controller = openControllerWithLocationGranted();
        MainActivitySalman activity = controller.get();

        shadowOf(locationManager).simulateLocation(fix(48.8584, 2.2945, 100));
        idle();

        // 48.8584° is 48° plus 0.8584 × 60 = 51.504', that is 51' plus 0.504 × 60 ≈ 30''; the
        // longitude likewise gives 2° plus 17.67', so 17' and about 40''.
        assertEquals("48° 51' 30'' N", text(activity, R.id.latitude_tv));
        assertEquals("2° 17' 40'' E", text(activity, R.id.longitude_tv));
        // Sea-level altitude is the GPS altitude minus GeoidDG's geoid height at the fix, here 100
        // m minus about 45 m, shown rounded with no decimals.
        double seaLevel = 100 - GeoidDG.getOffset(new CorrectionDGLocation(48.8584, 2.2945));
        assertEquals(String.format(Locale.ENGLISH, "%.0f m", seaLevel), text(activity, R.id.tvAltitude));
        assertEquals("Champ de Mars, 5 Av. Anatole France, Paris", text(activity, R.id.tvAddress));
        GoogleMap map = mapOf(activity);
        assertEquals(48.8584, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(2.2945, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(18, map.getCameraPosition().zoom, 0);

        // With the altitude unit in feet, the same fix shows in ft.
        MyDGUtility.setAltitudeUnit(app, "feet");
        controller.pause().resume();
        assertEquals(String.format(Locale.ENGLISH, "%.0f ft", MyDGUtility.meterToFeet(seaLevel)), text(activity, R.id.tvAltitude));
    }

    @Test
    public void compassTurnsDialPointsAtSatelliteAndVibratesOnMatch() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("key_check", "1").putString("angle_key", "90").apply();
        MainActivitySalman activity = openWithLocationGranted();
        shadowOf(locationManager).simulateLocation(fix(48.8584, 2.2945, 100));

        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        ImageView red = activity.findViewById(R.id.compassRed);

        // Heading 45 with the satellite at 90: the needle leads 45° to the right, the map turns
        // with the dial (bearing = heading), and nothing vibrates.
        turnTo(45);
        // Either 44 or 45 passes, leaving room for how the screen rounds or smooths the heading.
        assertTrue(text(activity, R.id.compass_text).matches("(44|45)° NE"));
        assertEquals(45, mod360(red.getRotation()), 0.5);
        // mod360 folds rotations and bearings into 0 to 360, since an equal angle such as -315 may
        // be stored for 45.
        assertEquals(45, mod360(mapOf(activity).getCameraPosition().bearing), 0.5);
        // The pattern stays null until something vibrates with one.
        assertEquals(null, shadowOf(vibrator).getPattern());

        // At the match the needle points straight up and the phone vibrates.
        turnTo(90);
        String heading = text(activity, R.id.compass_text);
        assertTrue(heading, heading.matches("(89|90)° E"));
        // Adding 0.5 before mod360 and taking it off after maps 359.8 to -0.2 instead of 359.8, so
        // the check near 0 works from either side.
        assertEquals(0, mod360(red.getRotation() + 0.5f) - 0.5f, 0.5);
        // Checks the whole three-part waveform, not only a single duration.
        assertArrayEquals(new long[]{0, 500, 10000}, shadowOf(vibrator).getPattern());
        assertEquals(90, mod360(mapOf(activity).getCameraPosition().bearing), 0.5);
    }

    private void turnTo(float heading) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{heading, 0, 0}).build());
        // Five seconds of looper time give delayed updates to the needle and map time to land
        // before the checks.
        idleFor(5000);
    }

    private static float mod360(float degrees) {
        // Java's % keeps the sign of the dividend, so -90 % 360 is -90; adding 360 and taking %
        // again gives 270.
        return ((degrees % 360) + 360) % 360;
    }

    @Test
    public void withoutPermissionTheDialogAsksAndARefusalToasts() {
        ActivityController<MainActivitySalman> controller = Robolectric.buildActivity(MainActivitySalman.class).setup();
        MainActivitySalman activity = controller.get();
        // With no permission granted, setup shows the app's own dialog before any system request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.alow).performClick();
        // The allow button requests the permission with code 100 and closes the dialog.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(dialog.isShowing());

        // Robolectric shows no system prompt, so the result is delivered by hand; a denial ends in
        // the toast.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Location permission is required.", ShadowToast.getTextOfLatestToast());

        // Granted: location updates start and the next fix reaches the screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(locationManager).simulateLocation(fix(-33.8568, 151.2153, 20));
        idle();
        // -33.8568 gives 0.8568 × 60 = 51.408', then 0.408 × 60 ≈ 24''; the negative latitude
        // shows as S.
        assertEquals("33° 51' 24'' S", text(activity, R.id.latitude_tv));
    }

    @Test
    public void locationAllowedInSystemSettingsStartsOnReturnAndAGrantAgainKeepsOneRequest() {
        ActivityController<MainActivitySalman> controller = Robolectric.buildActivity(MainActivitySalman.class).setup();
        MainActivitySalman activity = controller.get();

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Granting while the screen is away and then resuming starts updates without going through
        // the result callback.
        controller.pause().resume();
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

        // A grant again, as after the refresh button, replaces the request instead of adding one.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Still one GPS listener after a second grant, so the request is replaced rather than
        // stacked.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        shadowOf(locationManager).simulateLocation(fix(-33.8568, 151.2153, 20));
        idle();
        assertEquals("33° 51' 24'' S", text(activity, R.id.latitude_tv));
    }

    @Test
    public void gpsOffDialogOpensLocationSettingsAndSwitchingGpsOnAsksAgain() {
        // GPS off before creation makes setup show the GPS-disabled dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<MainActivitySalman> controller = Robolectric.buildActivity(MainActivitySalman.class).setup();
        MainActivitySalman activity = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("GPS is disabled. Please enable GPS for accurate location tracking.",
                ((TextView) dialog.findViewById(R.id.tvdata)).getText().toString());

        dialog.findViewById(R.id.ALlow).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The flag is set before leaving for settings; AppOpenAdTest shows it makes the next
        // return skip the app-open ad once.
        assertTrue(AppControllerNewAPPG.isShareAppClicked);

        // Switching GPS on announces a provider change; once the looper runs, the screen asks for
        // the permission with code 100.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        idle();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        controller.pause().stop().destroy();
        // After destroy no receiver for provider changes may be left registered.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION)).isEmpty());
    }

    @Test
    public void mapTypeFollowsSettingsAndThePopup() {
        // The stored map type must be in force when the map first appears, before any popup use.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("map_layout_key", "3").apply();
        MainActivitySalman activity = openWithLocationGranted();
        GoogleMap map = mapOf(activity);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());

        activity.findViewById(R.id.ivMapType).performClick();
        // The popup is fetched from its shadow, and its satellite item must change the map at
        // once.
        PopupMenu popup = (PopupMenu) org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(R.id.satellite, 0);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }

    @Test
    public void refreshRateUsAndIconsDoTheirJobs() {
        MainActivitySalman activity = openWithLocationGranted();

        View refresh = activity.findViewById(R.id.ivRefresh);
        // Refresh asks for the permission again with code 100 and spins the icon with a rotate
        // animation.
        refresh.performClick();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(refresh.getAnimation() instanceof RotateAnimation);

        activity.findViewById(R.id.ivRateUs).performClick();
        // Rate us opens the store page for this app's own package.
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void tappingARowSavesTheSatelliteClosesThePanelAndShowsIt() {
        MainActivitySalman activity = openWithLocationGranted();
        assertEquals("No Satellite Selected", text(activity, R.id.txtSelectedSatellite));
        View panel = activity.findViewById(R.id.satellite_framelayout);

        // The selected-satellite bar opens the panel; idle() lets the RecyclerView lay out rows so
        // view holders exist.
        activity.findViewById(R.id.clSelectedSatellite).performClick();
        idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView rows = activity.findViewById(R.id.myRecycler);
        // 128 rows: the whole list, with no filter set.
        assertEquals(128, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("52.64°", ((TextView) row.findViewById(R.id.ElevationText)).getText().toString());
        assertEquals("159° East", ((TextView) row.findViewById(R.id.SkewText)).getText().toString());
        // The saved name keeps its trailing space, the label adds two tabs after it, the angle is
        // stored as the int 159, and key_check becomes 1.
        row.performClick();

        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("ABS-6 \t\t159° East", text(activity, R.id.txtSelectedSatellite));
        MyDGUtility prefs = new MyDGUtility(app);
        assertEquals("ABS-6 ", prefs.getStringFrompref("satellite_Key"));
        assertEquals(159, prefs.getIntFrompref("angle_key"));
        assertEquals("52.64°", prefs.getStringFrompref("elevation_key"));
        assertEquals("153.68°", prefs.getStringFrompref("azimuth_key"));
        assertEquals(1, prefs.getIntFrompref("key_check"));
    }

    @Test
    public void tappingTheChosenRadioAgainDeselectsIt() {
        MainActivitySalman activity = openWithLocationGranted();
        // radioOfRow opens the panel and lays it out before each lookup, so it returns the radio
        // of the current row view rather than a stale one.
        radioOfRow(activity, 1).performClick();
        assertEquals("Express-AM5\t\t140° East", text(activity, R.id.txtSelectedSatellite));
        assertEquals("103.3°", new MyDGUtility(app).getStringFrompref("azimuth_key"));
        RadioButton radio = radioOfRow(activity, 1);
        assertTrue(radio.isChecked());

        // A second tap on the checked radio clears it, which a plain RadioButton would never do on
        // its own.
        radio.performClick();
        assertFalse(radio.isChecked());
        // Deselected, a further tap selects it again.
        radio.performClick();
        assertTrue(radioOfRow(activity, 1).isChecked());
    }

    /** Opens the satellite panel and returns the radio button of a row. */
    private static RadioButton radioOfRow(MainActivitySalman activity, int position) {
        // Clicking the bar and running the looper makes the row's view holder available.
        activity.findViewById(R.id.clSelectedSatellite).performClick();
        idle();
        RecyclerView rows = activity.findViewById(R.id.myRecycler);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.like_button);
    }

    @Test
    public void searchBoxFiltersByNameIgnoringCaseAndSpaces() throws InterruptedException {
        MainActivitySalman activity = openWithLocationGranted();
        activity.findViewById(R.id.clSelectedSatellite).performClick();
        idle();
        SearchView search = activity.findViewById(R.id.sv);
        RecyclerView.Adapter<?> rows = ((RecyclerView) activity.findViewById(R.id.myRecycler)).getAdapter();

        // Filtering publishes on a later turn of the looper, so idleUntil waits for the count to
        // leave 128; six names contain the query.
        search.setQuery("astra", false);
        idleUntil(() -> rows.getItemCount() != 128);
        assertEquals(6, rows.getItemCount());

        // Spaces around the query and its case are ignored, leaving one match.
        search.setQuery("  ASTRA 4a ", false);
        idleUntil(() -> rows.getItemCount() != 6);
        assertEquals(1, rows.getItemCount());

        // Express-AM8 shows its skew like every other row.
        search.setQuery("express-am8", false);
        // The count may stay at 1 here, so the wait is on the row's skew text instead.
        idleUntil(() -> text(activity, R.id.SkewText).equals("14 ° West"));
        assertEquals("14 ° West", text(activity, R.id.SkewText));

        // An empty query brings back all 128 rows.
        search.setQuery("", false);
        idleUntil(() -> rows.getItemCount() != 1);
        assertEquals(128, rows.getItemCount());
    }
}
