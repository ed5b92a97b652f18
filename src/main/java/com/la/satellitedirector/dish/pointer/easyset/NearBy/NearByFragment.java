/*
 * Screen with a grid of 29 place categories; tapping one opens a Google Maps search for that
 * category near the user. onCreate loads the search terms into QUERY_TITLE, then prepareList
 * builds the label, icon and text lists that feed GridviewAdapter. The grid's click listener turns
 * the tapped position into a search term, and StartMapsQuery launches Maps with it. The back
 * button acts like system back. When the in-app purchase flag is not set, a banner is loaded into
 * the ad frame and the parent's interstitial helper is called.
 */
package com.la.satellitedirector.dish.pointer.easyset.NearBy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.la.satellitedirector.dish.pointer.easyset.Adapter.GridviewAdapter;
import com.la.satellitedirector.dish.pointer.easyset.LocationSevice.GoogleService;
import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;

import java.util.ArrayList;

public class NearByFragment extends parentClassAPPg {
    Intent mIntent;
    Bundle extrasapplovin;
    FrameLayout frameLayout;
    Bundle vungalextra;
    String vungleapp_id="YOUR_VUNGLE_APP_ID";
    String place="YOUR_VUNGLE_PLACEMENT_ID";
    public static final String ARG_ITEM_ID = "product_list";
    GoogleService appLocationService;
    Location localLocation;
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor prefEditor;
    private GridView gridView;
    private ArrayList<String> listPlace;
    private ArrayList<Integer> listIcon;
    private ArrayList<String> listtext;

    /**
     * Static, so it is shared by every instance and rebuilt on each onCreate. It holds the strings
     * from the resources in use at the last creation.
     */
    private static String[] QUERY_TITLE;
    private GridviewAdapter mAdapter;

    /**
     * Builds a geo URI with an unknown centre and the term as the query. For example, the term
     * cafe gives geo:0,0?q=cafe, which Maps treats as a search near the device.
     */
    public void StartMapsQuery(String param) {
        Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + param));
        // Setting the package limits the intent to Google Maps. If it is not installed,
        // startActivity throws ActivityNotFoundException, which the grid's click handler catches.
        mapIntent.setPackage("com.google.android.apps.maps");
        // Make the Intent explicit by setting the Google Maps package
        // Attempt to start an activity that can handle the Intent
        startActivity(mapIntent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_near_by);
        // Must list the same 29 strings in the same order as prepareList, because a grid position
        // indexes this array directly.
        QUERY_TITLE = new String[]{getResources().getString(R.string.querya),
                getResources().getString(R.string.queryb),
                getResources().getString(R.string.queryc),
                getResources().getString(R.string.queryd),
                getResources().getString(R.string.querye),
                getResources().getString(R.string.queryf),
                getResources().getString(R.string.queryg),
                getResources().getString(R.string.queryh),
                getResources().getString(R.string.queryi),
                getResources().getString(R.string.queryj),
                getResources().getString(R.string.queryk),
                getResources().getString(R.string.queryl),
                getResources().getString(R.string.querylast),
                getResources().getString(R.string.querym),
                getResources().getString(R.string.queryn),
                getResources().getString(R.string.queryo),
                getResources().getString(R.string.queryp),
                getResources().getString(R.string.querypiz),
                getResources().getString(R.string.queryq),
                getResources().getString(R.string.queryr),
                getResources().getString(R.string.querys),
                getResources().getString(R.string.queryt),
                getResources().getString(R.string.querytemple),
                getResources().getString(R.string.queryu),
                getResources().getString(R.string.queryv),
                getResources().getString(R.string.queryw),
                getResources().getString(R.string.queryx),
                getResources().getString(R.string.queryy),
                getResources().getString(R.string.queryz),
        };
        // Has to run before the adapter is created, because the adapter is handed the lists this
        // call fills.
        prepareList();
        mAdapter = new GridviewAdapter(this, listPlace, listIcon,listtext);

        // The views are found only after setContentView, so these lookups depend on the layout set
        // above.
        gridView = findViewById(R.id.gridView1);
        ImageView backButton=findViewById(R.id.imageView3);
        frameLayout=findViewById(R.id.adLinearLayout);

        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                try {
                    // position is the grid index, from 0 to 28. For example, tapping the fourth
                    // tile gives position 3, which searches the text of R.string.queryd, the same
                    // string shown on that tile.
                    StartMapsQuery(QUERY_TITLE[position]);
                } catch (Exception e) {
                    // Catches a missing Maps app and an index past the end of QUERY_TITLE, if the
                    // grid ever shows more tiles than the array holds. The tap is then ignored
                    // after the trace is printed.
                    e.printStackTrace();
                }

            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Behaves the same as the system back key and closes this screen.
                onBackPressed();

            }
        });




        // Ads are skipped entirely once the purchase flag is set.
        if (!AppControllerNewAPPG.isIsInAppPurchased()) {
            AppControllerNewAPPG.getInstance().createAndGetAdaptiveAd(this,frameLayout);

            showSeldomIntersAdU(this);
        }
    }




    /**
     * Public no-arg constructor, which Android needs to create the activity itself.
     */
    public NearByFragment() {
    }


    /**
     * Fills three parallel lists of 29 entries each: listPlace, listIcon and listtext.
     * listPlace and listtext hold the same strings. Index i in every list, and in QUERY_TITLE,
     * describes the same tile. To add or move a category, change all four at the same position, or
     * labels, icons and searches will no longer match.
     */
    public void prepareList() {

        // Tile labels, read from the current resources, so they follow the device language.
        listPlace = new ArrayList<>();

        listPlace.add(getResources().getString(R.string.querya));
        listPlace.add(getResources().getString(R.string.queryb));
        listPlace.add(getResources().getString(R.string.queryc));
        listPlace.add(getResources().getString(R.string.queryd));
        listPlace.add(getResources().getString(R.string.querye));
        listPlace.add(getResources().getString(R.string.queryf));
        listPlace.add(getResources().getString(R.string.queryg));
        listPlace.add(getResources().getString(R.string.queryh));
        listPlace.add(getResources().getString(R.string.queryi));
        listPlace.add(getResources().getString(R.string.queryj));
        listPlace.add(getResources().getString(R.string.queryk));
        listPlace.add(getResources().getString(R.string.queryl));
        listPlace.add(getResources().getString(R.string.querylast));
        listPlace.add(getResources().getString(R.string.querym));
        listPlace.add(getResources().getString(R.string.queryn));
        listPlace.add(getResources().getString(R.string.queryo));
        listPlace.add(getResources().getString(R.string.queryp));
        listPlace.add(getResources().getString(R.string.querypiz));
        listPlace.add(getResources().getString(R.string.queryq));
        listPlace.add(getResources().getString(R.string.queryr));
        listPlace.add(getResources().getString(R.string.querys));
        listPlace.add(getResources().getString(R.string.queryt));
        listPlace.add(getResources().getString(R.string.querytemple));
        listPlace.add(getResources().getString(R.string.queryu));
        listPlace.add(getResources().getString(R.string.queryv));
        listPlace.add(getResources().getString(R.string.queryw));
        listPlace.add(getResources().getString(R.string.queryx));
        listPlace.add(getResources().getString(R.string.queryy));
        listPlace.add(getResources().getString(R.string.queryz));


        // Drawable resource ids boxed as Integers. Each icon must sit at the same index as its
        // label, or the wrong picture appears on a tile.
        listIcon = new ArrayList<>();
        listIcon.add(R.drawable.hospital);
        listIcon.add(R.drawable.mall);
        listIcon.add(R.drawable.mosque);
        listIcon.add(R.drawable.restaurant_icon);
        listIcon.add(R.drawable.airport);
        listIcon.add(R.drawable.atm);
        listIcon.add(R.drawable.bank);
        listIcon.add(R.drawable.fire);
        listIcon.add(R.drawable.park);
        listIcon.add(R.drawable.police);
        listIcon.add(R.drawable.post);
        listIcon.add(R.drawable.school);

        listIcon.add(R.drawable.shoe);
        listIcon.add(R.drawable.train);
        listIcon.add(R.drawable.pharmacy);
        listIcon.add(R.drawable.university);
        listIcon.add(R.drawable.zoo);

        listIcon.add(R.drawable.pizza);
        listIcon.add(R.drawable.bakery);
        listIcon.add(R.drawable.subway);
        listIcon.add(R.drawable.cafe);
        listIcon.add(R.drawable.church);
        listIcon.add(R.drawable.temple);
        listIcon.add(R.drawable.clock);
        listIcon.add(R.drawable.gas_station);
        listIcon.add(R.drawable.diamond);
        listIcon.add(R.drawable.pet);
        listIcon.add(R.drawable.salon);
        listIcon.add(R.drawable.service);

        // A second, separate list with the same strings, passed as the adapter's third argument.
        // Editing one list does not change the other.
        listtext = new ArrayList<>();

        listtext.add(getResources().getString(R.string.querya));
        listtext.add(getResources().getString(R.string.queryb));
        listtext.add(getResources().getString(R.string.queryc));
        listtext.add(getResources().getString(R.string.queryd));
        listtext.add(getResources().getString(R.string.querye));
        listtext.add(getResources().getString(R.string.queryf));
        listtext.add(getResources().getString(R.string.queryg));
        listtext.add(getResources().getString(R.string.queryh));
        listtext.add(getResources().getString(R.string.queryi));
        listtext.add(getResources().getString(R.string.queryj));
        listtext.add(getResources().getString(R.string.queryk));
        listtext.add(getResources().getString(R.string.queryl));
        listtext.add(getResources().getString(R.string.querylast));
        listtext.add(getResources().getString(R.string.querym));
        listtext.add(getResources().getString(R.string.queryn));
        listtext.add(getResources().getString(R.string.queryo));
        listtext.add(getResources().getString(R.string.queryp));
        listtext.add(getResources().getString(R.string.querypiz));
        listtext.add(getResources().getString(R.string.queryq));
        listtext.add(getResources().getString(R.string.queryr));
        listtext.add(getResources().getString(R.string.querys));
        listtext.add(getResources().getString(R.string.queryt));
        listtext.add(getResources().getString(R.string.querytemple));
        listtext.add(getResources().getString(R.string.queryu));
        listtext.add(getResources().getString(R.string.queryv));
        listtext.add(getResources().getString(R.string.queryw));
        listtext.add(getResources().getString(R.string.queryx));
        listtext.add(getResources().getString(R.string.queryy));
        listtext.add(getResources().getString(R.string.queryz));
    }

    }
