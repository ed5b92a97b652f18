// Stand-in for Google Maps: a change of the camera, applied to the camera the map has.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraUpdate {
    CameraPosition applyTo(CameraPosition current);
}
