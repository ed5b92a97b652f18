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
    static String Satellite_DGAKey = "";
    static String Azimuth_DGAkey;
    static int mazimuth_valueDGA;
    static String Skew_DGAkey;
    static String Elevation_DGAkey;
    static int key_DGAcheck;
    public float azimuth;
    FrameLayout satelliteFL;
    boolean hasShownDGANoSensorAlert = false;
    final float MAX_ROATE_DEGREE = 1.0f;
    ImageView compassGreen, compassDGARed;
    TextView txtSelectedDGASatellite;
    ConstraintLayout clSelectedDGASatellite;
    View viewDGA;
    ImageView infoDGAButton;
    private SensorManager mSensorDGAManager;
    private float compDGATargDirec;
    private float myCurrentDGADirec;
    private TextView txtDGaddress, tvAltitude;
    private boolean isvisibe = false;
    private AccelerateInterpolator accelerateDGAInterpolator;
    private Sensor orientationDGASens;
    private boolean mStopDrawing;
    private SOTWDGAFormatter sotwDGAFormatter;
    MyDGUtility myDGUtility;
    MapView mMapDGAView;
    CompassDGView compassDGView;
    private GoogleMap mMapDGA;
    Location locationDGA;
    Double latitudeDGA;
    Double longitudeDGA;
    TextView latitudeDGA_tv;
    TextView longitudeDGA_tv;
    Vibrator vibratorDGA;
    ImageView ivSpitze, ivRemoveAds, ivMapType, ivRateUs;
    TextView compass_DGAtext;
    Handler handlerDGA;
    private static final int REQUEST_CHECK_SETTINGS = 99;
    final protected Handler compassUpdateDGAHandler = new Handler();
    Context context;
    PopupMenu mapTypeDGPopup;
    BillingManagerAPPG billingManager;
    /**
     * Map types by the index stored as "map_layout_key" in Settings: 1 road, 2 satellite, 3
     * hybrid, 4 terrain; 0, nothing chosen, keeps the normal map.
     */
    private static final int[] SETTING_MAP_TYPES = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_NORMAL,
            GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_TERRAIN};

    public void setAddressDGText() {
        // This assumes the host activity is MainActivitySalman; any other host fails the cast.
        String currentAddress = ((MainActivitySalman) getActivity()).currentDGAAddress;
        if (txtDGaddress != null && currentAddress != null && !currentAddress.isEmpty()) {
            txtDGaddress.setVisibility(View.VISIBLE);
            txtDGaddress.setText(currentAddress);
        }
        txtDGaddress.setSelected(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle save) {
        // This assumes the fragment is attached to a container; a null container throws here.
        context = container.getContext();
        viewDGA = inflater.inflate(R.layout.fragment_satellite_, container, false);

        mSensorDGAManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        orientationDGASens = mSensorDGAManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        // Without an orientation sensor, the listener is never registered and the target direction
        // stays 0.
        if (orientationDGASens == null)
            noSensorDGAAlert();

        compassDGView = viewDGA.findViewById(R.id.customViewCompass);
        myCurrentDGADirec = 0f;
        compDGATargDirec = 0f;
        accelerateDGAInterpolator = new AccelerateInterpolator();
        vibratorDGA = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        myDGUtility = new MyDGUtility(context);
        txtSelectedDGASatellite = viewDGA.findViewById(R.id.txtSelectedSatellite);
        latitudeDGA_tv = viewDGA.findViewById(R.id.latitude_tv);
        longitudeDGA_tv = viewDGA.findViewById(R.id.longitude_tv);
        ivRemoveAds = viewDGA.findViewById(R.id.ivRemoveAds);
        compassGreen = viewDGA.findViewById(R.id.compassGreen);
        ivSpitze = viewDGA.findViewById(R.id.ivSpitze);
        ivRateUs = viewDGA.findViewById(R.id.ivRateUs);
        ivMapType = viewDGA.findViewById(R.id.ivMapType);
        clSelectedDGASatellite = viewDGA.findViewById(R.id.clSelectedSatellite);
        satelliteFL = viewDGA.findViewById(R.id.satellite_framelayout);
        compassDGARed = viewDGA.findViewById(R.id.compassRed);
        compass_DGAtext = viewDGA.findViewById(R.id.compass_text);
        infoDGAButton = viewDGA.findViewById(R.id.infoButton);
        txtDGaddress = viewDGA.findViewById(R.id.tvAddress);
        tvAltitude = viewDGA.findViewById(R.id.tvAltitude);
        txtDGaddress.setSelected(true);

        ivRateUs.setOnClickListener(view -> ((MainActivitySalman) getActivity()).rateDGAUs());
        ivRemoveAds.setOnClickListener(view -> {
            if (billingManager == null) {
                billingManager = new BillingManagerAPPG(getActivity());
                billingManager.billingSetup();
            }
            billingManager.makePurchase();
        });

        ivMapType.setOnClickListener(view -> {
            // The popup is built once on the first tap and reused afterwards.
            if (mapTypeDGPopup == null) {
                mapTypeDGPopup = new PopupMenu(context, view);
                mapTypeDGPopup.getMenuInflater().inflate(R.menu.maps_dg_menu, mapTypeDGPopup.getMenu());
                mapTypeDGPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.normal:
                                if (mMapDGA != null)
                                    mMapDGA.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                break;
                            case R.id.satellite:
                                if (mMapDGA != null)
                                    mMapDGA.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                                break;
                            case R.id.terrain:
                                if (mMapDGA != null)
                                    mMapDGA.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                                break;
                            case R.id.hybrid:
                                if (mMapDGA != null)
                                    mMapDGA.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                                break;
                        }
                        resetViewsTint();
                        return true;
                    }
                });
            }
            // The menu lists normal, satellite, terrain and hybrid, the order of the map types 1 to 4.
            mapTypeDGPopup.getMenu().getItem(mMapDGA != null ? mMapDGA.getMapType() - 1 : 0).setChecked(true);
            mapTypeDGPopup.show();
        });

        handlerDGA = new Handler();
        value_DGAfunction();
        sotwDGAFormatter = new SOTWDGAFormatter();


        clSelectedDGASatellite.setOnClickListener(view -> {
            // Shows the search panel; onUpdateValue hides it again.
            satelliteFL.setVisibility(View.VISIBLE);
            isvisibe = true;
        });

        // The search panel lives in the child manager, so it can report back through
        // ChildFragmentListener.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.satellite_framelayout, new SearchFragment());
        fragmentTransaction.commit();

        return viewDGA;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mMapDGAView = (MapView) viewDGA.findViewById(R.id.map);
        // MapView needs every lifecycle call forwarded; this pairs with onResume, onPause and
        // onDestroy below.
        mMapDGAView.onCreate(savedInstanceState);

        mMapDGAView.onResume();
        mMapDGAView.setClipToOutline(true);
        try {
            MapsInitializer.initialize(context.getApplicationContext());
        } catch (Exception e) {
            Log.i("mapdebug", e.toString());
        }

        mMapDGAView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                mMapDGA = googleMap;

                mMapDGA.setMapType(SETTING_MAP_TYPES[myDGUtility.getIntFrompref("map_layout_key")]);
                resetViewsTint();

                // Gestures are disabled because location updates and the compass updater drive the
                // camera.
                mMapDGA.getUiSettings().setCompassEnabled(false);
                mMapDGA.getUiSettings().setScrollGesturesEnabled(false);
                mMapDGA.getUiSettings().setZoomGesturesEnabled(false);
            }
        });
    }

    private void resetViewsTint() {
        compassDGView.setColorFilter(context.getResources().getColor(R.color.black));
        compassDGARed.setColorFilter(context.getResources().getColor(R.color.black));
        ivSpitze.setColorFilter(context.getResources().getColor(R.color.black));
        compassGreen.setColorFilter(context.getResources().getColor(R.color.black));
    }

    public void vibrate_DGAdevice() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 500 milliseconds
        if (Build.VERSION.SDK_INT >= 26) {
            // Pattern: no delay, 500 ms on, then 10 s off. A repeat index of -1 plays it once.
            vibrator.vibrate(new long[]{0, 500, 10000}, -1);
        } else {
            vibrator.vibrate(500);
        }
    }

    private SensorEventListener mOrientationDGASensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The heading is negated so the dial views turn opposite to the device. The stored
            // direction is therefore 360 minus the compass heading, which the updater converts
            // back.
            float degree = -event.values[0];

            compDGATargDirec = normalizeDGADegree(degree);
        }
    };

    protected Runnable mCompassViewDGAUpdater = new Runnable() {
        @Override
        public void run() {
            if (compassDGView != null) {
                if (mStopDrawing != true && myCurrentDGADirec != compDGATargDirec) {
                    // calculate the short routine
                    float to = compDGATargDirec;
                    // This picks the shorter way round the circle. With current 350 and target 10,
                    // the difference is -340, so the target becomes 370 and the needle turns +20
                    // instead of -340.
                    if (to - myCurrentDGADirec > 180) {
                        to -= 360;
                    } else if (to - myCurrentDGADirec < -180) {
                        to += 360;
                    }

                    // limit the max speed to MAX_ROTATE_DEGREE
                    float distance = to - myCurrentDGADirec;
                    if (Math.abs(distance) > MAX_ROATE_DEGREE) {
                        distance = distance > 0 ? MAX_ROATE_DEGREE : (-1.0f * MAX_ROATE_DEGREE);
                    }

                    // This converts the negated stored direction back to a compass heading, e.g. a
                    // stored 270 means heading 90.
                    double exactAngle = 360 - myCurrentDGADirec;

                    // vibrate when the compass points at the selected satellite's azimuth
                    if ((exactAngle - mazimuth_valueDGA) > -.1 && (exactAngle - mazimuth_valueDGA) < .1 && mazimuth_valueDGA != 0) {
                        vibrate_DGAdevice();
                    }
                    // The interpolator squares the factor, so 0.3 moves 9% of the remaining gap
                    // per tick and 0.4 moves 16%. With a 20° gap and 0.3, one tick turns 1.8°. The
                    // result is renormalized because the target may have been shifted past 360 or
                    // below 0.
                    myCurrentDGADirec = normalizeDGADegree(myCurrentDGADirec + ((to - myCurrentDGADirec) * accelerateDGAInterpolator.getInterpolation(Math.abs(distance) > MAX_ROATE_DEGREE ? 0.4f : 0.3f)));
                    compass_DGAtext.setText(sotwDGAFormatter.format(Math.abs(360 - myCurrentDGADirec)));
                    compassDGView.updateDirection(myCurrentDGADirec);
                    // Adding the azimuth to the dial's turn makes the red needle point at the
                    // satellite rather than at north.
                    compassDGARed.setRotation(myCurrentDGADirec + mazimuth_valueDGA);
                    // The camera bearing is the heading, so the map turns with the dial.
                    updateDGACameraBearing(mMapDGA, 360 - myCurrentDGADirec);
                }
            }

            // The updater reposts itself every 20 ms even when nothing changed. onPause removes it
            // and onResume posts it again, so it only runs while the fragment is resumed.
            compassUpdateDGAHandler.postDelayed(mCompassViewDGAUpdater, 20);
        }
    };

    public void updateDGACurrentLocationParams(Location location) {

        if (location == null) return;

        locationDGA = location;

        if (getActivity() != null)
            ((MainActivitySalman) getActivity()).currentDGALocation = locationDGA;

        latitudeDGA = locationDGA.getLatitude();
        longitudeDGA = locationDGA.getLongitude();

        if (mMapDGA != null) {
            LatLng currentPosition = new LatLng(latitudeDGA, longitudeDGA);
            // Zoom is reset to 18 on every location update.
            mMapDGA.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 18));
        }

        setLatLngDGTexts();
        setDGAAltitudeTexts();
    }

    public void setDGAAltitudeTexts() {
        if (locationDGA != null && tvAltitude != null) {
            String altUnit = MyDGUtility.getAltitudeUnit(context);
            double alt = locationDGA.getAltitude();
            String unitStr = " m";
            if (altUnit.equals("feet")) {
                alt = MyDGUtility.meterToFeet(alt);
                unitStr = " ft";
            }

            // Altitude is shown in whole metres or feet with English digits, whatever the device
            // locale.
            tvAltitude.setText(String.format(Locale.ENGLISH, "%.0f", alt) + unitStr);
        }
    }

    public void setLatLngDGTexts() {
        if (getActivity() instanceof MainActivitySalman && !getActivity().isDestroyed()) {
            if (locationDGA != null && latitudeDGA_tv != null && longitudeDGA_tv != null) {
                // The absolute value is used because the hemisphere is shown as a letter.
                // FORMAT_SECONDS yields "deg:min:sec". For example, 48.8584 gives 48:51:30.24,
                // which is shown as 48° 51' 30'' N.
                String latString = Location.convert(Math.abs(locationDGA.getLatitude()), Location.FORMAT_SECONDS);
                String lonString = Location.convert(Math.abs(locationDGA.getLongitude()), Location.FORMAT_SECONDS);

                // The seconds are cut at the default locale's decimal separator, so only whole
                // seconds are shown; if no separator is found, the whole field is kept.
                DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
                DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
                char separatorChar = symbols.getDecimalSeparator();

                String[] latpoint = latString.split(":");
                String[] lonpoint = lonString.split(":");

                String latSign = locationDGA.getLatitude() < 0 ? "S" : "N";
                String lonSign = locationDGA.getLongitude() < 0 ? "W" : "E";

                latitudeDGA_tv.setText(latpoint[0] + "° " + latpoint[1] + "' " + latpoint[2].substring(0, latpoint[2].indexOf(separatorChar) == -1 ? latpoint[2].length() : latpoint[2].indexOf(separatorChar)) + "'' " + latSign);
                longitudeDGA_tv.setText(lonpoint[0] + "° " + lonpoint[1] + "' " + lonpoint[2].substring(0, lonpoint[2].indexOf(separatorChar) == -1 ? lonpoint[2].length() : lonpoint[2].indexOf(separatorChar)) + "'' " + lonSign);
            }
        }
    }

    private void updateDGACameraBearing(GoogleMap googleMap, float bearing) {
        if (googleMap == null) return;

        // The camera is rebuilt at the current location, keeping zoom and tilt, and only the
        // bearing is replaced. This runs on every compass tick, so the map follows the dial.
        if (locationDGA != null && googleMap.getCameraPosition() != null) {
            CameraPosition camPos = CameraPosition
                    .builder(
                            new CameraPosition(new LatLng(locationDGA.getLatitude(), locationDGA.getLongitude()),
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
     * "key_check" 0 means no satellite is selected and 1 loads the saved one. Any other value
     * leaves the label unchanged. The fields are static, so every instance sees the last loaded
     * selection. Preference errors are only printed.
     */
    public void value_DGAfunction() {
        try {
            key_DGAcheck = myDGUtility.getIntFrompref("key_check");
            if (key_DGAcheck == 0) {
                txtSelectedDGASatellite.setText("No Satellite Selected");
            } else if (key_DGAcheck == 1) {
                Satellite_DGAKey = myDGUtility.getStringFrompref("satellite_Key");
                Azimuth_DGAkey = myDGUtility.getStringFrompref("azimuth_key");
                mazimuth_valueDGA = myDGUtility.getIntFrompref("angle_key");
                Skew_DGAkey = myDGUtility.getStringFrompref("skew_key");
                Elevation_DGAkey = myDGUtility.getStringFrompref("elevation_key");
                txtSelectedDGASatellite.setText(Satellite_DGAKey + "\t\t" + Skew_DGAkey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void noSensorDGAAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage("Your Device Dosen't Support the compass")
                .setCancelable(false)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
        hasShownDGANoSensorAlert = true;

    }

    @Override
    public void onStart() {
        super.onStart();
        value_DGAfunction();

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapDGAView.onResume();

        if (orientationDGASens != null)
            mSensorDGAManager.registerListener(mOrientationDGASensorEventListener,
                    orientationDGASens,
                    SensorManager.SENSOR_DELAY_GAME);

        compassUpdateDGAHandler.postDelayed(mCompassViewDGAUpdater, 20);

        // The sensor and updater are started before this check, so they run even when the text
        // updates are skipped.
        if (getActivity() == null || getActivity().isDestroyed())
            return;

        setLatLngDGTexts();
        setDGAAltitudeTexts();
        setAddressDGText();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapDGAView.onPause();

        if (orientationDGASens != null)
            mSensorDGAManager.unregisterListener(mOrientationDGASensorEventListener);

        compassUpdateDGAHandler.removeCallbacks(mCompassViewDGAUpdater);

    }


    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapDGAView.onDestroy();
    }

    @Override
    public void onUpdateValue(String value) {
        // A selection in the search panel closes it and reloads the saved satellite from
        // preferences.
        satelliteFL.setVisibility(View.GONE);
        value_DGAfunction();
    }

    private float normalizeDGADegree(float degrees) {
        // Java's % keeps the sign of the left operand, so adding 720 keeps any input from -720
        // upward in [0, 360). For example, -90 gives 630 % 360 = 270, and 370 gives 1090 % 360 =
        // 10.
        return (degrees + 720) % 360;
    }

}
