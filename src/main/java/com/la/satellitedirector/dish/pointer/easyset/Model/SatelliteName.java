/*
 * Mutable holder for one satellite's name, elevation, azimuth, skew and an angle value, all kept
 * as strings. The no-arg constructor leaves every field null until its setter is called.
 */
package com.la.satellitedirector.dish.pointer.easyset.Model;

public class SatelliteName  {


    /**
     * Values are stored exactly as given, with no parsing, range check or unit conversion in this
     * class.
     */
    String Satellite,Elevation,Azimuth,Skew;

    public String getAngleValue() {
        return angleValue;
    }

    public void setAngleValue(String angleValue) {
        this.angleValue = angleValue;
    }

    String angleValue;
    public SatelliteName() {
    }

    public String getAzimuth() {
        return Azimuth;
    }

    public String getElevation() {
        return Elevation;
    }

    public String getSatellite() {
        return Satellite;
    }

    public String getSkew() {
        return Skew;
    }

    public void setAzimuth(String azimuth) {
        Azimuth = azimuth;
    }

    public void setElevation(String elevation) {
        Elevation = elevation;
    }

    public void setSatellite(String satellite) {
        Satellite = satellite;
    }

    public void setSkew(String skew) {
        Skew = skew;
    }
}
