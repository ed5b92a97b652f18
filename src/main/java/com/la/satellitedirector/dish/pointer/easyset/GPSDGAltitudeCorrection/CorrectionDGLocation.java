package com.la.satellitedirector.dish.pointer.easyset.GPSDGAltitudeCorrection;

/**
 * A latitude and longitude in degrees, the point whose geoid height GeoidDG looks up.
 */
public class CorrectionDGLocation {

    private final double latitude;
    private final double longitude;

    public CorrectionDGLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
