// Stand-in for Google Maps: builds camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Usable before any map is ready here, unlike Google Maps, whose factory throws until
 * MapsInitializer runs or a map is ready.
 */
public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return current -> new CameraPosition(target, zoom, current.tilt, current.bearing);
    }

    public static CameraUpdate newCameraPosition(CameraPosition camera) {
        return current -> camera;
    }
}
