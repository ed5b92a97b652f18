/*
 * Robolectric tests for the location service GoogleService, the SQLite helpers DBManager and
 * DBHelper, the PlaceAdapter list and a few smaller parts. The service tests set the providers and
 * last fix on the shadow LocationManager before creating the service. They then read the
 * broadcasts it sent from the shadow application. The database tests write through the helpers and
 * then read back, either through the helpers or by raw SQL on the same database file. The list
 * tests lay out a RecyclerView by hand, so view holders exist without an activity.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.field;
import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idle;
import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.la.satellitedirector.dish.pointer.easyset.Adapter.MyHolder;
import com.la.satellitedirector.dish.pointer.easyset.Adapter.PlaceAdapter;
import com.la.satellitedirector.dish.pointer.easyset.DatabaseHelper.DBHelper;
import com.la.satellitedirector.dish.pointer.easyset.DatabaseHelper.DBManager;
import com.la.satellitedirector.dish.pointer.easyset.LocationSevice.GoogleService;
import com.la.satellitedirector.dish.pointer.easyset.Model.PlaceModel;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;
import com.la.satellitedirector.dish.pointer.easyset.helpers.CustomMapDGFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The location service, the saved places and the other public parts. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAndPlacesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow state set on this manager is what the service sees, because both use the same
     * application.
     */
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    /**
     * Rebuilt from every broadcast sent so far on each call, keeping only those whose action is
     * the service's receiver action. Its size therefore grows as the service keeps sending.
     */
    private List<Intent> locationBroadcasts() {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (GoogleService.str_receiver.equals(intent.getAction())) {
                found.add(intent);
            }
        }
        return found;
    }

    @Test
    public void serviceBroadcastsTheLastFixEverySecond() throws InterruptedException {
        // Both location permissions are granted before the service is created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only GPS is enabled, so the fix below is the only location available.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.8607);
        fix.setLongitude(67.0011);
        fix.setAltitude(8);
        fix.setAccuracy(5);
        fix.setSpeed(1.5f);
        fix.setBearing(270);
        fix.setTime(System.currentTimeMillis());
        // Gives the fix a current wall-clock time and elapsed-realtime stamp.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // The service is only created, not started or bound. The controller is kept so the service
        // can be destroyed later.
        ServiceController<GoogleService> service = Robolectric.buildService(GoogleService.class).create();
        idleUntil(() -> !locationBroadcasts().isEmpty());

        Intent broadcast = locationBroadcasts().get(0);
        // The extras are strings: a double prints with a trailing ".0" when whole, so altitude 8
        // gives "8.0", while 24.8607 stays as it is. The key "latutide" is used exactly as the
        // service spells it.
        assertEquals("24.8607", broadcast.getStringExtra("latutide"));
        assertEquals("67.0011", broadcast.getStringExtra("longitude"));
        assertEquals("8.0", broadcast.getStringExtra("altitude_key"));
        assertEquals("5.0", broadcast.getStringExtra("accuracy_key"));
        assertEquals("1.5", broadcast.getStringExtra("speed_key"));
        assertEquals("270.0", broadcast.getStringExtra("bearing_key"));
        // Real time passes just beyond one second, after which pending main-thread work is run, so
        // at least a second broadcast must have arrived.
        Thread.sleep(1_100);
        idle();
        assertTrue(locationBroadcasts().size() >= 2);

        // Stopped, the service polls no more and leaves no location request behind.
        service.destroy();
        // Taken after destroy. One more period must add no broadcast, and no GPS listener may
        // remain registered.
        int sent = locationBroadcasts().size();
        Thread.sleep(1_100);
        idle();
        assertEquals(sent, locationBroadcasts().size());
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void serviceWithBothProvidersOffOpensLocationSettings() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        // With both providers off, creating the service opens the location settings screen and
        // shows a toast. Starting an activity from a service context requires
        // FLAG_ACTIVITY_NEW_TASK, which is why that flag is checked.
        GoogleService service = Robolectric.buildService(GoogleService.class).create().get();

        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Please Location Is Enable", ShadowToast.getTextOfLatestToast());

        // Called directly, onProviderDisabled also opens the settings screen again.
        service.onProviderDisabled(LocationManager.GPS_PROVIDER);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * RecyclerView creates and binds holders only during layout, so the list is measured at
     * exactly 320 by 480 and laid out. Rows that fall outside that height get no holder.
     */
    private static RecyclerView laidOut(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        return list;
    }

    @Test
    public void placesAreStoredListedUpdatedAndDeleted() {
        // open() returns the manager itself, so the call can be chained.
        DBManager places = new DBManager(app).open();
        places.insert(24.86, 67.0, 1200.5, 45.0);
        places.insert(51.5, -0.12, 300.0, 90.0);

        // The rows come back in insertion order: index 0 holds the first insert, whose third
        // argument, 1200.5, is its distance.
        List<PlaceModel> stored = places.getdata();
        assertEquals(2, stored.size());
        assertEquals(51.5, stored.get(1).getLatitude(), 0);
        assertEquals(1200.5, stored.get(0).getDistance(), 0);
        // The cursor is read without moveToFirst, so fetch returns it already on the first row.
        // Column 0 is the id and column 1 is the latitude.
        Cursor first = places.fetch();
        assertEquals(24.86, first.getDouble(1), 0);
        int firstId = first.getInt(0);

        // update takes the coordinates as text and returns the number of rows changed, which is 1.
        assertEquals(1, places.update(firstId, "10.5", "20.5"));
        assertEquals(10.5, places.getdata().get(0).getLatitude(), 0);
        assertEquals("done_dlt", places.delete(firstId));
        assertEquals(1, places.getdata().size());
        // Ids are given in order: firstId, then firstId + 1 for the second insert, then firstId +
        // 2 for this one. Each delete call below therefore removes exactly one remaining row,
        // leaving the table empty.
        places.insert(1.0, 2.0, 3.0, 4.0);
        assertEquals(1, (int) places.deletevalue(firstId + 1));
        places.delet_value(firstId + 2);
        assertTrue(places.getdata().isEmpty());
    }

    @Test
    public void historyRejectsADuplicate() {
        // The second insert of id 7 is refused with "not", so only one history row exists.
        // deletevalue then returns the one row it removed.
        DBHelper history = new DBHelper(app, "fitnessapp.db", null, 1);
        assertEquals("added", history.addhistory(7));
        assertEquals("not", history.addhistory(7));
        assertEquals(1, history.getallhistory().getCount());
        assertEquals(1, (int) history.deletevalue(7));
    }

    @Test
    public void placeAdapterBindsCopiesAndDeletesRows() throws ReflectiveOperationException {
        // The adapter is handed this database directly. The table is created here with the six
        // columns it reads.
        SQLiteDatabase database = app.openOrCreateDatabase("employees.db", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE employees (id INTEGER, latitude REAL, longitude REAL, distance REAL, bearing REAL, date TEXT)");
        database.execSQL("INSERT INTO employees VALUES (?, ?, ?, ?, ?, ?)", new Object[]{1, 24.86, 67.0, 1200.5, 45.0, "2026-12-01"});
        database.execSQL("INSERT INTO employees VALUES (?, ?, ?, ?, ?, ?)", new Object[]{2, 51.5, -0.12, 300.0, 90.0, "2026-12-02"});
        // History entries for ids 1 and 2 let the delete below show that only id 2's entry goes.
        DBHelper history = new DBHelper(app, "fitnessapp.db", null, 1);
        history.addhistory(1);
        history.addhistory(2);
        List<PlaceModel> rows = new ArrayList<>();
        rows.add(new PlaceModel(1, 24.86, 67.0, 1200.5, 45.0, "2026-12-01"));
        rows.add(new PlaceModel(2, 51.5, -0.12, 300.0, 90.0, "2026-12-02"));
        // The adapter keeps this same list, so the later rows.size() check sees its removal.
        PlaceAdapter adapter = new PlaceAdapter(rows, app, database);
        View row = laidOut(new RecyclerView(app), adapter).findViewHolderForAdapterPosition(0).itemView;

        assertEquals("24.86", ((TextView) row.findViewById(R.id.latitude_tv)).getText().toString());
        // The title is "Date :", a tab, then the row's date.
        assertEquals("Date :\t2026-12-01", ((TextView) row.findViewById(R.id.title_place)).getText().toString());

        utils prefs = new utils(app);
        // Preference coordinates are set to different values, so the clipboard check proves the
        // copy uses the row's own latitude and longitude.
        prefs.saveInPref_String("latutide_key", "10.0");
        prefs.saveInPref_String("longitude_key", "20.0");
        row.findViewById(R.id.copycontent).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("24.86\n67.0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Latitude\t24.86\nLongitude\t67.0", ShadowToast.getTextOfLatestToast());

        // Deleting the second row removes only its record, id 2, and its history entry.
        View second = laidOut(new RecyclerView(app), adapter).findViewHolderForAdapterPosition(1).itemView;
        // The row menu opens a popup held in the adapter's private mPopupWindow. Item 0 deletes
        // that row from the list, the employees table and the history.
        second.findViewById(R.id.menu_alert).performClick();
        ((ListPopupWindow) field(adapter, "mPopupWindow")).performItemClick(0);
        assertEquals(1, rows.size());
        assertEquals(24.86, rows.get(0).getLatitude(), 0);
        Cursor left = database.rawQuery("SELECT id FROM employees", null);
        assertTrue(left.moveToFirst());
        assertEquals(1, left.getInt(0));
        assertEquals(1, left.getCount());
        // Only id 1's history row remains, so deleting id 2 again returns 0 rows.
        assertEquals(1, history.getallhistory().getCount());
        assertEquals(0, (int) history.deletevalue(2));
    }

    @Test
    public void otherPublicPartsDoTheirJobs() {
        // utils reads ints stored as text, truncating, and a missing key as 0.
        utils prefs = new utils(app);
        // "2.9" is read back as the int 2. A missing key gives 0 as an int and "0" as a string.
        prefs.saveInPref_String("dummy_value", "2.9");
        assertEquals(2, prefs.getIntFrompref("dummy_value"));
        assertEquals(0, prefs.getIntFrompref("missing_key"));
        assertEquals("0", prefs.getStringFrompref("missing_key"));

        // The map fragment's wrapper reports every touch to the drag listener.
        FirstActitvityMain host = Robolectric.buildActivity(FirstActitvityMain.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        CustomMapDGFragment mapFragment = new CustomMapDGFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapFragment).commitNow();
        List<MotionEvent> touches = new ArrayList<>();
        mapFragment.setOnDragListener(touches::add);
        // The fragment's view is the MapView itself. The touch is sent to that view's parent,
        // which reports it to the drag listener.
        assertTrue(mapFragment.getView() instanceof MapView);
        // The arguments are down time 0, event time 0, ACTION_DOWN, x 5, y 5 and meta state 0.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        ((View) mapFragment.getView().getParent()).dispatchTouchEvent(down);
        assertEquals(1, touches.size());

        // A tap on a row holder reports the row's position.
        int[] tapped = {-1};
        RecyclerView list = laidOut(new RecyclerView(host), new RecyclerView.Adapter<MyHolder>() {
            @Override
            public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyHolder(host.getLayoutInflater().inflate(R.layout.list_item_search, parent, false));
            }

            @Override
            public void onBindViewHolder(MyHolder holder, int position) {
                // The listener receives the holder's adapter position. Clicking the third holder
                // below therefore stores 2.
                holder.setItemClickListener((view, position1) -> tapped[0] = position1);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, tapped[0]);
    }
}
