/*
 * Background service that polls for location about once a second and broadcasts each position it
 * reads. A Timer fires TimerTaskToGetLocation, which posts fn_getlocation to mHandler, so the work
 * runs on the handler's thread rather than the timer's. fn_getlocation re-checks which providers
 * are on, registers this service for updates, reads each enabled provider's last known location
 * and hands it to fn_update. fn_update sends it as string extras on the shared intent. If both
 * providers are off at start, or one is later disabled, the system location settings screen is
 * opened.
 */
package com.la.satellitedirector.dish.pointer.easyset.LocationSevice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;

import java.util.Timer;
import java.util.TimerTask;

public  class GoogleService extends Service implements LocationListener {

    LocationManager locationManager;
    Location location;
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    /**
     * Poll period in milliseconds. With the 5 ms first delay used when scheduling, the first poll
     * comes almost at once and then one follows every second.
     */
    long notify_interval = 1000L;
    double latitude ;
    double longitude ;

    private static final int REQUEST_PERMISSIONS = 100;
   private GoogleApiClient client;
    utils helpers;

    /**
     * Action of every broadcast sent from fn_update. A receiver must register for this exact
     * string to get the updates.
     */
    public static String str_receiver = "com.va.satellitedirector.easyset.dish.pointer";
    /**
     * One Intent is reused for every broadcast, so each fn_update call overwrites the extras of
     * the previous one.
     */
    Intent intent;
    boolean isGPSEnable = false;
    boolean isNetworkEnable = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mTimer = new Timer();
        // The timer thread only posts work to mHandler, and that work runs only after onCreate
        // returns on the same thread, so intent and helpers are already set by the first poll.
        mTimer.schedule(new TimerTaskToGetLocation(), 5, notify_interval);
        intent = new Intent(str_receiver);
        helpers = new utils(this);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With no provider enabled, the user is sent to the settings screen. Polling keeps
        // running, and each tick does nothing until a provider is switched on.
        if (!isGPSEnable && !isNetworkEnable) {
            showSettingsAlert();
            Toast.makeText(this, "Please Location Is Enable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the polling: the timer, any tick already posted and the location updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the queue is cleared, so it cannot post a new tick after
        // the clear.
        mTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only while started.
        return null;
    }

    /**
     * Fixes delivered here are not used. Each tick reads the provider's last known location
     * instead.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        // Turning off either provider opens the location settings screen, even if the other one is
        // still on.
        showSettingsAlert();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }


    /**
     * Runs on the Timer's own thread and does no location work itself. It forwards each tick to
     * mHandler.
     */
    private class TimerTaskToGetLocation extends TimerTask {

        @Override
        public void run() {
            mHandler.post(new Runnable() {

                @Override
                public void run() {

                    fn_getlocation();
                }
            });

        }

    }


    /**
     * Opens the system location source settings screen.
     */
    public void showSettingsAlert() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started from a service, so the activity needs its own task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void fn_getlocation() throws SecurityException {

        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Provider state is read again on every tick, so switching location on in settings takes
        // effect on the next poll.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // When both providers are off, the tick does nothing.
        if (!isGPSEnable && !isNetworkEnable) {
        } else {
            // Network is handled before GPS. When both are on, one tick can broadcast twice, and
            // the GPS reading is sent last.
            if (isNetworkEnable) {
                location = null;
                try {

                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED)
                    {
                        ContextCompat.checkSelfPermission(this,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                    // Asks for network updates with a 10 ms minimum time and a 0 m minimum
                    // distance, using this service as the listener.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10, 0, this);
                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            fn_update(location);
                        }
                    }
                }
                catch (Exception ex){}
            }
            if (isGPSEnable) {
                location = null;
                try
                {
                    // Same pattern for GPS, with a 100 ms minimum time between updates.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 0, this);
                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            fn_update(location);
                        }
                    }
                }
                catch (Exception e){}
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                return;
            }
        }
    }
    /**
     * True when either the current IPC caller or this app holds fine location permission.
     */
    public boolean checkLocationPermission() {
        String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Each value is turned into a String by appending "", so a latitude of 31.5 is sent as "31.5".
     * Receivers must parse the text back and read latitude under the key "latutide" exactly as
     * written.
     */
    private void fn_update(Location location) {
        intent.putExtra("latutide", location.getLatitude() + "");
        intent.putExtra("longitude", location.getLongitude() + "");
        intent.putExtra("altitude_key", location.getAltitude() + "");
        intent.putExtra("accuracy_key", location.getAccuracy() + "");
        intent.putExtra("speed_key", location.getSpeed() + "");
        intent.putExtra("bearing_key", location.getBearing() + "");
        sendBroadcast(intent);
    }
}
