/*
 * Mutable holder for one place: an id, latitude, longitude, distance, bearing and a date string.
 * The full constructor sets every field, while the empty one leaves the Doubles and date null and
 * the id 0. joiningDate has no setter, so only the full constructor can set it.
 */
package com.la.satellitedirector.dish.pointer.easyset.Model;

public class PlaceModel {
    /**
     * These are boxed Doubles, so a getter can return null. Unboxing that into a double throws
     * NullPointerException.
     */
    Double Latitude,Longitude,Distance,Bearing;

    int id;

    String joiningDate;


    public PlaceModel()
    {

    }


    public PlaceModel(int id, Double Latitude, Double Longitude, Double Distance, Double Bearing, String joiningDate) {
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.Distance = Distance;
        this.Bearing = Bearing;
        this.id = id;
        this.joiningDate = joiningDate;
    }

    public Double getBearing() {
        return Bearing;
    }

    public Double getDistance() {
        return Distance;
    }

    public int getId() {
        return id;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setBearing(Double bearing) {
        Bearing = bearing;
    }

    public void setDistance(Double distance) {
        Distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }
}
