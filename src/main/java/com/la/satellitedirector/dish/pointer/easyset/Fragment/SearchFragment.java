/*
 * Shows a searchable, scrollable list of satellite entries inside a parent fragment. When the
 * fragment is attached, it reads its parent fragment as a ChildFragmentListener. onCreateView then
 * builds a hard-coded catalogue through getSatelliteNames, gives it and that listener to a
 * MyAdapter, and binds the adapter to a vertical RecyclerView. Every query text change and every
 * submit from the SearchView is passed to the adapter's filter, so the rows on screen are whatever
 * that filter keeps. The listener must be set before the adapter is built, and it is, because the
 * fragment lifecycle runs onAttach before onCreateView.
 */
package com.la.satellitedirector.dish.pointer.easyset.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.la.satellitedirector.dish.pointer.easyset.Adapter.MyAdapter;
import com.la.satellitedirector.dish.pointer.easyset.Model.SatelliteName;
import com.la.satellitedirector.dish.pointer.easyset.R;

import java.util.ArrayList;

/**
 * Meant to be hosted as a child of a fragment that implements ChildFragmentListener. If it is
 * hosted with no parent fragment, the cast in onAttach yields null without throwing, and the
 * adapter gets a null listener.
 */
public class SearchFragment extends Fragment {


    /**
     * The list view from fragment_search. onCreateView assigns it on every call, and it carries
     * the layout manager, animator, divider and adapter set up there.
     */
    RecyclerView rv;
    /**
     * onCreateView creates a new adapter over a new list on every call. The query listener reaches
     * the adapter through this field, so filtering always targets the adapter of the most recently
     * created view.
     */
    MyAdapter adapter;
    Intent mIntent;
    /**
     * The search box whose text drives filtering. Its query listener is attached once for each
     * created view.
     */
    SearchView sv;
    /**
     * The parent fragment seen through the callback interface, assigned in onAttach. This class
     * never calls it; it only hands it to MyAdapter at construction.
     */
    private ChildFragmentListener listener;

    /**
     * Resolves the callback before any view exists. The cast checks that the parent fragment
     * implements ChildFragmentListener. A null parent passes the cast, because casting null always
     * succeeds in Java, and leaves listener null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (ChildFragmentListener) getParentFragment();
        } catch (ClassCastException e) {
            // Rethrows the same exception type, so callers see no change of type, only a message
            // naming the parent. getParentFragment() cannot be null inside this catch, because a
            // null parent never fails the cast.
            throw new ClassCastException(getParentFragment().toString() + " must implement ChildFragmentListener");
        }

    }

    /**
     * Adds nothing to the base behaviour. The fragment saves no state of its own, and the list is
     * rebuilt from scratch in onCreateView each time the view is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole screen: it inflates the layout, sets up the RecyclerView, creates the
     * adapter over a new list, and wires the search box to the adapter's filter. Each call
     * replaces rv, adapter and sv, so after the view is recreated these fields point at the new
     * view's widgets and not the old ones.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view two parents.
        View view =  inflater.inflate(R.layout.fragment_search, container, false);

        rv=view.findViewById(R.id.myRecycler);
        // A LinearLayoutManager built with only a context lays rows out vertically from top to
        // bottom, which matches the VERTICAL divider added below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        rv.setLayoutManager(layoutManager);
        // Animates rows as they are added, removed or moved when the adapter reports individual
        // changes. A full data-set refresh shows no per-row animation.
        rv.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that its own size does not depend on how many rows the adapter
        // holds, so content changes can be applied without re-measuring the view itself.
        rv.setHasFixedSize(true);
        // Draws a thin line between consecutive rows. The orientation must match the layout
        // manager's, and both are vertical here.
        rv.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // The adapter receives the context, the host activity, the catalogue and the listener
        // resolved in onAttach. The catalogue is a new ArrayList on every call, so this view's
        // adapter shares no list with the adapter of an earlier view.
        adapter = new MyAdapter(requireContext(),getSatelliteNames(),requireActivity(),listener);
        rv.setAdapter(adapter);

        sv = view.findViewById(R.id.sv);
        // Both callbacks pass the raw text on unchanged, with no trimming or case change. How
        // spaces, letter case and an empty query are treated is therefore decided entirely by the
        // adapter's filter.
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        return view;
    }


    /**
     * Builds the catalogue by hand: 128 entries, each a new SatelliteName given a name, a skew
     * text, a bare angle value, an elevation and an azimuth, then appended. List order is
     * insertion order and is the unfiltered display order; it is not sorted by angle. For example,
     * so10 at 120.0 East is added right after so9 at 105.5 East. Nothing removes duplicates, so
     * entries that share a name or values all stay, and every call returns a fresh, mutable
     * ArrayList.
     */
    private ArrayList<SatelliteName> getSatelliteNames() {
        // Starts empty at default capacity and grows as the 128 add calls run; the final size is
        // fixed only by how many blocks follow.
        ArrayList<SatelliteName> satelliteList = new ArrayList<>();

        // Pattern for every block below. Skew holds the longitude as display text with a degree
        // sign and a direction. angleValue holds the same number with no unit or direction.
        // Elevation and azimuth are text with degree signs. Here skew "159° East" pairs with
        // angleValue "159".
        SatelliteName so1 = new SatelliteName();
        // Names are stored exactly as typed, trailing space included, so any comparison against
        // the stored name sees that space.
        so1.setSatellite("ABS-6 ");
        so1.setSkew("159° East");
        so1.setElevation("52.64°");
        so1.setAzimuth("153.68°");
        so1.setAngleValue("159");
        // Each entry is appended only after its setters have run, so every object that enters the
        // list already has all its fields assigned.
        satelliteList.add(so1);

        // so2 and so3 share skew, angle, elevation and azimuth and differ only in name, so they
        // produce two rows with identical values.
        SatelliteName so2 = new SatelliteName();
         so2.setSatellite("Express-AM5");
         so2.setSkew("140° East");
         so2.setAngleValue("140");
         so2.setElevation("12.05°");
         so2.setAzimuth("103.3°");
        satelliteList.add(so2);

        SatelliteName so3 = new SatelliteName();
        so3.setSatellite("Express-AT2");
        so3.setSkew("140° East");
        so3.setAngleValue("140");
        so3.setElevation("12.05°");
        so3.setAzimuth("103.3°");
        satelliteList.add(so3);


        // Angle values mix whole and decimal forms, such as "140" above and "122.1" here.
        // Double.parseDouble accepts both, while Integer.parseInt would throw on "122.1".
        SatelliteName so4 = new SatelliteName();
        so4.setSatellite("AsiaSat 9");
        so4.setSkew("122.1° East");
        so4.setAngleValue("122.1");
        so4.setElevation("27.14°");
        so4.setAzimuth("115.3°");
        satelliteList.add(so4);

        SatelliteName so5 = new SatelliteName();
         so5.setSatellite("AsiaSat 4");
       so5.setSkew("122.2° East");
        so5.setAngleValue("122.2");
        so5.setElevation("27.14°");
    so5.setAzimuth("115.33°");
     satelliteList.add(so5);


        SatelliteName so6 = new SatelliteName();
        so6.setSatellite("ABS-7");
       so6.setSkew("116° East");
        so6.setAngleValue("116");
       so6.setElevation("52.64°");
        so6.setAzimuth("127.68°");
        satelliteList.add(so6);

        // Value strings are kept verbatim, so this azimuth keeps the space that follows its degree
        // sign.
        SatelliteName so7 = new SatelliteName();
         so7.setSatellite("ChinaSat 10");
         so7.setSkew("110.5° East");
         so7.setAngleValue("110.5");
         so7.setElevation("36.5°");
         so7.setAzimuth("125.56° ");
         satelliteList.add(so7);

        SatelliteName so8 = new SatelliteName();
         so8.setSatellite("SES-7/9");
         so8.setSkew("108.2° East");
        so8.setAngleValue("108.2");
        so8.setElevation("38.23°");
        so8.setAzimuth("127.91°");
       satelliteList.add(so8);

        SatelliteName so9 = new SatelliteName();
         so9.setSatellite("Asiasat 7");
        so9.setSkew("105.5° East");
         so9.setAngleValue("105.5");
         so9.setElevation("40.2°");
        so9.setAzimuth("130.83°");
         satelliteList.add(so9);

        // Added after the 105.5 entry even though its angle is 120.0. Position in the list follows
        // the order of these blocks, not the angle.
        SatelliteName so10 = new SatelliteName();
      so10.setSatellite("Asiasat 6");
      so10.setSkew("120.0° East");
         so10.setAngleValue("120.0");
        so10.setElevation("28.95°");
         so10.setAzimuth("117.05°");
         satelliteList.add(so10);

        SatelliteName so11 = new SatelliteName();
          so11.setSatellite("Express-AM3");
        so11.setSkew("103° East");
         so11.setAngleValue("103");
         so11.setElevation("40.84°");
         so11.setAzimuth("230.52°");
        satelliteList.add(so11);

        SatelliteName so12 = new SatelliteName();
         so12.setSatellite("AsiaSat 5");
        so12.setSkew("100.5° East");
         so12.setAngleValue("100.5");
        so12.setElevation("22.4°");
         so12.setAzimuth("223.8°");
        satelliteList.add(so12);


        // The setters run in a different order than in the blocks above. The entry is still
        // appended only after all five have been called.
        SatelliteName so13 = new SatelliteName();
        so13.setSatellite("ChinaSat 11");
        so13.setAngleValue("98");
        so13.setSkew("98° East");
        so13.setElevation("43.62°");
        so13.setAzimuth("136.76°");
        satelliteList.add(so13);


        SatelliteName so14 = new SatelliteName();
        so14.setSatellite("G-Sat 9");
        so14.setSkew("97.3° East");
         so14.setAngleValue("97.3");
         so14.setElevation("50.9°");
         so14.setAzimuth("162.52°");
         satelliteList.add(so14);


        SatelliteName so15 = new SatelliteName();
        so15.setSatellite("Express-AM33");
         so15.setSkew("96.5° East");
         so15.setAngleValue("96.5");
         so15.setElevation("10.64°");
         so15.setAzimuth("257.68°");
        satelliteList.add(so15);


        SatelliteName so16 = new SatelliteName();
           so16.setSatellite("NSS-6 / SES-8");
        so16.setSkew("95° East");
         so16.setAngleValue("95");
        so16.setElevation("46.97°");
         so16.setAzimuth("144.17°");
      satelliteList.add(so16);


        SatelliteName so17 = new SatelliteName();
        so17.setSatellite("G-Sat 15/17");
       so17.setSkew("93.5° East");
         so17.setAngleValue("93.5");
         so17.setElevation("47.79°");
         so17.setAzimuth("146.37°");
        satelliteList.add(so17);


        SatelliteName so18 = new SatelliteName();
          so18.setSatellite("MeaSat 3/3A/3B ");
          so18.setSkew("91.5° East");
        so18.setAngleValue("91.5");
          so18.setElevation("48.82°");
          so18.setAzimuth("149.4°");
        satelliteList.add(so18);


        SatelliteName so19 = new SatelliteName();
         so19.setSatellite("Yamal 401");
          so19.setSkew("90° East");
         so19.setAngleValue("90");
          so19.setElevation("44.18°");
           so19.setAzimuth("222.15°");
         satelliteList.add(so19);


        SatelliteName so20 = new SatelliteName();
         so20.setSatellite("ST-2");
          so20.setSkew("88.0° East");
         so20.setAngleValue("88.0");
          so20.setElevation("32.64°");
           so20.setAzimuth("129.68°");
         satelliteList.add(so20);


        SatelliteName so21 = new SatelliteName();
          so21.setSatellite("Chinasat 12");
          so21.setSkew("87.5° East");
          so21.setAngleValue("87.5");
         so21.setElevation("50.59°");
         so21.setAzimuth("120.87°");
        satelliteList.add(so21);


        SatelliteName so22 = new SatelliteName();
        so22.setSatellite("KazSat 2");
       so22.setSkew("86.5° East");
       so22.setAngleValue("86.5");
        so22.setElevation("12.35°");
        so22.setAzimuth("157.57°");
       satelliteList.add(so22);


        // Same name, skew and angle as so1 but a different elevation and azimuth. Both objects
        // stay in the list as separate rows.
        SatelliteName so23 = new SatelliteName();
        so23.setSatellite("ABS-6 ");
      so23.setSkew("159° East");
         so23.setAngleValue("159");
      so23.setElevation("42.64°");
        so23.setAzimuth("128.68°");
      satelliteList.add(so23);


        SatelliteName so24 = new SatelliteName();
       so24.setSatellite("Horizons-2 / IS 15");
       so24.setSkew("85.0° East");
        so24.setAngleValue("85.0");
        so24.setElevation("32.64°");
        so24.setAzimuth("123.68°");
        satelliteList.add(so24);


        SatelliteName so25 = new SatelliteName();
          so25.setSatellite("G-Sat 10 - Insat 4A ");
         so25.setSkew("83° East");
            so25.setAngleValue("83");
          so25.setElevation("52.09°");
         so25.setAzimuth("163.73°");
        satelliteList.add(so25);


        SatelliteName so26 = new SatelliteName();
           so26.setSatellite("Express-AM22");
       so26.setSkew("80.1° East");
         so26.setAngleValue("80.1");
        so26.setElevation("12.64°");
          so26.setAzimuth("258.68°");
        satelliteList.add(so26);


        SatelliteName so27 = new SatelliteName();
           so27.setSatellite("Thaicom 5/6/8");
        so27.setSkew("78.5° East");
          so27.setAngleValue("78.5");
          so27.setElevation("53.01°");
          so27.setAzimuth("117.45°");
        satelliteList.add(so27);


           SatelliteName so28 = new SatelliteName();
          so28.setSatellite("Apstar-7");
          so28.setSkew("76.5° East");
          so28.setAngleValue("76.5");
          so28.setElevation("53.22°");
          so28.setAzimuth("175.84°");
          satelliteList.add(so28);



           // Shares skew, angle, elevation and azimuth with so5 and differs only in name;
           // elevation is set before angleValue here.
           SatelliteName so29 = new SatelliteName();
          so29.setSatellite("Apstar-4");
            so29.setSkew("122.2° East");
            so29.setElevation("27.14°");
           so29.setAngleValue("122.2");
           so29.setAzimuth("115.3°");
        satelliteList.add(so29);

        SatelliteName so30 = new SatelliteName();
           so30.setSatellite("Apstar-6");
        so30.setSkew("134.0° East");
        so30.setAngleValue("134.0");
        so30.setElevation("53.22°");
        so30.setAzimuth("175.84°");
      satelliteList.add(so30);


        SatelliteName so31 = new SatelliteName();
           so31.setSatellite("Apstar-9");
        so31.setSkew("142.0° East");
        so31.setAngleValue("142.0");
        so31.setElevation("10.33°");
        so31.setAzimuth("102.12°");
        satelliteList.add(so31);

        SatelliteName so32 = new SatelliteName();
          so32.setSatellite("ABS-2");
        so32.setSkew("74.9° East");
        so32.setAngleValue("74.9");
        so32.setElevation("53.29°");
        so32.setAzimuth("178.7°");
         satelliteList.add(so32);


        SatelliteName so33 = new SatelliteName();
          so33.setSatellite("G-Sat 7/18");
          so33.setSkew("74° East");
          so33.setAngleValue("74");
          so33.setElevation("40.9°");
        so33.setAzimuth("172.52°");
         satelliteList.add(so33);


        SatelliteName so34 = new SatelliteName();
           so34.setSatellite("Intelsat 22");
           so34.setSkew("72.1° East");
           so34.setAngleValue("72.1");
           so34.setElevation("53.21°");
        so34.setAzimuth("184.25°");
         satelliteList.add(so34);


        SatelliteName so35 = new SatelliteName();
          so35.setSatellite("Amos 4");
          so35.setSkew("65.0° East");
         so35.setAngleValue("65.0");
        so35.setElevation("51.91°");
          so35.setAzimuth("197.43°");
        satelliteList.add(so35);


        SatelliteName so36 = new SatelliteName();
         so36.setSatellite("Intelsat 906");
             so36.setSkew("64.2° East");
         so36.setAngleValue("64.2");
        so36.setElevation("51.67°");
           so36.setAzimuth("198.86°");
         satelliteList.add(so36);


        SatelliteName so37 = new SatelliteName();
          so37.setSatellite("Inmarsat-5 F1");
        so37.setSkew("62.6° East");
          so37.setAngleValue("62.6");
          so37.setElevation("12.4°");
          so37.setAzimuth("288.8°");
          satelliteList.add(so37);


        SatelliteName so38 = new SatelliteName();
        so38.setSatellite("Intelsat 902");
        so38.setSkew("62° East");
          so38.setAngleValue("62");
          so38.setElevation("50.92°");
           so38.setAzimuth("202.68°");
          satelliteList.add(so38);


        SatelliteName so39 = new SatelliteName();
        so39.setSatellite("ABS-4");
        so39.setSkew("61° East");
          so39.setAngleValue("61");
          so39.setElevation("52.6°");
          so39.setAzimuth("218.6°");
          satelliteList.add(so39);


        SatelliteName so40 = new SatelliteName();
         so40.setSatellite("Astra 2C");
        so40.setSkew("60.3° East");
         so40.setAngleValue("60.3");
         so40.setElevation("52.64°");
       so40.setAzimuth("228.8°");
         satelliteList.add(so40);


        SatelliteName so41 = new SatelliteName();
          so41.setSatellite("WGS-2 ");
        so41.setSkew("60.2° East");
        so41.setAngleValue("60.2");
       so41.setElevation("53.64°");
        so41.setAzimuth("208.68°");
        satelliteList.add(so41);


        // Elevation and azimuth repeat so38's strings while skew and angle differ ("60" here, "62"
        // there), so rows can share pointing values without sharing a position.
        SatelliteName so42 = new SatelliteName();
         so42.setSatellite("Intelsat 33e");
         so42.setSkew("60° East");
         so42.setAngleValue("60");
         so42.setElevation("50.92°");
         so42.setAzimuth("202.68°");
         satelliteList.add(so42);



        SatelliteName so43 = new SatelliteName();
       so43.setSatellite("KazSat 3");
       so43.setSkew("58.5° East");
       so43.setAngleValue("58.5");
       so43.setElevation("49.46°");
       so43.setAzimuth("208.46°");
         satelliteList.add(so43);


        SatelliteName so44 = new SatelliteName();
         so44.setSatellite("NSS-12");
         so44.setSkew("57° East");
        so44.setAngleValue("57");
         so44.setElevation("48.74°");
        so44.setAzimuth("210.82°");
        satelliteList.add(so44);


        SatelliteName so45 = new SatelliteName();
          so45.setSatellite("Express-AT1");
        so45.setSkew("56° East");
        so45.setAngleValue("56");
       so45.setElevation("48.24°");
        so45.setAzimuth("212.35°");
        satelliteList.add(so45);


        SatelliteName so46 = new SatelliteName();
         so46.setSatellite("G-Sat 8/16 ");
         so46.setSkew("55° East");
         so46.setAngleValue("55");
         so46.setElevation("47.72°");
         so46.setAzimuth("213.85°");
         satelliteList.add(so46);
         
                 // Every value except the name matches so46, which gives two rows with the same
                 // position, elevation and azimuth.
                 SatelliteName so47 = new SatelliteName();
          so47.setSatellite("Yamal 402 ");
        so47.setSkew("55° East");
          so47.setAngleValue("55");
        so47.setElevation("47.72°");
          so47.setAzimuth("213.85°");
          satelliteList.add(so47);


        SatelliteName so48 = new SatelliteName();
         so48.setSatellite("Afghansat 1 /Eutelsat 48D");
        so48.setSkew("48° East");
         so48.setAngleValue("48");
         so48.setElevation("43.19°");
        so48.setAzimuth("223.42°");
         satelliteList.add(so48);


        SatelliteName so49 = new SatelliteName();
          so49.setSatellite("Al Yah 2");
          so49.setSkew("47.6° East");
          so49.setAngleValue("47.6");
         so49.setElevation("18.64°");
           so49.setAzimuth("257.68°");
          satelliteList.add(so49);

        SatelliteName so50 = new SatelliteName();
           so50.setSatellite("Intelsat 10");
           so50.setSkew("47.5° East");
           so50.setAngleValue("47.5");
           so50.setElevation("3.96°");
           so50.setAzimuth("262.09°");
          satelliteList.add(so50);


        SatelliteName so51 = new SatelliteName();
           so51.setSatellite("AzerSpace 1 / Africasat-1A");
           so51.setSkew("46° East");
         so51.setAngleValue("46");
        so51.setElevation("42.19°");
            so51.setAzimuth("225.87°");
          satelliteList.add(so51);


        SatelliteName so52 = new SatelliteName();
           so52.setSatellite("Intelsat 904 ");
         so52.setSkew("45.1° East");
         so52.setAngleValue("45.1");
         so52.setElevation("41.5°");
         so52.setAzimuth("227.05°");
          satelliteList.add(so52);


         // Same elevation and azimuth as so52, with angles "45" and "45.1". The two are distinct
         // strings, so any exact string match on angleValue tells them apart.
         SatelliteName so53 = new SatelliteName();
           so53.setSatellite("Intelsat 12 (IS-12)");
           so53.setSkew("45° East");
           so53.setAngleValue("45");
           so53.setElevation("41.5°");
           so53.setAzimuth("227.05°");
          satelliteList.add(so53);


        SatelliteName so54 = new SatelliteName();
           so54.setSatellite("Galaxy 11");
           so54.setSkew("44.9° East");
           so54.setAngleValue("44.9");
           so54.setElevation("42.64°");
           so54.setAzimuth("228.68°");
          satelliteList.add(so54);


        SatelliteName so55 = new SatelliteName();
           so55.setSatellite("NigComSat-1R");
           so55.setSkew("42.5° East");
           so55.setAngleValue("42.5");
           so55.setElevation("39.37°");
           so55.setAzimuth("144.17°");
          satelliteList.add(so55);


        SatelliteName so56 = new SatelliteName();
           so56.setSatellite("TurkSat 3A/4A ");
           so56.setSkew("42° East");
           so56.setAngleValue("42");
           so56.setElevation("46.02°");
           so56.setAzimuth("218.15°");
           satelliteList.add(so56);


        SatelliteName so57 = new SatelliteName();
           so57.setSatellite("Express-AM7 ");
          so57.setSkew("40° East");
          so57.setAngleValue("40");
          so57.setElevation("37.9°");
          so57.setAzimuth("253.52°");
           satelliteList.add(so57);


        SatelliteName so58 = new SatelliteName();
             so58.setSatellite("Hellas Sat 2/3");
          so58.setSkew("39° East");
             so58.setAngleValue("39");
             so58.setElevation("37.14°");
             so58.setAzimuth("233.58°");
            satelliteList.add(so58);


         SatelliteName so59 = new SatelliteName();
             so59.setSatellite("Paksat 1R/MM 1");
        so59.setSkew("38° East");
             so59.setAngleValue("38");
             so59.setElevation("36.38°");
             so59.setAzimuth("234.58°");
            satelliteList.add(so59);


         // This skew text has a space before the degree sign. Skew texts vary like this, so
         // angleValue is the field that holds the bare number.
         SatelliteName so60 = new SatelliteName();
             so60.setSatellite("Athena-Fidus");
           so60.setSkew("37.8 ° East");
             so60.setAngleValue("37.8");
             so60.setElevation("62.64°");
             so60.setAzimuth("223.68°");
            satelliteList.add(so60);


        SatelliteName so61 = new SatelliteName();
             so61.setSatellite("Sicral 2");
          so61.setSkew("37 ° East");
             so61.setAngleValue("37");
             so61.setElevation("52.64°");
             so61.setAzimuth("158.68°");
            satelliteList.add(so61);


        SatelliteName so62 = new SatelliteName();
             so62.setSatellite("Eutelsat 36B/36C (AMU1)");
          so62.setSkew("36° East");
             so62.setAngleValue("36");
             so62.setElevation("34.84°");
             so62.setAzimuth("236.52°");
            satelliteList.add(so62);


        // Skew is free text and nothing here enforces a format. This one has no degree sign, while
        // angleValue still reads "33.1".
        SatelliteName so63 = new SatelliteName();
             so63.setSatellite("Eutelsat 33E ");
         so63.setSkew("33.1 East");
             so63.setAngleValue("33.1");
             so63.setElevation("30.84°");
             so63.setAzimuth("236.50°");
            satelliteList.add(so63);


        SatelliteName so64 = new SatelliteName();
             so64.setSatellite("Intelsat 28");
          so64.setSkew("32.8° East");
             so64.setAngleValue("32.8");
             so64.setElevation("32.48°");
             so64.setAzimuth("239.26°");
            satelliteList.add(so64);


        SatelliteName so65 = new SatelliteName();
             so65.setSatellite("Astra 5B");
          so65.setSkew("31.5° East");
             so65.setAngleValue("31.5");
             so65.setElevation("42.64°");
             so65.setAzimuth("228.68°");
            satelliteList.add(so65);


        SatelliteName so66 = new SatelliteName();
             so66.setSatellite("Hylas 2");
          so66.setSkew("31° East");
             so66.setAngleValue("31");
             so66.setElevation("32.64°");
             so66.setAzimuth("218.68°");
            satelliteList.add(so66);


        SatelliteName so67 = new SatelliteName();
             so67.setSatellite("Arabsat-5A ");
          so67.setSkew("30.5° East");
             so67.setAngleValue("30.5");
             so67.setElevation("30.46°");
             so67.setAzimuth("241.42°");
            satelliteList.add(so67);


        SatelliteName so68 = new SatelliteName();
             so68.setSatellite("Astra 2A/2B/2C/2D/2F/2G");
          so68.setSkew("28.2° East");
             so68.setAngleValue("28.2");
             so68.setElevation("28.50°");
             so68.setAzimuth("243.31°");
            satelliteList.add(so68);


        SatelliteName so69 = new SatelliteName();
             so69.setSatellite("Badr-4/5/6/7");
          so69.setSkew("26° East");
             so69.setAngleValue("26");
             so69.setElevation("26.77°");
             so69.setAzimuth("245.04°");
            satelliteList.add(so69);


        // Same skew and angle as so69 but a different elevation and azimuth. Both stay in the
        // list.
        SatelliteName so70 = new SatelliteName();
               so70.setSatellite("Badr-3");
           so70.setSkew("26° East");
               so70.setAngleValue("26");
               so70.setElevation("30.46°");
               so70.setAzimuth("241.42°");
            satelliteList.add(so70);


        SatelliteName so71 = new SatelliteName();
               so71.setSatellite("Eutelsat 25B / Es'hail-1");
          so71.setSkew("25.5° East");
               so71.setAngleValue("25.5");
               so71.setElevation("26.35°");
               so71.setAzimuth("245.43°");
            satelliteList.add(so71);


        SatelliteName so72 = new SatelliteName();
               so72.setSatellite("Astra 3A/B/1E");
          so72.setSkew("23.5° East");
               so72.setAngleValue("23.5");
               so72.setElevation("24.68°");
               so72.setAzimuth("246.92°");
            satelliteList.add(so72);


        SatelliteName so73 = new SatelliteName();
               so73.setSatellite("Eutelsat 21B");
          so73.setSkew("21.5° East");
               so73.setAngleValue("21.5");
               so73.setElevation("23.0°");
               so73.setAzimuth("248.37°");
            satelliteList.add(so73);


        SatelliteName so74 = new SatelliteName();
               so74.setSatellite("Arabsat-5C");
          so74.setSkew("20° East");
               so74.setAngleValue("20");
               so74.setElevation("21.74°");
               so74.setAzimuth("249.43°");
            satelliteList.add(so74);


        // Differs from so74 only by name and by 0.01 in azimuth ("249.44°" against "249.43°").
        SatelliteName so75 = new SatelliteName();
               so75.setSatellite("Arabsat-2B");
          so75.setSkew("20° East");
               so75.setAngleValue("20");
               so75.setElevation("21.74°");
               so75.setAzimuth("249.44°");
            satelliteList.add(so75);


        SatelliteName so76 = new SatelliteName();
               so76.setSatellite("Astra 1KR/1L/1M/2N ");
          so76.setSkew("19.2° East");
               so76.setAngleValue("19.2");
               so76.setElevation("21.06°");
               so76.setAzimuth("249.98°");
           satelliteList.add(so76);


        SatelliteName so77 = new SatelliteName();
               so77.setSatellite("Eutelsat 16A/B/C");
          so77.setSkew("16° East");
               so77.setAngleValue("16");
               so77.setElevation("18.34°");
               so77.setAzimuth("252.12°");
           satelliteList.add(so77);


        SatelliteName so78 = new SatelliteName();
               so78.setSatellite("Hot Bird 13B/13C/13E");
          so78.setSkew("13° East");
               so78.setAngleValue("13");
               so78.setElevation("34.56°");
               so78.setAzimuth("123.15°");
            satelliteList.add(so78);


        SatelliteName so79 = new SatelliteName();
               so79.setSatellite("Hot Bird 13A");
          so79.setSkew("7.8° East");
               so79.setAngleValue("7.8");
               so79.setElevation("11.32°");
               so79.setAzimuth("257.21°");
          satelliteList.add(so79);


        SatelliteName so80 = new SatelliteName();
               so80.setSatellite("Sicral 1B");
          so80.setSkew("11.7° East ");
               so80.setAngleValue("11.7");
               so80.setElevation("15.32°");
               so80.setAzimuth("252.21°");
          satelliteList.add(so80);


        SatelliteName so81 = new SatelliteName();
               so81.setSatellite("Eutelsat 10A");
          so81.setSkew("10° East");
               so81.setAngleValue("10");
               so81.setElevation("13.21°");
               so81.setAzimuth("255.89°");
          satelliteList.add(so81);


        // The skew string starts with a space, so " 9° East" and "9° East" in the next entry are
        // different strings even though angleValue is "9" in both.
        SatelliteName so82 = new SatelliteName();
               so82.setSatellite("Eutelsat 9B ");
          so82.setSkew(" 9° East");
               so82.setAngleValue("9");
               so82.setElevation("12.35°");
               so82.setAzimuth("254.04°");
          satelliteList.add(so82);


        SatelliteName so83 = new SatelliteName();
               so83.setSatellite("Eutelsat Ka-Sat 9A");
          so83.setSkew("9° East");
               so83.setAngleValue("9");
               so83.setElevation("12.35°");
               so83.setAzimuth("254.04°");
          satelliteList.add(so83);


        SatelliteName so84 = new SatelliteName();
               so84.setSatellite("Eutelsat 7A/7B");
          so84.setSkew("7° East");
               so84.setAngleValue("7");
               so84.setElevation("10.64°");
               so84.setAzimuth("257.68°");
          satelliteList.add(so84);


        SatelliteName so85 = new SatelliteName();
               so85.setSatellite("Astra 4A");
          so85.setSkew("4.8° East");
               so85.setAngleValue("4.8");
               so85.setElevation("8.84°");
               so85.setAzimuth("258.9°");
          satelliteList.add(so85);


        SatelliteName so86 = new SatelliteName();
               so86.setSatellite("Eutelsat 3B");
          so86.setSkew("3.1° East");
               so86.setAngleValue("3.1");
               so86.setElevation("7.21°");
               so86.setAzimuth("259.98°");
          satelliteList.add(so86);


        SatelliteName so87 = new SatelliteName();
               so87.setSatellite("Rascom QAF 1R");
          so87.setSkew("2.8° East");
               so87.setAngleValue("2.8");
               so87.setElevation("7.21°");
               so87.setAzimuth("259.98°");
          satelliteList.add(so87);


        SatelliteName so88 = new SatelliteName();
               so88.setSatellite("BulgariaSat-1");
          so88.setSkew("1.9° East");
               so88.setAngleValue("1.9");
               so88.setElevation("2.64°");
               so88.setAzimuth("128.68°");
          satelliteList.add(so88);


        // From here on, skew texts say West, but angleValue stays unsigned: "1° West" gives "1",
        // the same string an entry at 1° East would hold. The direction is recoverable only from
        // the skew text.
        SatelliteName so89 = new SatelliteName();
               so89.setSatellite("Intelsat 10-02 - Thor 5/6");
          so89.setSkew("1° West");
               so89.setAngleValue("1");
               so89.setElevation("3.96°");
               so89.setAzimuth("262.09°");
          satelliteList.add(so89);


        SatelliteName so90 = new SatelliteName();
               so90.setSatellite("ABS-3A");
          so90.setSkew("3° West");
               so90.setAngleValue("3");
               so90.setElevation("2.64°");
               so90.setAzimuth("258.68°");
          satelliteList.add(so90);


        // Skew is the last field set in this block. The entry is still appended only after it.
        SatelliteName so91 = new SatelliteName();
               so91.setSatellite("Amos 3/7");
         so91.setElevation("1.24°");
               so91.setAngleValue("4");
               so91.setAzimuth("263.83°");
          so91.setSkew("4° West");
          satelliteList.add(so91);


        SatelliteName so92 = new SatelliteName();
               so92.setSatellite("Thor-3");
          so92.setSkew("4.3° West");
               so92.setAngleValue("4.3");
               so92.setElevation("3.96°");
               so92.setAzimuth("262.09°");
          satelliteList.add(so92);


        SatelliteName so93 = new SatelliteName();
               so93.setSatellite("Eutelsat 5 West A");
          so93.setSkew("5° West");
               so93.setAngleValue("5");
               so93.setElevation("15.78°");
               so93.setAzimuth("254.04°");
          satelliteList.add(so93);


        SatelliteName so94 = new SatelliteName();
            so94.setSatellite("Nilesat 201, Eutelsat 7 West A");
          so94.setSkew("7° West");
               so94.setAngleValue("7");
               so94.setElevation("15.78°");
               so94.setAzimuth("253.04°");
          satelliteList.add(so94);


        SatelliteName so95 = new SatelliteName();
               so95.setSatellite("Eutelsat 8 West B");
          so95.setSkew("8 ° West");
               so95.setAngleValue("8");
               so95.setElevation("13.78°");
               so95.setAzimuth("253.04°");
          satelliteList.add(so95);


        SatelliteName so96 = new SatelliteName();
               so96.setSatellite("Express-AM44");
          so96.setSkew("11° West");
               so96.setAngleValue("11");
               so96.setElevation("38.9°");
               so96.setAzimuth("254.52°");
          satelliteList.add(so96);


        SatelliteName so97 = new SatelliteName();
               so97.setSatellite("WGS-3");
          so97.setSkew("12 ° West");
               so97.setAngleValue("12");
               so97.setElevation("37.64°");
               so97.setAzimuth("210.68°");
          satelliteList.add(so97);


        SatelliteName so98 = new SatelliteName();
               so98.setSatellite("Eutelsat 12 West B");
          so98.setSkew("12.5 ° West");
               so98.setAngleValue("12.5");
               so98.setElevation("12.78°");
               so98.setAzimuth("250.04°");
          satelliteList.add(so98);


        SatelliteName so99 = new SatelliteName();
               so99.setSatellite("Express-AM8");
          so99.setSkew("14 ° West");
               so99.setAngleValue("14");
               so99.setElevation("37.0°");
               so99.setAzimuth("254.52°");
          satelliteList.add(so99);


        // Elevation is set before angleValue here. As in every block, all five fields are assigned
        // before the add call.
        SatelliteName so100 = new SatelliteName();
               so100.setSatellite("Telstar 12 Vantage");
          so100.setSkew("15° West");
               so100.setElevation("49.64°");
               so100.setAngleValue("15");
               so100.setAzimuth("128.68°");
          satelliteList.add(so100);


        SatelliteName so101 = new SatelliteName();
               so101.setSatellite("NSS-7");
          so101.setSkew("20° West");
               so101.setAngleValue("20");
               so101.setElevation("59.46°");
               so101.setAzimuth("108.46°");
          satelliteList.add(so101);


        SatelliteName so102 = new SatelliteName();
               so102.setSatellite("SES-4");
          so102.setSkew("22° West");
               so102.setAngleValue("22");
               so102.setElevation("87.14°");
               so102.setAzimuth("133.58°");
          satelliteList.add(so102);


        SatelliteName so103 = new SatelliteName();
               so103.setSatellite("Intelsat 905");
          so103.setSkew("24.5° West");
               so103.setAngleValue("24.5");
               so103.setElevation("46.21°");
               so103.setAzimuth("224.25°");
          satelliteList.add(so103);


        SatelliteName so104 = new SatelliteName();
               so104.setSatellite("Intelsat 907");
          so104.setSkew("27.5° West");
               so104.setAngleValue("27.5");
               so104.setElevation("61.21°");
               so104.setAzimuth("298.25°");
          satelliteList.add(so104);


        SatelliteName so105 = new SatelliteName();
               so105.setSatellite("Hispasat 30W-4/30W-5");
          so105.setSkew("30° West");
               so105.setAngleValue("30");
               so105.setElevation("42.64°");
               so105.setAzimuth("58.68°");
          satelliteList.add(so105);


        SatelliteName so106 = new SatelliteName();
               so106.setSatellite("Intelsat 25");
          so106.setSkew("31.5° West");
               so106.setAngleValue("31.5");
               so106.setElevation("40.21°");
               so106.setAzimuth("154.25°");
          satelliteList.add(so106);


        SatelliteName so107 = new SatelliteName();
               so107.setSatellite("Hylas 1");
          so107.setSkew("33.5° West");
               so107.setAngleValue("33.5");
               so107.setElevation("42.64°");
               so107.setAzimuth("218.68°");
          satelliteList.add(so107);


        SatelliteName so108 = new SatelliteName();
               so108.setSatellite("Intelsat 35e");
          so108.setSkew("34.5° West");
               so108.setAngleValue("34.5");
               so108.setElevation("50.21°");
               so108.setAzimuth("224.25°");
          satelliteList.add(so108);


        SatelliteName so109 = new SatelliteName();
               so109.setSatellite("NSS-10");
          so109.setSkew("37.5° West");
               so109.setAngleValue("37.5");
               so109.setElevation("40.46°");
               so109.setAzimuth("108.46°");
          satelliteList.add(so109);


        SatelliteName so110 = new SatelliteName();
               so110.setSatellite("Telstar 11N");
          so110.setSkew("37.5° West");
               so110.setAngleValue("37.5");
               so110.setElevation("13.76°");
               so110.setAzimuth("104.65°");
          satelliteList.add(so110);


        SatelliteName so111 = new SatelliteName();
               so111.setSatellite("SES-6");
          so111.setSkew("40.5° West");
               so111.setAngleValue("40.5");
               so111.setElevation("47.14°");
               so111.setAzimuth("133.58°");
          satelliteList.add(so111);


        SatelliteName so112 = new SatelliteName();
               so112.setSatellite("Intelsat 11");
          so112.setSkew("43.0° West");
               so112.setAngleValue("43.0");
               so112.setElevation("50.21°");
               so112.setAzimuth("124.25°");
          satelliteList.add(so112);


        SatelliteName so113 = new SatelliteName();
               so113.setSatellite("Intelsat 32e / Sky-B1");
          so113.setSkew("43.2° West");
               so113.setAngleValue("43.2");
               so113.setElevation("40.21°");
               so113.setAzimuth("284.25°");
          satelliteList.add(so113);


        SatelliteName so114 = new SatelliteName();
               so114.setSatellite("Intelsat 14");
          so114.setSkew("45° West");
               so114.setAngleValue("45");
               so114.setElevation("17.21°");
               so114.setAzimuth("204.25°");
          satelliteList.add(so114);


        SatelliteName so115 = new SatelliteName();
               so115.setSatellite("NSS-806 ");
          so115.setSkew("47.5° West");
               so115.setAngleValue("47.5");
               so115.setElevation("39.46°");
               so115.setAzimuth("118.46°");
          satelliteList.add(so115);


        SatelliteName so116 = new SatelliteName();
               so116.setSatellite("Intelsat 29e (IS-29e)");
          so116.setSkew("50° West");
               so116.setAngleValue("50");
               so116.setElevation("53.06°");
               so116.setAzimuth("187.28°");
          satelliteList.add(so116);


        SatelliteName so117 = new SatelliteName();
               so117.setSatellite("Intelsat 23");
          so117.setSkew("53° West");
               so117.setAngleValue("53");
               so117.setElevation("25.21°");
               so117.setAzimuth("199.25°");
          satelliteList.add(so117);


        SatelliteName so118 = new SatelliteName();
               so118.setSatellite("Inmarsat-5 F2");
          so118.setSkew("55 ° West");
               so118.setAngleValue("55");
               so118.setElevation("33.64°");
               so118.setAzimuth("258.68°");
          satelliteList.add(so118);


        SatelliteName so119 = new SatelliteName();
               so119.setSatellite("Intelsat 34");
          so119.setSkew("55.5 ° West");
               so119.setAngleValue("55.5");
               so119.setElevation("58.21°");
               so119.setAzimuth("129.25°");
          satelliteList.add(so119);


        SatelliteName so120 = new SatelliteName();
               so120.setSatellite("Intelsat 21 ");
          so120.setSkew("58° West");
               so120.setAngleValue("58");
               so120.setElevation("50.21°");
               so120.setAzimuth("284.25°");
          satelliteList.add(so120);


        // After the West entries the list returns to an East position, 113° East here, which again
        // shows that order follows the blocks and not the angle.
        SatelliteName so121 = new SatelliteName();
               so121.setSatellite("Koreasat 5");
          so121.setSkew("113° East");
               so121.setElevation("34.56°");
               so121.setAngleValue("113");
               so121.setAzimuth("123.15°");
          satelliteList.add(so121);


        // angleValue is set first in this block. It and so121 both hold "113" and the same skew
        // text.
        SatelliteName so122 = new SatelliteName();
               so122.setSatellite("Koreasat 6/7");
          so122.setAngleValue("113");
               so122.setSkew("113° East");
               so122.setElevation("33.19°");
               so122.setAzimuth("120.42°");
          satelliteList.add(so122);


        // The list switches back to West positions, so East and West entries are interleaved
        // rather than grouped.
        SatelliteName so123 = new SatelliteName();
               so123.setSatellite("Amazonas 3");
          so123.setSkew("61 ° West");
               so123.setAngleValue("61");
               so123.setElevation("42.64°");
               so123.setAzimuth("158.68°");
          satelliteList.add(so123);


        SatelliteName so124 = new SatelliteName();
               so124.setSatellite("Telstar 14R");
          so124.setSkew("63 ° West");
               so124.setAngleValue("63");
               so124.setElevation("13.76°");
               so124.setAzimuth("104.5°");
          satelliteList.add(so124);


        SatelliteName so125 = new SatelliteName();
               so125.setSatellite("Optus D2");
          so125.setSkew("152.0° East");
               so125.setAngleValue("152.0");
               so125.setElevation("1.79°");
               so125.setAzimuth("96.52°");
          satelliteList.add(so125);


        // Elevation and azimuth here are stored without a degree sign, and the skew has no space
        // before "East". Every field is plain text, and nothing in this method normalises units or
        // spacing.
        SatelliteName so126 = new SatelliteName();
               // The name contains an en dash rather than an ASCII hyphen. The two are different
               // characters in any string comparison, so text typed with "-" does not match it
               // character for character.
               so126.setSatellite("SUPERBIRD–C2");
          so126.setAzimuth("100.96");
               so126.setElevation("8.62");
               so126.setSkew("144.0°East");
               so126.setAngleValue("144.0");
          satelliteList.add(so126);


        // Angle, elevation and azimuth repeat so8's values, while the skew spacing differs ("108.2
        // °East" against "108.2° East").
        SatelliteName so127 = new SatelliteName();
               so127.setSatellite("TelKom 1");
          so127.setAzimuth("127.91°");
               so127.setElevation("38.23°");
               so127.setSkew("108.2 °East");
               so127.setAngleValue("108.2");
          satelliteList.add(so127);


        SatelliteName so128 = new SatelliteName();
               so128.setSatellite("TelKom 3S");
          so128.setAzimuth("127.91°");
             so128.setElevation("30.58°");
             so128.setSkew("118.7 °East");
             so128.setAngleValue("118.7");
         satelliteList.add(so128);




        // Returns the list itself, and onCreateView passes this same instance straight to
        // MyAdapter without copying it.
        return satelliteList;
    }
    /**
     * Callback the parent fragment must implement; onAttach enforces this with a cast. This class
     * only passes it on to MyAdapter, so which value reaches onUpdateValue, and when, is decided
     * by that adapter.
     */
    public interface ChildFragmentListener {
        void onUpdateValue(String value);
    }

}
