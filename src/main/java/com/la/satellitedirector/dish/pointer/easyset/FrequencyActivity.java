/*
 * Builds and shows a scrolling list of satellites, each carrying a name, a skew text, an angle
 * value, an elevation and an azimuth, all held as fixed strings. onCreate inflates the layout and
 * looks up the ad container and the back image. When AppControllerNewAPPG.isIsInAppPurchased()
 * returns false, it requests an adaptive ad in that container and calls the inherited
 * showSeldomIntersAdU. It then sets up the RecyclerView as a vertical list with dividers and hands
 * MyAdapterForActivty the list built by getSatelliteNames. Nothing here reads the device position,
 * so every value on screen comes from literals in this class.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.la.satellitedirector.dish.pointer.easyset.Adapter.MyAdapterForActivty;
import com.la.satellitedirector.dish.pointer.easyset.Model.SatelliteName;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;

import java.util.ArrayList;

/**
 * State lives in the four fields below, each assigned once in onCreate. showSeldomIntersAdU and
 * getSupportActionBar are reached through parentClassAPPg, so that parent chain must supply both.
 */
public class FrequencyActivity extends parentClassAPPg {


    /**
     * Adapter built over the list from getSatelliteNames. It stays null until onCreate reaches the
     * adapter step, so nothing may use it before then.
     */
    MyAdapterForActivty adapter;
    /**
     * RecyclerView looked up under R.id.framel. Its layout manager, animator, fixed-size flag,
     * divider and adapter are all set in onCreate before it first lays out.
     */
    RecyclerView rv;
    /**
     * Container looked up under R.id.adLinearLayout that receives the adaptive ad. It is looked up
     * on every create, even when the purchase check means no ad is requested.
     */
    FrameLayout frameLayout;
    /**
     * Image that acts as the on-screen back button. Its click listener is attached as the last
     * step of onCreate.
     */
    ImageView imageView3;

    /**
     * Order matters: setContentView must run before any findViewById, or every lookup returns null
     * and the later calls on frameLayout, rv and imageView3 throw. The ad step needs only
     * frameLayout, so it sits right after that lookup and before the list is set up.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequency);
        frameLayout = findViewById(R.id.adLinearLayout);
        imageView3 = findViewById(R.id.imageView3);

        // Ads are requested only when the static purchase check returns false. With a purchase
        // recorded, both the adaptive ad and the inherited interstitial call are skipped, and
        // frameLayout stays as the layout defines it.
        if (!AppControllerNewAPPG.isIsInAppPurchased()) {

            // Hands this activity and frameLayout to createAndGetAdaptiveAd on the shared
            // AppControllerNewAPPG instance. The returned value is not kept, so this class holds
            // no reference to the ad itself.
            AppControllerNewAPPG.getInstance().createAndGetAdaptiveAd(this, frameLayout);
            // FrequencyActivity.this is the same object as this at this point. It is passed
            // explicitly to the inherited call, which runs on every create while no purchase is
            // recorded.
            showSeldomIntersAdU(FrequencyActivity.this);
        }

        // Assumes the theme supplies a support action bar. getSupportActionBar returns null when
        // there is none, and hide would then throw a NullPointerException before the list is
        // built.
        getSupportActionBar().hide();
        rv = findViewById(R.id.framel);
        // A LinearLayoutManager built from only a context lays rows out vertically, top to bottom,
        // in list order. This matches the VERTICAL divider added below.
        rv.setLayoutManager(new LinearLayoutManager(this));
        // DefaultItemAnimator animates item adds, removes and moves. Since the list is filled once
        // before the adapter is set, it only matters if the adapter's data changes later.
        rv.setItemAnimator(new DefaultItemAnimator());
        // Declares that the RecyclerView's own size does not depend on its content, so content
        // changes need not re-measure the view itself. This fits a list that is complete before
        // the adapter is attached.
        rv.setHasFixedSize(true);
        // Draws a line between rows. The orientation passed must match the layout manager's
        // direction, here VERTICAL for vertically stacked rows, or the dividers are drawn along
        // the wrong axis.
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // getSatelliteNames builds a new list on each call and is called once here, so the adapter
        // holds the only copy. Its order is the order in which the entries are added below.
        adapter = new MyAdapterForActivty(this, getSatelliteNames());
        rv.setAdapter(adapter);

        // The anonymous listener keeps a reference to this activity for as long as imageView3
        // holds it, which is the lifetime of the view.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the tap through the same back handling as the system back key. By default
                // that finishes this activity and returns to the previous screen.
                onBackPressed();
            }
        });
    }

    /**
     * Builds the whole table by hand. Each entry is a new SatelliteName given five strings and
     * then appended. Values are stored exactly as written, stray spaces included, and nothing here
     * parses, sorts or removes duplicate entries. The ArrayList is new on each call, so a caller
     * may change it without affecting later calls.
     */
    private ArrayList<SatelliteName> getSatelliteNames() {
        ArrayList<SatelliteName> arrayList = new ArrayList<>();
        // In every entry the angle value is the numeric part of the skew text, with no degree sign
        // and no East or West. For example, skew "159° East" pairs with angle value "159". Any
        // code needing the hemisphere has to read the skew text.
        SatelliteName stalleName1 = new SatelliteName();
        stalleName1.setSatellite("ABS-6 ");
        stalleName1.setSkew("159° East");
        stalleName1.setElevation("52.64°");
        stalleName1.setAzimuth("153.68°");
        stalleName1.setAngleValue("159");
        // Appending stores the object reference, so the row in the list is this same object, not a
        // copy taken at this moment.
        arrayList.add(stalleName1);
        // A fresh object is needed before each new row. Because the list holds the reference,
        // reusing the previous object would overwrite the row already added instead of creating a
        // second one.
        stalleName1 = new SatelliteName();

        stalleName1.setSatellite("Express-AM5");
        stalleName1.setSkew("140° East");
        // The angle value is set between the skew and the elevation here. Setter order does not
        // matter as long as every value is set before the add call.
        stalleName1.setAngleValue("140");

        stalleName1.setElevation("12.05°");
        stalleName1.setAzimuth("103.3°");

        arrayList.add(stalleName1);
        stalleName1 = new SatelliteName();
        // This row repeats the skew, angle, elevation and azimuth of the row just above, "140°
        // East" with "12.05°" and "103.3°". Only the name tells the two apart in the list.
        stalleName1.setSatellite("Express-AT2");
        stalleName1.setSkew("140° East");
        stalleName1.setAngleValue("140");

        stalleName1.setElevation("12.05°");
        stalleName1.setAzimuth("103.3°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("AsiaSat 9");
        stalleName1.setSkew("122.1° East");
        stalleName1.setAngleValue("122.1");

        stalleName1.setElevation("27.14°");
        stalleName1.setAzimuth("115.3°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // Differs from the row above by only 0.1 in skew: "122.2° East" against "122.1° East". It
        // has the same "27.14°" elevation and an azimuth of "115.33°" against "115.3°".
        stalleName1.setSatellite("AsiaSat 4");
        stalleName1.setSkew("122.2° East");
        stalleName1.setAngleValue("122.2");

        stalleName1.setElevation("27.14°");
        stalleName1.setAzimuth("115.33°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("ABS-7");
        stalleName1.setSkew("116° East");
        stalleName1.setAngleValue("116");

        stalleName1.setElevation("52.64°");
        stalleName1.setAzimuth("127.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("ChinaSat 10");
        stalleName1.setSkew("110.5° East");
        stalleName1.setAngleValue("110.5");

        stalleName1.setElevation("36.5°");
        // The azimuth literal ends in a trailing space, "125.56° ". It is stored as written, so
        // any display or comparison of this value sees that space.
        stalleName1.setAzimuth("125.56° ");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("SES-7/9");
        stalleName1.setSkew("108.2° East");
        stalleName1.setAngleValue("108.2");

        stalleName1.setElevation("38.23°");
        stalleName1.setAzimuth("127.91°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Asiasat 7");
        stalleName1.setSkew("105.5° East");
        stalleName1.setAngleValue("105.5");
        stalleName1.setElevation("40.2°");
        stalleName1.setAzimuth("130.83°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // Entries are not kept in skew order. This 120.0° East row follows a 105.5° East row, so
        // code that needs rows ordered by angle must sort them itself.
        stalleName1.setSatellite("Asiasat 6");
        stalleName1.setSkew("120.0° East");
        stalleName1.setAngleValue("120.0");

        stalleName1.setElevation("28.95°");
        stalleName1.setAzimuth("117.05°");

        arrayList.add(stalleName1);


        // The rows below run mostly from larger East angles toward smaller ones. That trend is
        // broken by several later entries, so list position is not a reliable guide to angle.
        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Express-AM3");
        stalleName1.setSkew("103° East");
        stalleName1.setAngleValue("103");
        stalleName1.setElevation("40.84°");
        stalleName1.setAzimuth("230.52°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("AsiaSat 5");
        stalleName1.setSkew("100.5° East");
        stalleName1.setAngleValue("100.5");

        stalleName1.setElevation("22.4°");
        stalleName1.setAzimuth("223.8°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("ChinaSat 11");
        // Here the angle value is set before the skew, unlike the neighbouring rows. The row is
        // still complete before it is added, so the result is the same.
        stalleName1.setAngleValue("98");
        stalleName1.setSkew("98° East");

        stalleName1.setElevation("43.62°");
        stalleName1.setAzimuth("136.76°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("G-Sat 9");
        stalleName1.setSkew("97.3° East");
        stalleName1.setAngleValue("97.3");

        stalleName1.setElevation("50.9°");
        stalleName1.setAzimuth("162.52°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Express-AM33");
        stalleName1.setSkew("96.5° East");
        stalleName1.setAngleValue("96.5");

        stalleName1.setElevation("10.64°");
        stalleName1.setAzimuth("257.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();

        // A name may list more than one satellite separated by a slash. It is still a single
        // free-form string for one row, with one set of values.
        stalleName1.setSatellite("NSS-6 / SES-8");
        stalleName1.setSkew("95° East");
        stalleName1.setAngleValue("95");

        stalleName1.setElevation("46.97°");
        stalleName1.setAzimuth("144.17°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("G-Sat 15/17");
        stalleName1.setSkew("93.5° East");
        stalleName1.setAngleValue("93.5");

        stalleName1.setElevation("47.79°");
        stalleName1.setAzimuth("146.37°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // The name ends in a trailing space, "MeaSat 3/3A/3B ". Names are stored verbatim, so
        // matching by exact name would have to include it.
        stalleName1.setSatellite("MeaSat 3/3A/3B ");
        stalleName1.setSkew("91.5° East");
        stalleName1.setAngleValue("91.5");

        stalleName1.setElevation("48.82°");
        stalleName1.setAzimuth("149.4°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Yamal 401");
        stalleName1.setSkew("90° East");
        stalleName1.setAngleValue("90");

        stalleName1.setElevation("44.18°");
        stalleName1.setAzimuth("222.15°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("ST-2");
        stalleName1.setSkew("88.0° East");
        stalleName1.setAngleValue("88.0");

        stalleName1.setElevation("32.64°");
        stalleName1.setAzimuth("129.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Chinasat 12");
        stalleName1.setSkew("87.5° East");
        stalleName1.setAngleValue("87.5");

        stalleName1.setElevation("50.59°");
        stalleName1.setAzimuth("120.87°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();

        stalleName1.setSatellite("KazSat 2");
        stalleName1.setSkew("86.5° East");
        stalleName1.setAngleValue("86.5");

        stalleName1.setElevation("12.35°");
        stalleName1.setAzimuth("157.57°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // A second row with the same name as the first entry, "ABS-6 ", and the same skew and
        // angle. Its elevation and azimuth differ ("42.64°" and "128.68°" against "52.64°" and
        // "153.68°"). The list keeps both, so that name appears twice.
        stalleName1.setSatellite("ABS-6 ");
        stalleName1.setSkew("159° East");
        stalleName1.setAngleValue("159");

        stalleName1.setElevation("42.64°");
        stalleName1.setAzimuth("128.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Horizons-2 / IS 15");
        stalleName1.setSkew("85.0° East");
        stalleName1.setAngleValue("85.0");

        stalleName1.setElevation("32.64°");
        stalleName1.setAzimuth("123.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        // The name ends in a trailing space and contains a hyphen used as a separator between two
        // labels. Both are kept as part of the string.
        stalleName1.setSatellite("G-Sat 10 - Insat 4A ");
        stalleName1.setSkew("83° East");
        stalleName1.setAngleValue("83");

        stalleName1.setElevation("52.09°");
        stalleName1.setAzimuth("163.73°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Express-AM22");
        stalleName1.setSkew("80.1° East");
        stalleName1.setAngleValue("80.1");

        stalleName1.setElevation("12.64°");
        stalleName1.setAzimuth("258.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Thaicom 5/6/8");
        stalleName1.setSkew("78.5° East");
        stalleName1.setAngleValue("78.5");

        stalleName1.setElevation("53.01°");
        stalleName1.setAzimuth("117.45°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Apstar-7");
        stalleName1.setSkew("76.5° East");
        stalleName1.setAngleValue("76.5");

        stalleName1.setElevation("53.22°");
        stalleName1.setAzimuth("175.84°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // Carries the same skew and angle, "122.2° East" and "122.2", and the same "27.14°"
        // elevation as an earlier row. Only its azimuth, "115.3°", and its name differ from that
        // row.
        stalleName1.setSatellite("Apstar-4");
        stalleName1.setSkew("122.2° East");
        stalleName1.setAngleValue("122.2");

        stalleName1.setElevation("27.14°");
        stalleName1.setAzimuth("115.3°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Apstar-6");
        // Skew "134.0° East" sits between neighbours at 76.5° and 142.0° East, another place where
        // the list is out of angle order.
        stalleName1.setSkew("134.0° East");
        stalleName1.setAngleValue("134.0");

        // The elevation "53.22°" and azimuth "175.84°" are identical to those of the 76.5° East
        // row two entries up, although the skew differs. Values are per-row literals and are not
        // derived from the skew.
        stalleName1.setElevation("53.22°");
        stalleName1.setAzimuth("175.84°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Apstar-9");
        stalleName1.setSkew("142.0° East");
        stalleName1.setAngleValue("142.0");

        // The elevation is a low "10.33°". Like every elevation here it is a plain string with a
        // degree sign, not a number.
        stalleName1.setElevation("10.33°");
        stalleName1.setAzimuth("102.12°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("ABS-2");
        stalleName1.setSkew("74.9° East");
        stalleName1.setAngleValue("74.9");

        stalleName1.setElevation("53.29°");
        stalleName1.setAzimuth("178.7°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("G-Sat 7/18");
        stalleName1.setSkew("74° East");
        stalleName1.setAngleValue("74");

        stalleName1.setElevation("40.9°");
        stalleName1.setAzimuth("172.52°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 22");
        stalleName1.setSkew("72.1° East");
        stalleName1.setAngleValue("72.1");

        stalleName1.setElevation("53.21°");
        stalleName1.setAzimuth("184.25°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Amos 4");
        stalleName1.setSkew("65.0° East");
        stalleName1.setAngleValue("65.0");

        stalleName1.setElevation("51.91°");
        stalleName1.setAzimuth("197.43°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 906");
        stalleName1.setSkew("64.2° East");
        stalleName1.setAngleValue("64.2");

        stalleName1.setElevation("51.67°");
        stalleName1.setAzimuth("198.86°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Inmarsat-5 F1");
        stalleName1.setSkew("62.6° East");
        stalleName1.setAngleValue("62.6");

        stalleName1.setElevation("12.4°");
        stalleName1.setAzimuth("288.8°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 902");
        stalleName1.setSkew("62° East");
        stalleName1.setAngleValue("62");

        stalleName1.setElevation("50.92°");
        stalleName1.setAzimuth("202.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("ABS-4");
        stalleName1.setSkew("61° East");
        stalleName1.setAngleValue("61");

        stalleName1.setElevation("52.6°");
        stalleName1.setAzimuth("218.6°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Astra 2C");
        stalleName1.setSkew("60.3° East");
        stalleName1.setAngleValue("60.3");

        stalleName1.setElevation("52.64°");
        stalleName1.setAzimuth("228.8°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("WGS-2 ");
        stalleName1.setSkew("60.2° East");
        stalleName1.setAngleValue("60.2");

        stalleName1.setElevation("53.64°");
        stalleName1.setAzimuth("208.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 33e");
        stalleName1.setSkew("60° East");
        stalleName1.setAngleValue("60");

        stalleName1.setElevation("50.92°");
        stalleName1.setAzimuth("202.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("KazSat 3");
        stalleName1.setSkew("58.5° East");
        stalleName1.setAngleValue("58.5");

        stalleName1.setElevation("49.46°");
        stalleName1.setAzimuth("208.46°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("NSS-12");
        stalleName1.setSkew("57° East");
        stalleName1.setAngleValue("57");

        stalleName1.setElevation("48.74°");
        stalleName1.setAzimuth("210.82°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Express-AT1");
        stalleName1.setSkew("56° East");
        stalleName1.setAngleValue("56");

        stalleName1.setElevation("48.24°");
        stalleName1.setAzimuth("212.35°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("G-Sat 8/16 ");
        stalleName1.setSkew("55° East");
        stalleName1.setAngleValue("55");

        stalleName1.setElevation("47.72°");
        stalleName1.setAzimuth("213.85°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // This row has the same skew, angle, elevation and azimuth as the row above, "55° East",
        // "55", "47.72°" and "213.85°". Only the name, which also ends in a trailing space,
        // differs.
        stalleName1.setSatellite("Yamal 402 ");
        stalleName1.setSkew("55° East");
        stalleName1.setAngleValue("55");

        stalleName1.setElevation("47.72°");
        stalleName1.setAzimuth("213.85°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // The name joins two labels with " /", and the spacing around the slash differs from other
        // combined names. Names are not normalised.
        stalleName1.setSatellite("Afghansat 1 /Eutelsat 48D");
        stalleName1.setSkew("48° East");
        stalleName1.setAngleValue("48");

        stalleName1.setElevation("43.19°");
        stalleName1.setAzimuth("223.42°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Al Yah 2");
        stalleName1.setSkew("47.6° East");
        stalleName1.setAngleValue("47.6");

        stalleName1.setElevation("18.64°");
        stalleName1.setAzimuth("257.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 10");
        stalleName1.setSkew("47.5° East");
        stalleName1.setAngleValue("47.5");

        stalleName1.setElevation("3.96°");
        stalleName1.setAzimuth("262.09°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();

        stalleName1.setSatellite("AzerSpace 1 / Africasat-1A");
        stalleName1.setSkew("46° East");
        stalleName1.setAngleValue("46");

        stalleName1.setElevation("42.19°");
        stalleName1.setAzimuth("225.87°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 904 ");
        stalleName1.setSkew("45.1° East");
        stalleName1.setAngleValue("45.1");

        stalleName1.setElevation("41.5°");
        stalleName1.setAzimuth("227.05°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        // Parentheses are ordinary characters inside a Java string literal and are stored as part
        // of the name.
        stalleName1.setSatellite("Intelsat 12 (IS-12)");
        stalleName1.setSkew("45° East");
        stalleName1.setAngleValue("45");

        stalleName1.setElevation("41.5°");
        stalleName1.setAzimuth("227.05°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Galaxy 11");
        stalleName1.setSkew("44.9° East");
        stalleName1.setAngleValue("44.9");

        stalleName1.setElevation("42.64°");
        stalleName1.setAzimuth("228.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("NigComSat-1R");
        stalleName1.setSkew("42.5° East");
        stalleName1.setAngleValue("42.5");

        stalleName1.setElevation("39.37°");
        stalleName1.setAzimuth("144.17°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("TurkSat 3A/4A ");
        stalleName1.setSkew("42° East");
        stalleName1.setAngleValue("42");

        stalleName1.setElevation("46.02°");
        stalleName1.setAzimuth("218.15°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Express-AM7 ");
        stalleName1.setSkew("40° East");
        stalleName1.setAngleValue("40");

        stalleName1.setElevation("37.9°");
        stalleName1.setAzimuth("253.52°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Hellas Sat 2/3");
        stalleName1.setSkew("39° East");
        stalleName1.setAngleValue("39");

        stalleName1.setElevation("37.14°");
        stalleName1.setAzimuth("233.58°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Paksat 1R/MM 1");
        stalleName1.setSkew("38° East");
        stalleName1.setAngleValue("38");

        stalleName1.setElevation("36.38°");
        stalleName1.setAzimuth("234.58°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Athena-Fidus");
        // The skew text has a space before the degree sign, "37.8 ° East". The angle value is
        // still just "37.8", so code reading the number should use the angle value, not parse the
        // skew.
        stalleName1.setSkew("37.8 ° East");
        stalleName1.setAngleValue("37.8");

        stalleName1.setElevation("62.64°");
        stalleName1.setAzimuth("223.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Sicral 2");
        // Same spacing pattern as the row above, "37 ° East", with angle value "37".
        stalleName1.setSkew("37 ° East");
        stalleName1.setAngleValue("37");

        stalleName1.setElevation("52.64°");
        stalleName1.setAzimuth("158.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 36B/36C (AMU1)");
        stalleName1.setSkew("36° East");
        stalleName1.setAngleValue("36");

        stalleName1.setElevation("34.84°");
        stalleName1.setAzimuth("236.52°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 33E ");
        // This skew has no degree sign at all, "33.1 East". Any text-based parsing of skew would
        // have to handle that form alongside "°" with and without a leading space.
        stalleName1.setSkew("33.1 East");
        stalleName1.setAngleValue("33.1");

        stalleName1.setElevation("30.84°");
        stalleName1.setAzimuth("236.50°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 28");
        stalleName1.setSkew("32.8° East");
        stalleName1.setAngleValue("32.8");

        stalleName1.setElevation("32.48°");
        stalleName1.setAzimuth("239.26°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Astra 5B");
        stalleName1.setSkew("31.5° East");
        stalleName1.setAngleValue("31.5");

        stalleName1.setElevation("42.64°");
        stalleName1.setAzimuth("228.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Hylas 2");
        stalleName1.setSkew("31° East");
        stalleName1.setAngleValue("31");

        stalleName1.setElevation("32.64°");
        stalleName1.setAzimuth("218.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Arabsat-5A ");
        stalleName1.setSkew("30.5° East");
        stalleName1.setAngleValue("30.5");

        stalleName1.setElevation("30.46°");
        stalleName1.setAzimuth("241.42°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // One row covers a long slash-separated group of names. The adapter receives it as one
        // entry.
        stalleName1.setSatellite("Astra 2A/2B/2C/2D/2F/2G");
        stalleName1.setSkew("28.2° East");
        stalleName1.setAngleValue("28.2");

        stalleName1.setElevation("28.50°");
        stalleName1.setAzimuth("243.31°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Badr-4/5/6/7");
        stalleName1.setSkew("26° East");
        stalleName1.setAngleValue("26");

        stalleName1.setElevation("26.77°");
        stalleName1.setAzimuth("245.04°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        // Same skew and angle as the row above, "26° East" and "26", but a different elevation and
        // azimuth. These match the 30.5° East row, "30.46°" and "241.42°", instead.
        stalleName1.setSatellite("Badr-3");
        stalleName1.setSkew("26° East");
        stalleName1.setAngleValue("26");

        stalleName1.setElevation("30.46°");
        stalleName1.setAzimuth("241.42°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        // The apostrophe inside a double-quoted Java literal needs no escaping.
        stalleName1.setSatellite("Eutelsat 25B / Es'hail-1");
        stalleName1.setSkew("25.5° East");
        stalleName1.setAngleValue("25.5");

        stalleName1.setElevation("26.35°");
        stalleName1.setAzimuth("245.43°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Astra 3A/B/1E");
        stalleName1.setSkew("23.5° East");
        // The spaces before the closing parenthesis are outside the literal, so the stored angle
        // value is exactly "23.5".
        stalleName1.setAngleValue("23.5"  );

        stalleName1.setElevation("24.68°");
        stalleName1.setAzimuth("246.92°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 21B");
        stalleName1.setSkew("21.5° East");
        stalleName1.setAngleValue("21.5");

        stalleName1.setElevation("23.0°");
        stalleName1.setAzimuth("248.37°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Arabsat-5C");
        stalleName1.setSkew("20° East");
        stalleName1.setAngleValue("20");

        stalleName1.setElevation("21.74°");
        stalleName1.setAzimuth("249.43°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        // Same skew and angle as the row above. The azimuth differs only in the last digit,
        // "249.44°" against "249.43°".
        stalleName1.setSatellite("Arabsat-2B");
        stalleName1.setSkew("20° East");
        stalleName1.setAngleValue("20");

        stalleName1.setElevation("21.74°");
        stalleName1.setAzimuth("249.44°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();

        stalleName1.setSatellite("Astra 1KR/1L/1M/2N ");
        stalleName1.setSkew("19.2° East");
        stalleName1.setAngleValue("19.2"  );

        stalleName1.setElevation("21.06°");
        stalleName1.setAzimuth("249.98°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 16A/B/C");
        stalleName1.setSkew("16° East");
        stalleName1.setAngleValue("16");

        stalleName1.setElevation("18.34°");
        stalleName1.setAzimuth("252.12°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        // Skew "13° East" with elevation "34.56°" and azimuth "123.15°". The same elevation and
        // azimuth appear again on a later 113° East row.
        stalleName1.setSatellite("Hot Bird 13B/13C/13E");
        stalleName1.setSkew("13° East");
        stalleName1.setAngleValue("13");

        stalleName1.setElevation("34.56°");
        stalleName1.setAzimuth("123.15°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Hot Bird 13A");
        // Despite the name, this row's skew is "7.8° East" and its angle value "7.8". It also sits
        // between the 13° and 11.7° East rows, so the order of these three is not by angle.
        stalleName1.setSkew("7.8° East");
        stalleName1.setAngleValue("7.8");

        stalleName1.setElevation("11.32°");
        stalleName1.setAzimuth("257.21°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Sicral 1B");
        // The skew literal ends in a trailing space, "11.7° East ". The angle value "11.7" has
        // none.
        stalleName1.setSkew("11.7° East ");
        stalleName1.setAngleValue("11.7");

        stalleName1.setElevation("15.32°");
        stalleName1.setAzimuth("252.21°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 10A");
        stalleName1.setSkew("10° East");
        stalleName1.setAngleValue("10");

        stalleName1.setElevation("13.21°");
        stalleName1.setAzimuth("255.89°");

        arrayList.add(stalleName1);



        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 9B ");
        // This skew starts with a leading space, " 9° East". The row below has the same values
        // without it, so the two skew strings are not equal even though the angles are.
        stalleName1.setSkew(" 9° East");
        stalleName1.setAngleValue("9");

        stalleName1.setElevation("12.35°");
        stalleName1.setAzimuth("254.04°");

        arrayList.add(stalleName1);



        stalleName1 = new SatelliteName();
        // Same skew angle, elevation and azimuth as the row above. The two rows differ only in
        // name and in the leading space on that row's skew.
        stalleName1.setSatellite("Eutelsat Ka-Sat 9A");
        stalleName1.setSkew("9° East");
        stalleName1.setAngleValue("9");

        stalleName1.setElevation("12.35°");
        stalleName1.setAzimuth("254.04°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 7A/7B");
        stalleName1.setSkew("7° East");
        stalleName1.setAngleValue("7");

        stalleName1.setElevation("10.64°");
        stalleName1.setAzimuth("257.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Astra 4A");
        stalleName1.setSkew("4.8° East");
        stalleName1.setAngleValue("4.8");

        stalleName1.setElevation("8.84°");
        stalleName1.setAzimuth("258.9°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 3B");
        stalleName1.setSkew("3.1° East");
        stalleName1.setAngleValue("3.1");
        // Elevation is set here before the azimuth, with a blank line between. As in every row,
        // all five values are in place before the add call.
        stalleName1.setElevation("7.21°");

        stalleName1.setAzimuth("259.98°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Rascom QAF 1R");
        stalleName1.setSkew("2.8° East");
        stalleName1.setAngleValue("2.8");
        stalleName1.setElevation("7.21°");

        stalleName1.setAzimuth("259.98°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("BulgariaSat-1");
        stalleName1.setSkew("1.9° East");
        stalleName1.setAngleValue("1.9");
        stalleName1.setElevation("2.64°");

        stalleName1.setAzimuth("128.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 10-02 - Thor 5/6");
        // The first West row. Its angle value is just "1", with no sign, so it looks the same as
        // an East angle of 1 would. The direction is carried only by the word in the skew text.
        stalleName1.setSkew("1° West");
        stalleName1.setAngleValue("1");
        stalleName1.setElevation("3.96°");

        stalleName1.setAzimuth("262.09°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("ABS-3A");
        stalleName1.setSkew("3° West");
        stalleName1.setAngleValue("3");
        stalleName1.setElevation("2.64°");

        stalleName1.setAzimuth("258.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Amos 3/7");
        // This row sets elevation, angle and azimuth first and the skew last. The add still comes
        // after all five setters, so the row is complete when stored.
        stalleName1.setElevation("1.24°");
        stalleName1.setAngleValue("4");
        stalleName1.setAzimuth("263.83°");

        stalleName1.setSkew("4° West");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Thor-3");
        stalleName1.setSkew("4.3° West");
        stalleName1.setAngleValue("4.3");
        stalleName1.setElevation("3.96°");

        stalleName1.setAzimuth("262.09°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 5 West A");
        stalleName1.setSkew("5° West");
        stalleName1.setAngleValue("5");
        stalleName1.setElevation("15.78°");

        stalleName1.setAzimuth("254.04°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Nilesat 201, Eutelsat 7 West A");
        stalleName1.setSkew("7° West");
        stalleName1.setAngleValue("7");
        stalleName1.setElevation("15.78°");

        stalleName1.setAzimuth("253.04°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 8 West B");
        // The skew is written "8 ° West", with a space before the degree sign. The angle value
        // stays "8".
        stalleName1.setSkew("8 ° West");
        stalleName1.setAngleValue("8");
        stalleName1.setElevation("13.78°");

        stalleName1.setAzimuth("253.04°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Express-AM44");
        stalleName1.setSkew("11° West");
        stalleName1.setAngleValue("11");
        stalleName1.setElevation("38.9°");

        stalleName1.setAzimuth("254.52°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("WGS-3");
        stalleName1.setSkew("12 ° West");
        stalleName1.setAngleValue("12");
        stalleName1.setElevation("37.64°");

        stalleName1.setAzimuth("210.68°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Eutelsat 12 West B");
        stalleName1.setSkew("12.5 ° West");
        stalleName1.setAngleValue("12.5");
        stalleName1.setElevation("12.78°");

        stalleName1.setAzimuth("250.04°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Express-AM8");
        stalleName1.setSkew("14 ° West");
        stalleName1.setAngleValue("14");
        stalleName1.setElevation("37.0°");

        stalleName1.setAzimuth("254.52°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Telstar 12 Vantage");
        // The skew is set before the elevation and the angle after it. The result is the same as
        // in the other rows.
        stalleName1.setSkew("15° West");

        stalleName1.setElevation("49.64°");
        stalleName1.setAngleValue("15");
        stalleName1.setAzimuth("128.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("NSS-7");
        stalleName1.setSkew("20° West");
        stalleName1.setAngleValue("20");

        stalleName1.setElevation("59.46°");
        stalleName1.setAzimuth("108.46°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("SES-4");
        stalleName1.setSkew("22° West");
        stalleName1.setAngleValue("22");

        stalleName1.setElevation("87.14°");
        stalleName1.setAzimuth("133.58°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 905");
        stalleName1.setSkew("24.5° West");
        stalleName1.setAngleValue("24.5");

        stalleName1.setElevation("46.21°");
        stalleName1.setAzimuth("224.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 907");
        stalleName1.setSkew("27.5° West");
        stalleName1.setAngleValue("27.5");

        stalleName1.setElevation("61.21°");
        stalleName1.setAzimuth("298.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Hispasat 30W-4/30W-5");
        // Like every West row, the angle value "30" is the same string an East row at 30° would
        // hold.
        stalleName1.setSkew("30° West");
        stalleName1.setAngleValue("30");

        stalleName1.setElevation("42.64°");
        stalleName1.setAzimuth("58.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 25");
        stalleName1.setSkew("31.5° West");
        stalleName1.setAngleValue("31.5");

        stalleName1.setElevation("40.21°");
        stalleName1.setAzimuth("154.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Hylas 1");
        stalleName1.setSkew("33.5° West");
        stalleName1.setAngleValue("33.5");

        stalleName1.setElevation("42.64°");
        stalleName1.setAzimuth("218.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 35e");
        stalleName1.setSkew("34.5° West");
        stalleName1.setAngleValue("34.5");

        stalleName1.setElevation("50.21°");
        stalleName1.setAzimuth("224.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("NSS-10");
        stalleName1.setSkew("37.5° West");
        stalleName1.setAngleValue("37.5");

        stalleName1.setElevation("40.46°");
        stalleName1.setAzimuth("108.46°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // Same skew and angle as the row above, "37.5° West" and "37.5", with a different
        // elevation and azimuth, so the two can only be told apart by name and those values.
        stalleName1.setSatellite("Telstar 11N");
        stalleName1.setSkew("37.5° West");
        stalleName1.setAngleValue("37.5");

        stalleName1.setElevation("13.76°");
        stalleName1.setAzimuth("104.65°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("SES-6");
        stalleName1.setSkew("40.5° West");
        stalleName1.setAngleValue("40.5");

        stalleName1.setElevation("47.14°");
        stalleName1.setAzimuth("133.58°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 11");
        stalleName1.setSkew("43.0° West");
        stalleName1.setAngleValue("43.0");

        stalleName1.setElevation("50.21°");
        stalleName1.setAzimuth("124.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 32e / Sky-B1");
        stalleName1.setSkew("43.2° West");
        stalleName1.setAngleValue("43.2");

        stalleName1.setElevation("40.21°");
        stalleName1.setAzimuth("284.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 14");
        stalleName1.setSkew("45° West");
        stalleName1.setAngleValue("45");

        stalleName1.setElevation("17.21°");
        stalleName1.setAzimuth("204.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("NSS-806 ");
        stalleName1.setSkew("47.5° West");
        stalleName1.setAngleValue("47.5");

        stalleName1.setElevation("39.46°");
        stalleName1.setAzimuth("118.46°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 29e (IS-29e)");
        stalleName1.setSkew("50° West");
        stalleName1.setAngleValue("50");

        stalleName1.setElevation("53.06°");
        stalleName1.setAzimuth("187.28°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 23");
        stalleName1.setSkew("53° West");
        stalleName1.setAngleValue("53");

        stalleName1.setElevation("25.21°");
        stalleName1.setAzimuth("199.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Inmarsat-5 F2");
        stalleName1.setSkew("55 ° West");
        // This angle value "55" is identical to that of the earlier "55° East" rows. Only the skew
        // text, "55 ° West" here, distinguishes them.
        stalleName1.setAngleValue("55");

        stalleName1.setElevation("33.64°");
        stalleName1.setAzimuth("258.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 34");
        stalleName1.setSkew("55.5 ° West");
        stalleName1.setAngleValue("55.5");

        stalleName1.setElevation("58.21°");
        stalleName1.setAzimuth("129.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Intelsat 21 ");
        stalleName1.setSkew("58° West");
        stalleName1.setAngleValue("58");

        stalleName1.setElevation("50.21°");
        stalleName1.setAzimuth("284.25°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // An East row placed after a run of West rows. The list is not grouped by hemisphere, so
        // filtering by East or West must use the skew text.
        stalleName1.setSatellite("Koreasat 5");
        stalleName1.setSkew("113° East");


        // Elevation "34.56°" and azimuth "123.15°" repeat the values of the earlier 13° East row,
        // though the skews differ.
        stalleName1.setElevation("34.56°");
        stalleName1.setAngleValue("113");
        stalleName1.setAzimuth("123.15°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // Same skew and angle as the row above, "113° East" and "113", with a slightly different
        // elevation and azimuth.
        stalleName1.setSatellite("Koreasat 6/7");
        stalleName1.setSkew("113° East");
        stalleName1.setAngleValue("113");

        stalleName1.setElevation("33.19°");
        stalleName1.setAzimuth("120.42°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // The list returns to West rows here, after the two 113° East rows.
        stalleName1.setSatellite("Amazonas 3");
        stalleName1.setSkew("61 ° West");
        stalleName1.setAngleValue("61");

        stalleName1.setElevation("42.64°");
        stalleName1.setAzimuth("158.68°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Telstar 14R");
        stalleName1.setSkew("63 ° West");
        stalleName1.setAngleValue("63");

        stalleName1.setElevation("13.76°");
        stalleName1.setAzimuth("104.5°");

        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("Optus D2");
        stalleName1.setSkew("152.0° East");
        stalleName1.setAngleValue("152.0");

        // The lowest elevation in the list, "1.79°". It is kept as text like all the others.
        stalleName1.setElevation("1.79°");
        stalleName1.setAzimuth("96.52°");

        arrayList.add(stalleName1);


        stalleName1 = new SatelliteName();
        // The name contains an en dash, not an ASCII hyphen. It is stored as written, so a search
        // typed with a hyphen would not match it exactly.
        stalleName1.setSatellite("SUPERBIRD–C2");
        // Unlike the other rows, the azimuth and elevation here are set first and carry no degree
        // sign, "100.96" and "8.62". They are stored as given.
        stalleName1.setAzimuth("100.96");
        stalleName1.setElevation("8.62");
        // This skew has no space between the degree sign and the direction, "144.0°East". The
        // angle value is still the plain number "144.0".
        stalleName1.setSkew("144.0°East");
        stalleName1.setAngleValue("144.0");
        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        // Same skew angle, azimuth "127.91°" and elevation "38.23°" as the earlier 108.2° East
        // row. Only the name and the spacing of the skew text, "108.2 °East", differ.
        stalleName1.setSatellite("TelKom 1");
        stalleName1.setAzimuth("127.91°");
        stalleName1.setElevation("38.23°");
        stalleName1.setSkew("108.2 °East");
        stalleName1.setAngleValue("108.2");
        arrayList.add(stalleName1);

        stalleName1 = new SatelliteName();
        stalleName1.setSatellite("TelKom 3S");
        // Shares the azimuth "127.91°" with the row above but has its own elevation and skew.
        stalleName1.setAzimuth("127.91°");
        stalleName1.setElevation("30.58°");
        stalleName1.setSkew("118.7 °East");
        stalleName1.setAngleValue("118.7");
        arrayList.add(stalleName1);


        // Returns the filled list in insertion order, which is the order the adapter receives.
        // onCreate calls this once per create, so a recreated activity builds a fresh list.
        return arrayList;

    }
}
