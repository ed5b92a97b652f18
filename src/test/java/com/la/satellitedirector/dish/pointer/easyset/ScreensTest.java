/*
 * Robolectric tests that build the app's screens, drive them with clicks, list filters and dialog
 * choices, then check what was stored in preferences, which dialogs and intents appeared and which
 * window flags were set. Each test builds its own activity, and the prefs field reads through the
 * same application, so a value a click stores can be asserted right after the click. The satellite
 * checks reach the private getSatelliteNames tables by reflection. The expected counts and texts
 * are fixed by the app's built-in data: 128 satellite rows, 29 nearby tiles and row 2 being
 * Express-AT2.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idle;
import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.la.satellitedirector.dish.pointer.easyset.Adapter.MyAdapterForActivty;
import com.la.satellitedirector.dish.pointer.easyset.Fragment.SearchFragment;
import com.la.satellitedirector.dish.pointer.easyset.Help.HelpActivity;
import com.la.satellitedirector.dish.pointer.easyset.Model.SatelliteName;
import com.la.satellitedirector.dish.pointer.easyset.NearBy.NearByFragment;
import com.la.satellitedirector.dish.pointer.easyset.Setting.SettingActivtiy;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;
import com.la.satellitedirector.dish.pointer.easyset.helpers.MyDGUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

/** The satellite list, nearby places, settings and help screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The Robolectric application that every activity built in these tests runs under.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application as the screens, so it reads back what their clicks store.
     */
    private final utils prefs = new utils(app);

    /**
     * Casts whatever view has this id to TextView, so a wrong id fails with a ClassCastException
     * or a NullPointerException rather than a silent mismatch.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Masks the window flags with FLAG_KEEP_SCREEN_ON (0x80): flags of 0x81 give 0x80, which is
     * nonzero and so true, while flags of 0x01 give 0, which is false.
     */
    private static boolean keepsScreenOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void satelliteListRowSavesTheChoiceAndShowsItsDetails() {
        // findViewHolderForAdapterPosition below returns null for a row that has not been laid
        // out, so the activity is fully set up and idled before the lookup.
        FrequencyActivity activity = Robolectric.buildActivity(FrequencyActivity.class).setup().get();
        idle();
        RecyclerView rows = activity.findViewById(R.id.framel);
        assertEquals(128, rows.getAdapter().getItemCount());

        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("12.05°", text(row, R.id.ElevationText));
        assertEquals("140° East", text(row, R.id.SkewText));
        row.performClick();

        // Each value in the details dialog, and each stored value, comes from row 2's own data.
        // The numeric part of its skew, 140, is also stored as the int angle.
        assertEquals("Express-AT2", prefs.getStringFrompref("satellite_Key"));
        assertEquals("103.3°", prefs.getStringFrompref("azimuth_key"));
        assertEquals(140, prefs.getIntFrompref("angle_key"));
        assertEquals(1, prefs.getIntFrompref("key_check"));
        // The dialog most recently shown, which is the details dialog the row click opened.
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("Express-AT2", text(details.getWindow().getDecorView(), R.id.satellite_name_d));
        assertEquals("12.05°", text(details.getWindow().getDecorView(), R.id.elevation_d));
        assertEquals("103.3°", text(details.getWindow().getDecorView(), R.id.azimuth_d));
        assertEquals(R.style.animation, details.getWindow().getAttributes().windowAnimations);
    }

    /** Both satellite tables: each angle value is its slot's longitude, each elevation 0 to 90°. */
    @Test
    @SuppressWarnings("unchecked")
    public void everySatelliteAimsAtItsOwnSlotAboveTheHorizon() throws Exception {
        FrequencyActivity activity = Robolectric.buildActivity(FrequencyActivity.class).setup().get();
        // The SearchFragment is only constructed and never attached, so its table must be built
        // without a host. Both owners must return lists of the same element type.
        for (Object owner : new Object[] {activity, new SearchFragment()}) {
            // getDeclaredMethod finds only methods declared on that exact class, not inherited
            // ones. setAccessible lets the private method be invoked.
            Method table = owner.getClass().getDeclaredMethod("getSatelliteNames");
            table.setAccessible(true);
            for (SatelliteName satellite : (List<SatelliteName>) table.invoke(owner)) {
                String name = satellite.getSatellite();
                assertNotNull(name, satellite.getAngleValue());
                // The regex cuts everything from the first character that is neither a digit nor a
                // dot, so "140° East" becomes "140". The delta is 0, so this is an exact match
                // with the angle value. A skew that begins with a sign or a letter would become
                // empty and throw.
                assertEquals(name, Double.parseDouble(satellite.getSkew().trim().replaceAll("[^0-9.].*", "")),
                        Double.parseDouble(satellite.getAngleValue()), 0);
                // "12.05°" becomes 12.05. A value outside 0 to 90 fails with the satellite's name
                // and the value in the message.
                double elevation = Double.parseDouble(satellite.getElevation().replace("°", "").trim());
                assertTrue(name + " " + elevation, elevation >= 0 && elevation <= 90);
            }
        }
    }

    @Test
    public void satelliteListFilterMatchesNamesAndRestoresAll() throws InterruptedException {
        FrequencyActivity activity = Robolectric.buildActivity(FrequencyActivity.class).setup().get();
        MyAdapterForActivty adapter = (MyAdapterForActivty) ((RecyclerView) activity.findViewById(R.id.framel)).getAdapter();

        // Filter runs its filtering on a worker thread and publishes the result on the main
        // thread, so the test waits for the count to leave 128 before checking it. The leading
        // space and the lowercase text still match four rows.
        adapter.getFilter().filter(" intelsat 3");
        idleUntil(() -> adapter.getItemCount() != 128);
        assertEquals(4, adapter.getItemCount());

        // An empty query publishes the full list again. The wait is for the count to leave 4.
        adapter.getFilter().filter("");
        idleUntil(() -> adapter.getItemCount() != 4);
        assertEquals(128, adapter.getItemCount());
    }

    @Test
    public void nearbyTileOpensAMapsSearchForItsWord() {
        NearByFragment activity = Robolectric.buildActivity(NearByFragment.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView1);
        assertEquals(29, grid.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh tile for position 5. The same view
        // is passed to the click so the listener sees that position.
        View tile = grid.getAdapter().getView(5, null, grid);
        assertEquals("ATM", text(tile, R.id.txtViewTitle));

        grid.performItemClick(tile, 5, 0);

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The tile's title becomes the q parameter of a geo URI at 0,0. setPackage limits the
        // intent to the Maps app.
        assertEquals("geo:0,0?q=ATM", search.getData().toString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }

    /**
     * Clicking a settings row opens a single-choice AlertDialog. The item is then picked by its
     * index in the dialog's list. The cast fails if the latest dialog is not an androidx
     * AlertDialog.
     */
    private static void choose(SettingActivtiy activity, int row, int item) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, 0);
    }

    @Test
    public void settingsStoreEachChoiceAndShowIt() {
        SettingActivtiy activity = Robolectric.buildActivity(SettingActivtiy.class).setup().get();

        // The stored value is the chosen index plus one: index 2 stores 3 (Hybrid), length index 1
        // stores 2 (feet), and speed index 2 stores 3 (km/h).
        choose(activity, R.id.map_layout, 2);
        assertEquals(3, prefs.getIntFrompref("map_layout_key"));
        assertEquals("Hybrid", text(activity.getWindow().getDecorView(), R.id.map_textview));

        choose(activity, R.id.length_layout, 1);
        assertEquals(2, prefs.getIntFrompref("length_layout_key"));
        assertEquals("Feet and miles", text(activity.getWindow().getDecorView(), R.id.length_unit));
        // The altitude unit follows the stored length choice: stored 2 gives "feet", and choosing
        // index 0 (stored 1) gives "meter" again.
        assertEquals("feet", MyDGUtility.getAltitudeUnit(app));
        choose(activity, R.id.length_layout, 0);
        assertEquals("meter", MyDGUtility.getAltitudeUnit(app));

        choose(activity, R.id.speed_layout, 2);
        assertEquals(3, prefs.getIntFrompref("speed_layout_key"));
        assertEquals("km/h", text(activity.getWindow().getDecorView(), R.id.speed_unit));

        // The back button opens the main activity rather than only finishing this one.
        activity.findViewById(R.id.backbtn).performClick();
        assertEquals(FirstActitvityMain.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keepScreenOnSwitchIsStoredReadBackAndApplied() {
        SettingActivtiy activity = Robolectric.buildActivity(SettingActivtiy.class).setup().get();
        Switch keepOn = activity.findViewById(R.id.Switch_screen_on);
        // Robolectric resets application state between tests, so this checks the default: the
        // switch is on and the flag is set, with nothing stored yet.
        assertTrue(keepOn.isChecked());
        assertTrue(keepsScreenOn(activity));

        // Turning the switch off stores 2, changes the label and clears the flag on this window
        // straight away.
        keepOn.performClick();
        assertEquals(2, prefs.getIntFrompref("Switch_screen_key"));
        assertEquals("Defult Screen Behaviour", text(activity.getWindow().getDecorView(), R.id.keep_screen_on));
        assertFalse(keepsScreenOn(activity));

        // Opened again, the screen shows the switch as it was left, and other screens follow it.
        SettingActivtiy again = Robolectric.buildActivity(SettingActivtiy.class).setup().get();
        Switch keepOnAgain = again.findViewById(R.id.Switch_screen_on);
        assertFalse(keepOnAgain.isChecked());
        // HelpActivity reads the same stored value when it is created, so the flag is cleared
        // there too.
        assertFalse(keepsScreenOn(Robolectric.buildActivity(HelpActivity.class).setup().get()));

        keepOnAgain.performClick();
        assertEquals(1, prefs.getIntFrompref("Switch_screen_key"));
        assertTrue(keepsScreenOn(again));
        assertTrue(keepsScreenOn(Robolectric.buildActivity(HelpActivity.class).setup().get()));
    }

    @Test
    public void helpShowsItsTextWithWorkingLinks() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView help = activity.findViewById(R.id.text_view_help);

        assertTrue(help.getText().toString().contains("Satellite finder"));
        // Exactly one URLSpan exists in the help text. Without LinkMovementMethod a link would
        // show but not respond to taps.
        assertEquals(1, ((Spanned) help.getText()).getSpans(0, help.length(), URLSpan.class).length);
        assertTrue(help.getMovementMethod() instanceof LinkMovementMethod);
    }
}
