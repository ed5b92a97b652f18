/*
 * Hosts the satellite fragment and feeds it the device's position and a street address. Location
 * fixes arrive every second on the main looper once permission is granted, get their altitude
 * corrected by a geoid offset, and are pushed to the fragment only when latitude or longitude
 * changes. Each pushed fix starts a background reverse-geocode whose first address line is stored
 * in currentAddress and then pushed to the fragment. Permission can be requested from several
 * places: the custom dialog in onCreate, the GPS-switch receiver, the refresh button and onResume.
 * Each successful path ends in startLocationUpdates. onDestroy unregisters the receiver and
 * removes the location callback.
 */
package com.la.satellitedirector.dish.pointer.easyset.NewMainActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.la.satellitedirector.dish.pointer.easyset.Fragment.satellite_Fragment;
import com.la.satellitedirector.dish.pointer.easyset.GPSDGAltitudeCorrection.CorrectionDGLocation;
import com.la.satellitedirector.dish.pointer.easyset.GPSDGAltitudeCorrection.GeoidDG;
import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivitySalman extends parentClassAPPg {

    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * The permission dialog asks with this code, so its result reaches onRequestPermissionsResult.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    private static final int REQUEST_CHECK_SETTINGS = 99;

     /**
      * Returns false on the first permission that is not granted. A null context, a null array or
      * an empty list all yield true, because the loop is then skipped.
      */
     public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    private LocationCallback locationCallback;
    /**
     * Stays null until the first fix arrives. updateCurrentLocationParam and onResume test for
     * null before they read it.
     */
    public Location currentLocation = null;
    /**
     * Compared case-insensitively with each new geocoded line, so only a real change is pushed to
     * the fragment. A failed lookup puts a placeholder text here instead.
     */
    public String currentAddress = "";
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Set to true only in onResume, after updates start there, so that path runs at most once per
     * instance.
     */
    boolean locationSearchEnabled;
    private LocationRequest locationRequest;
    LocationManager locationManager;
    /**
     * Kept as a field so the dialog's click listeners can dismiss it. Each call to
     * showDialogPermission replaces it.
     */
    Dialog dialogd;
    boolean isGpsEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main_salman);
        FrameLayout adsframe=findViewById(R.id.adLinearLayout);
        ImageView btn_back = findViewById(R.id.imageView3);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Ads are built and shown only when no in-app purchase is recorded.
        if (!AppControllerNewAPPG.isIsInAppPurchased()) {
            AppControllerNewAPPG.getInstance().createAndGetAdaptiveAd(this, adsframe);
            showSeldomIntersAdU(this);
        }

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Registered before any permission check so GPS switches are seen from the start. The flag
        // lets onDestroy unregister exactly once.
        registerReceiver(locationSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        isReceiverRegistered = true;

        // Initialize the location client
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Only fine location is checked here, while onResume requires both coarse and fine before
        // it starts updates.
        if (!hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationPermissionDialog();
        } else {
            startLocationUpdates();
        }

        // Checked independently of permission. The settings prompt appears only on API 28 and
        // above, and its Allow button opens the system location settings.
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGpsEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                showDialogPermission(MainActivitySalman.this,R.drawable.gps_locator_img,"GPS is disabled. Please enable GPS for accurate location tracking.",0);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment gets the tag "satellite" but is later looked up by container id. commit is
        // asynchronous, so a lookup that runs before the transaction executes finds nothing and
        // only logs.
        fragmentTransaction.replace(R.id.framelayout, new satellite_Fragment(),"satellite");
        fragmentTransaction.commit();

    }

    private void startLocationUpdates() {
        // A callback from an earlier call is taken off before this one replaces it.
        if (locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // High accuracy with a 1000 ms interval, so fixes arrive about once a second while the
        // callback stays registered.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        // The fix is changed in place: its altitude has the offset for its
                        // latitude and longitude subtracted before it is stored. For example, an
                        // altitude of 120 m with an offset of 30 m becomes 90 m.
                        CorrectionDGLocation cl = new CorrectionDGLocation(location.getLatitude(), location.getLongitude());
                        double geoidOffsetgps = GeoidDG.getOffset(cl);
                        location.setAltitude(location.getAltitude() - geoidOffsetgps);
                        updateCurrentLocationParam(location);
                    }
                }
            }
        };
        // Delivery on the main looper lets the callback touch fragments and start the AsyncTask
        // directly.
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result decides. That is coarse location when the request came from
        // requestLocationPermission, and fine location when it came from the dialog.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                Toast.makeText(this, "Location permission is required.", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * If the store-app URI cannot be opened, startActivity throws and the web listing is opened
     * instead.
     */
    public void rateUs() {
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(viewIntent);
        } catch (Exception unused) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void updateCurrentLocationParam(Location location) {
        // Uses exact double comparison, so any move in latitude or longitude counts as a change,
        // while a change in altitude alone is ignored. For example, 10.0 to 10.00001 updates, but
        // 10.0 with a new altitude does not.
        if (currentLocation == null || location.getLatitude() != currentLocation.getLatitude()
                || location.getLongitude() != currentLocation.getLongitude()) {
            currentLocation = location;
            setLatLngTexts();
            // The task reads currentLocation when it runs, not this fix, and ignores the
            // empty-string argument.
            new GeoCoderDGAAsyncTask().execute("");
        }
    }

    public void setLatLngTexts() {
        // The cast assumes that whatever occupies framelayout is a satellite_Fragment. Any other
        // fragment there would throw ClassCastException.
        satellite_Fragment  myFragment = (satellite_Fragment) getSupportFragmentManager()
                .findFragmentById(R.id.framelayout); // Get the currently displayed fragment
        if (myFragment != null) {
            myFragment.updateCurrentLocationParams(currentLocation);
        } else {
            // Handle the case when MyFragment is not found
            Log.e("FragmentError", "Fragment not found in the container.");
        }
    }

    /**
     * Runs the geocoder off the main thread and hands the list back to the main thread in
     * onPostExecute.
     */
    private class GeoCoderDGAAsyncTask extends AsyncTask<String, String, List<Address>> {
         @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<Address> doInBackground(String... strings) {
            List<Address> addressList;
            try {
                Geocoder geocoder = new Geocoder(MainActivitySalman.this, Locale.ENGLISH);
                // Asks for at most one English-language address. Any exception, such as a network
                // or IO failure, turns into an empty list rather than an error.
                addressList = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
                addressList = new ArrayList<>();
            }
            return addressList;
        }

        @Override
        protected void onPostExecute(List<Address> addressList) {
            super.onPostExecute(addressList);

            // Stops a result that arrives after the activity is destroyed from reaching the
            // fragment manager.
            if (isDestroyed()) return;

            try {
                if (!addressList.isEmpty() && addressList.get(0).getAddressLine(0) != null) {
                    String address = addressList.get(0).getAddressLine(0);
                    // Pushes only a changed address. For example, "abc" followed by "ABC" counts
                    // as the same and causes no update.
                    if (!currentAddress.equalsIgnoreCase(address)) {
                        currentAddress = address;
                        updateCurrentAddress(currentAddress);
                    }
                } else {
                    // The placeholder is stored without calling updateCurrentAddress, so the
                    // fragment is not redrawn. The next real address differs from the placeholder,
                    // so it will be pushed.
                    currentAddress = "Searching for Address...";
                }
            } catch (Exception exception) {
                currentAddress = "Searching for Address...";
            }
        }
    }

    /**
     * Stores the address first so the fragment reads the new value when it redraws. If no fragment
     * is found, nothing is redrawn.
     */
    public void updateCurrentAddress(String address) {
        currentAddress = address;
        satellite_Fragment  myFragment = (satellite_Fragment) getSupportFragmentManager()
                .findFragmentById(R.id.framelayout); // Get the currently displayed fragment
        if (myFragment != null) {
            myFragment.setAddressText();
        }
    }


    @Override
    protected void onResume() {

        super.onResume();

        // Clears the flag that the Allow button of showDialogPermission sets before opening
        // location settings.
        AppControllerNewAPPG.isShareAppClicked = false;
        // startLocationUpdates builds the request and callback here too when location was granted
        // outside the app, and replaces any earlier callback rather than adding a second one. This
        // class only ever sets the flag to true, so this happens at most once per instance.
        if (!locationSearchEnabled
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
            locationSearchEnabled = true;
        }

        // Re-sends the last fix on return, since the fragment may have been rebuilt while the
        // activity was paused.
        if (currentLocation != null) {
            setLatLngTexts();
        }
    }

    private boolean isReceiverRegistered = false;

    private BroadcastReceiver locationSwitchStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                // Check the GPS status whenever the location provider changes
                isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // Turning GPS on triggers a permission request with
                // LOCATION_PERMISSION_REQUEST_CODE, so the result goes through
                // onRequestPermissionsResult and restarts updates when granted. If permission is
                // already held, the result comes back granted without showing any UI.
                if (isGpsEnabled) {
                    requestLocationPermission(LOCATION_PERMISSION_REQUEST_CODE);
                }
            }
        }
    };




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Shows a toast when a result with this request code comes back cancelled, then always
        // passes the result on to super.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(MainActivitySalman.this, "Plz enable GPS.", Toast.LENGTH_SHORT).show();

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Uses one transaction per fragment. Tags with no matching fragment are skipped.
     */
    void hideOtherFragments(String[] fragmentTags, FragmentManager fm) {
        for (int i = 0; i < fragmentTags.length; i++) {
            String s = fragmentTags[i];
            if (fm.findFragmentByTag(s) != null) {
                fm.beginTransaction().hide(fm.findFragmentByTag(s)).commit();
            }
        }
    }

    /**
     * Requests coarse and fine location together. Their results arrive in that order in
     * grantResults.
     */
    public void requestLocationPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }


    /**
     * Re-requests permission, which restarts updates when granted, then spins the view about its
     * centre. The 1000 ms duration with 2 repeats gives three full turns over 3 seconds.
     */
    public void refreshDGListener(View view) {
        requestLocationPermission(LOCATION_PERMISSION_REQUEST_CODE);

        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(2);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag keeps unregisterReceiver from running twice, which would throw
        // IllegalArgumentException.
        if (isReceiverRegistered) {
            unregisterReceiver(locationSwitchStateReceiver);
            isReceiverRegistered = false;
        }
        // Stop receiving location updates
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
     /**
      * Shows a full-screen dialog. Both close controls only dismiss it; Allow requests fine
      * location with the code that onRequestPermissionsResult handles.
      */
     public void showLocationPermissionDialog() {

        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.location_permission_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView noBtn = dialog.findViewById(R.id.cancel);
        ImageView cancel = dialog.findViewById(R.id.cancel_dialog);
        TextView Alow = dialog.findViewById(R.id.alow);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Alow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requests fine location only.
                ActivityCompat.requestPermissions(MainActivitySalman.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
                dialog.dismiss();
            }
        });
        dialog.create();
        dialog.show();
        // Being cancelable means Back or a touch outside also dismisses the dialog without any
        // permission request.
        dialog.setCancelable(true);


    }

    /**
     * Builds a full-screen dialog from the given image and message. Its close icon only dismisses
     * it, and Allow opens the system location settings.
     */
    public void showDialogPermission(Activity activitynew, int image,String msg,int mode) {
        dialogd = new Dialog(activitynew);
        dialogd.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogd.setContentView(R.layout.permission_camera_layoyt);
        dialogd.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView no = dialogd.findViewById(R.id.cancel);
        TextView text = dialogd.findViewById(R.id.tvdata);
        ImageView permissionimage = dialogd.findViewById(R.id.permissionimage);
        CardView Allow = dialogd.findViewById(R.id.ALlow);
        text.setText(msg);


        permissionimage.setImageResource(image);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogd.dismiss();

            }
        });

        Allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is set before leaving the app, and onResume clears it when the user
                // returns.
                AppControllerNewAPPG.isShareAppClicked=true;

                Intent mIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(mIntent);

                dialogd.dismiss();

            }
        });

        dialogd.create();
        dialogd.show();
        dialogd.setCancelable(true);


    }

}
