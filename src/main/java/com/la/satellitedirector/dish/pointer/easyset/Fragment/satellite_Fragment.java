/*
 * Shows a compass dial over a map that can't be scrolled or zoomed by touch, turns the dial with
 * the device heading, and points a red needle at the azimuth of the satellite saved in
 * preferences. Orientation sensor events store a target rotation. A Runnable posted every 20 ms on
 * compassUpdateHandler eases the drawn rotation toward that target, then redraws the dial, needle,
 * heading text and map bearing, and vibrates when the heading meets the satellite azimuth.
 * Locations arrive through updateCurrentLocationParams, which recenters the map and refreshes the
 * coordinate and altitude texts. A child SearchFragment fills an overlay panel, and its
 * onUpdateValue callback hides the panel and reloads the saved satellite into static fields. The
 * sensor listener and the update loop start in onResume and stop in onPause, and this fragment
 * forwards its lifecycle calls to the MapView.
 */
package com.la.satellitedirector.dish.pointer.easyset.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.la.satellitedirector.dish.pointer.easyset.NewMainActivity.MainActivitySalman;
import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.ads.BillingManagerAPPG;
import com.la.satellitedirector.dish.pointer.easyset.helpers.CompassDGView;
import com.la.satellitedirector.dish.pointer.easyset.helpers.MyDGUtility;
import com.la.satellitedirector.dish.pointer.easyset.helpers.SOTWDGAFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class satellite_Fragment extends Fragment implements SearchFragment.ChildFragmentListener {
    /**
     * These satellite fields are static, so the selection loaded by loadSelectedSatellite is
     * shared by every instance of this fragment and outlives any single view.
     */
    static String Satellite_Key = "";
    static String Azimuth_key;
    /**
     * Azimuth of the saved satellite in whole degrees, read from "angle_key". A value of 0 keeps
     * the vibration check off and leaves the red needle aligned with the dial.
     */
    static int mazimuth_value;
    static String Skew_key;
    static String Elevation_key;
    static int key_check;
    public float azimuth;
    FrameLayout satelliteFL;
    boolean hasShownNoSensorAlert = false;
    /**
     * Bound on the distance computed on each tick of mCompassViewUpdater. The clamped value only
     * selects the interpolation input; it is not the size of the step.
     */
    final float MAX_ROTATE_DEGREE = 1.0f;
    ImageView compassGreen, compassRed;
    TextView txtSelectedSatellite;
    ConstraintLayout clSelectedSatellite;
    View rootView;
    ImageView infoButton;
    private SensorManager mSensorManager;
    /**
     * Rotation the dial should reach, written by the sensor listener as 360 minus the heading,
     * always in [0, 360).
     */
    private float compTargDirec;
    /**
     * Rotation currently drawn, moved a fraction of the way toward compTargDirec on each tick.
     */
    private float myCurrentDirec;
    private TextView txtAddress, tvAltitude;
    private boolean isPanelVisible = false;
    private AccelerateInterpolator accelerateInterpolator;
    private Sensor orientationSens;
    private boolean mStopDrawing;
    private SOTWDGAFormatter sotwFormatter;
    MyDGUtility myUtility;
    MapView mMapView;
    CompassDGView compassView;
    private GoogleMap mMap;
    Location currentLocation;
    Double latitude;
    Double longitude;
    TextView latitude_tv;
    TextView longitude_tv;
    Vibrator vibrator;
    ImageView ivSpitze, ivRemoveAds, ivMapType, ivRateUs;
    TextView compass_text;
    Handler handler;
    private static final int REQUEST_CHECK_SETTINGS = 99;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment;
     * mCompassViewUpdater keeps reposting itself here.
     */
    final protected Handler compassUpdateHandler = new Handler();
    Context context;
    PopupMenu mapTypePopup;
    BillingManagerAPPG billingManager;
    /**
     * Map types by the index stored as "map_layout_key" in Settings: 1 road, 2 satellite, 3
     * hybrid, 4 terrain; 0, nothing chosen, keeps the normal map.
     */
    private static final int[] SETTING_MAP_TYPES = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_NORMAL,
            GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_TERRAIN};

    /**
     * Copies the address held by the host activity into the scrolling text view. A null or empty
     * address leaves the view unchanged, and the cast requires the host to be MainActivitySalman.
     */
    public void setAddressText() {
        String currentAddress = ((MainActivitySalman) getActivity()).currentAddress;
        if (txtAddress != null && currentAddress != null && !currentAddress.isEmpty()) {
            txtAddress.setVisibility(View.VISIBLE);
            txtAddress.setText(currentAddress);
        }
        txtAddress.setSelected(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle save) {
        // The context comes from the container, so this view must be inflated into a parent.
        context = container.getContext();
        rootView = inflater.inflate(R.layout.fragment_satellite_, container, false);

        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // The orientation sensor reports azimuth in degrees in values[0]. When it is null, the
        // listener is never registered and the target rotation stays 0.
        orientationSens = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        if (orientationSens == null)
            noSensorAlert();

        compassView = rootView.findViewById(R.id.customViewCompass);
        myCurrentDirec = 0f;
        compTargDirec = 0f;
        accelerateInterpolator = new AccelerateInterpolator();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        myUtility = new MyDGUtility(context);
        txtSelectedSatellite = rootView.findViewById(R.id.txtSelectedSatellite);
        latitude_tv = rootView.findViewById(R.id.latitude_tv);
        longitude_tv = rootView.findViewById(R.id.longitude_tv);
        ivRemoveAds = rootView.findViewById(R.id.ivRemoveAds);
        compassGreen = rootView.findViewById(R.id.compassGreen);
        ivSpitze = rootView.findViewById(R.id.ivSpitze);
        ivRateUs = rootView.findViewById(R.id.ivRateUs);
        ivMapType = rootView.findViewById(R.id.ivMapType);
        clSelectedSatellite = rootView.findViewById(R.id.clSelectedSatellite);
        satelliteFL = rootView.findViewById(R.id.satellite_framelayout);
        compassRed = rootView.findViewById(R.id.compassRed);
        compass_text = rootView.findViewById(R.id.compass_text);
        infoButton = rootView.findViewById(R.id.infoButton);
        txtAddress = rootView.findViewById(R.id.tvAddress);
        tvAltitude = rootView.findViewById(R.id.tvAltitude);
        txtAddress.setSelected(true);

        ivRateUs.setOnClickListener(view -> ((MainActivitySalman) getActivity()).rateUs());
        // The billing manager is built and set up on the first tap only; every tap then starts a
        // purchase.
        ivRemoveAds.setOnClickListener(view -> {
            if (billingManager == null) {
                billingManager = new BillingManagerAPPG(getActivity());
                billingManager.billingSetup();
            }
            billingManager.makePurchase();
        });

        ivMapType.setOnClickListener(view -> {
            if (mapTypePopup == null) {
                mapTypePopup = new PopupMenu(context, view);
                mapTypePopup.getMenuInflater().inflate(R.menu.maps_dg_menu, mapTypePopup.getMenu());
                mapTypePopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.normal:
                                if (mMap != null)
                                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                break;
                            case R.id.satellite:
                                if (mMap != null)
                                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                                break;
                            case R.id.terrain:
                                if (mMap != null)
                                    mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                                break;
                            case R.id.hybrid:
                                if (mMap != null)
                                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                                break;
                        }
                        // Applies the same black tint to every compass image after any menu
                        // choice.
                        resetViewsTint();
                        return true;
                    }
                });
            }
            // The menu lists normal, satellite, terrain and hybrid, the order of the map types 1 to 4.
            mapTypePopup.getMenu().getItem(mMap != null ? mMap.getMapType() - 1 : 0).setChecked(true);
            mapTypePopup.show();
        });

        handler = new Handler();
        loadSelectedSatellite();
        sotwFormatter = new SOTWDGAFormatter();


        // Tapping the satellite bar opens the search panel, and onUpdateValue hides it again.
        clSelectedSatellite.setOnClickListener(view -> {
            satelliteFL.setVisibility(View.VISIBLE);
            isPanelVisible = true;
        });

        // The child SearchFragment lives inside the panel and reports back through the
        // ChildFragmentListener callback that this class implements.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.satellite_framelayout, new SearchFragment());
        fragmentTransaction.commit();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // MapView needs its host's lifecycle forwarded: onCreate here, then onResume, onPause and
        // onDestroy in the matching callbacks below.
        mMapView = rootView.findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);

        mMapView.onResume();
        mMapView.setClipToOutline(true);
        // An initialization failure is only logged, and getMapAsync still runs.
        try {
            MapsInitializer.initialize(context.getApplicationContext());
        } catch (Exception e) {
            Log.i("mapdebug", e.toString());
        }

        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                mMap = googleMap;

                // The saved index selects from SETTING_MAP_TYPES, so it must lie from 0 to 4 or
                // the lookup throws.
                mMap.setMapType(SETTING_MAP_TYPES[myUtility.getIntFrompref("map_layout_key")]);
                resetViewsTint();

                mMap.getUiSettings().setCompassEnabled(false);
                // Scroll and zoom gestures are off because the camera is moved only by location
                // updates and the compass loop.
                mMap.getUiSettings().setScrollGesturesEnabled(false);
                mMap.getUiSettings().setZoomGesturesEnabled(false);
            }
        });
    }

    /**
     * Tints all four compass images black. It runs when the map first loads and after every map
     * type chosen from the menu.
     */
    private void resetViewsTint() {
        compassView.setColorFilter(context.getResources().getColor(R.color.black));
        compassRed.setColorFilter(context.getResources().getColor(R.color.black));
        ivSpitze.setColorFilter(context.getResources().getColor(R.color.black));
        compassGreen.setColorFilter(context.getResources().getColor(R.color.black));
    }

    /**
     * On API 26 and above the pattern is no delay, 500 ms on, then 10 s off, and -1 means no
     * repeat. Older versions vibrate for 500 ms. The updater calls this on each tick where the
     * heading matches the azimuth.
     */
    public void vibrate_device() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 500 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(new long[]{0, 500, 10000}, -1);
        } else {
            vibrator.vibrate(500);
        }
    }

    private SensorEventListener mOrientationSensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Negating and then normalizing turns the heading into a dial rotation: a heading of
            // 90 gives -90, and (-90 + 720) % 360 = 270.
            float degree = -event.values[0];

            compTargDirec = normalizeDegree(degree);
        }
    };

    /**
     * Runs every 20 ms while the fragment is resumed. When the drawn rotation differs from the
     * target, it moves a step and updates every view; otherwise it only reposts itself.
     */
    protected Runnable mCompassViewUpdater = new Runnable() {
        @Override
        public void run() {
            if (compassView != null) {
                if (!mStopDrawing && myCurrentDirec != compTargDirec) {
                    // calculate the short routine
                    float to = compTargDirec;
                    // For example, with the current rotation at 350 and the target at 10, 10 - 350
                    // = -340, so the target becomes 370 and the turn is +20 through north rather
                    // than -340.
                    if (to - myCurrentDirec > 180) {
                        to -= 360;
                    } else if (to - myCurrentDirec < -180) {
                        to += 360;
                    }

                    // limit the max speed to MAX_ROTATE_DEGREE
                    float distance = to - myCurrentDirec;
                    // After this clamp, |distance| is at most 1, which fixes the interpolation
                    // input used in the step below.
                    if (Math.abs(distance) > MAX_ROTATE_DEGREE) {
                        distance = distance > 0 ? MAX_ROTATE_DEGREE : -MAX_ROTATE_DEGREE;
                    }

                    // 360 minus the dial rotation gives the heading shown on the compass.
                    double exactAngle = 360 - myCurrentDirec;

                    // vibrate when the compass points at the selected satellite's azimuth
                    if ((exactAngle - mazimuth_value) > -.1 && (exactAngle - mazimuth_value) < .1 && mazimuth_value != 0) {
                        vibrate_device();
                    }
                    // Moves a fraction of the remaining turn. The default AccelerateInterpolator
                    // squares its input, and the clamped distance makes the input 0.3, so the
                    // fraction is 0.09. Turning from 350 toward 370, the step is 20 × 0.09 = 1.8,
                    // and the rotation becomes 351.8.
                    myCurrentDirec = normalizeDegree(myCurrentDirec + ((to - myCurrentDirec) * accelerateInterpolator.getInterpolation(Math.abs(distance) > MAX_ROTATE_DEGREE ? 0.4f : 0.3f)));
                    // Shows the heading; a rotation of 270 gives 90, which SOTWDGAFormatter
                    // formats.
                    compass_text.setText(sotwFormatter.format(Math.abs(360 - myCurrentDirec)));
                    compassView.updateDirection(myCurrentDirec);
                    // Adding the azimuth to the dial's turn makes the red needle point at the
                    // satellite rather than at north.
                    compassRed.setRotation(myCurrentDirec + mazimuth_value);
                    // The camera bearing is the heading, so the map turns with the dial.
                    updateCameraBearing(mMap, 360 - myCurrentDirec);
                }
            }

            // The runnable reposts itself whether or not anything moved, so only removeCallbacks
            // in onPause ends the loop.
            compassUpdateHandler.postDelayed(mCompassViewUpdater, 20);
        }
    };

    /**
     * Ignores a null location. Otherwise it shares the location with the host activity, recenters
     * a ready map at zoom 18, and refreshes the texts. The compass loop then reuses
     * currentLocation to keep the camera centered while it turns.
     */
    public void updateCurrentLocationParams(Location location) {

        if (location == null) return;

        currentLocation = location;

        if (getActivity() != null)
            ((MainActivitySalman) getActivity()).currentLocation = currentLocation;

        latitude = currentLocation.getLatitude();
        longitude = currentLocation.getLongitude();

        if (mMap != null) {
            LatLng currentPosition = new LatLng(latitude, longitude);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 18));
        }

        setLatLngTexts();
        setAltitudeTexts();
    }

    /**
     * Shows the altitude rounded to whole units: feet when the saved unit is "feet", otherwise
     * meters. Locale.ENGLISH keeps the same digits whatever the device locale.
     */
    public void setAltitudeTexts() {
        if (currentLocation != null && tvAltitude != null) {
            String altUnit = MyDGUtility.getAltitudeUnit(context);
            double alt = currentLocation.getAltitude();
            String unitStr = " m";
            if (altUnit.equals("feet")) {
                alt = MyDGUtility.meterToFeet(alt);
                unitStr = " ft";
            }

            tvAltitude.setText(String.format(Locale.ENGLISH, "%.0f", alt) + unitStr);
        }
    }

    /**
     * Runs only while a MainActivitySalman host exists and is not destroyed.
     */
    public void setLatLngTexts() {
        if (getActivity() instanceof MainActivitySalman && !getActivity().isDestroyed()) {
            if (currentLocation != null && latitude_tv != null && longitude_tv != null) {
                // Absolute values remove the minus sign, which is shown as N/S or E/W instead.
                // FORMAT_SECONDS yields degrees:minutes:seconds, and the split below relies on
                // that layout.
                String latString = Location.convert(Math.abs(currentLocation.getLatitude()), Location.FORMAT_SECONDS);
                String lonString = Location.convert(Math.abs(currentLocation.getLongitude()), Location.FORMAT_SECONDS);

                DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
                DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
                char separatorChar = symbols.getDecimalSeparator();

                String[] latpoint = latString.split(":");
                String[] lonpoint = lonString.split(":");

                String latSign = currentLocation.getLatitude() < 0 ? "S" : "N";
                String lonSign = currentLocation.getLongitude() < 0 ? "W" : "E";

                // Seconds are cut at the default locale's decimal separator, or kept whole if it
                // is absent. For example, latitude -33.8688 is 33° 52' 7.68'', shown as 33° 52'
                // 7'' S.
                latitude_tv.setText(latpoint[0] + "° " + latpoint[1] + "' " + latpoint[2].substring(0, latpoint[2].indexOf(separatorChar) == -1 ? latpoint[2].length() : latpoint[2].indexOf(separatorChar)) + "'' " + latSign);
                longitude_tv.setText(lonpoint[0] + "° " + lonpoint[1] + "' " + lonpoint[2].substring(0, lonpoint[2].indexOf(separatorChar) == -1 ? lonpoint[2].length() : lonpoint[2].indexOf(separatorChar)) + "'' " + lonSign);
            }
        }
    }

    /**
     * Does nothing until the map is ready.
     */
    private void updateCameraBearing(GoogleMap googleMap, float bearing) {
        if (googleMap == null) return;

        // The camera is rebuilt at the current location, keeping zoom and tilt, and only the
        // bearing is replaced. This runs on every compass tick, so the map follows the dial.
        if (currentLocation != null && googleMap.getCameraPosition() != null) {
            CameraPosition camPos = CameraPosition
                    .builder(
                            new CameraPosition(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                                    googleMap.getCameraPosition().zoom,
                                    googleMap.getCameraPosition().tilt,
                                    googleMap.getCameraPosition().bearing)
                    )
                    .bearing(bearing)
                    .build();

            googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(camPos));
        }
    }

    /**
     * When key_check is 1, loads the saved satellite into the static fields and shows its name and
     * skew. When it is 0, shows the placeholder. Any other value leaves the text unchanged. An
     * exception is only printed, which can leave the fields partly updated.
     */
    public void loadSelectedSatellite() {
        try {
            key_check = myUtility.getIntFrompref("key_check");
            if (key_check == 0) {
                txtSelectedSatellite.setText("No Satellite Selected");
            } else if (key_check == 1) {
                Satellite_Key = myUtility.getStringFrompref("satellite_Key");
                Azimuth_key = myUtility.getStringFrompref("azimuth_key");
                mazimuth_value = myUtility.getIntFrompref("angle_key");
                Skew_key = myUtility.getStringFrompref("skew_key");
                Elevation_key = myUtility.getStringFrompref("elevation_key");
                txtSelectedSatellite.setText(Satellite_Key + "\t\t" + Skew_key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog can't be cancelled, and Close only dismisses it. With no sensor, the target stays
     * 0, so the dial never turns.
     */
    private void noSensorAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage("Your Device Dosen't Support the compass")
                .setCancelable(false)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
        hasShownNoSensorAlert = true;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so a selection saved while the fragment was stopped appears on
        // return.
        loadSelectedSatellite();

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

        // SENSOR_DELAY_GAME delivers readings quickly, and the 20 ms loop smooths them into steady
        // rotation.
        if (orientationSens != null)
            mSensorManager.registerListener(mOrientationSensorEventListener,
                    orientationSens,
                    SensorManager.SENSOR_DELAY_GAME);

        // Starts the compass loop, which onPause must remove.
        compassUpdateHandler.postDelayed(mCompassViewUpdater, 20);

        // The texts read the host activity, so they are refreshed only while it is alive.
        if (getActivity() == null || getActivity().isDestroyed())
            return;

        setLatLngTexts();
        setAltitudeTexts();
        setAddressText();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();

        // Each call here undoes its counterpart in onResume, stopping sensor delivery and view
        // updates while the fragment is paused.
        if (orientationSens != null)
            mSensorManager.unregisterListener(mOrientationSensorEventListener);

        compassUpdateHandler.removeCallbacks(mCompassViewUpdater);

    }


    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onUpdateValue(String value) {
        satelliteFL.setVisibility(View.GONE);
        loadSelectedSatellite();
    }

    /**
     * Maps any angle above -720 into [0, 360). For example, -90 gives 630 % 360 = 270, and 370
     * gives 1090 % 360 = 10.
     */
    private float normalizeDegree(float degrees) {
        return (degrees + 720) % 360;
    }

}
