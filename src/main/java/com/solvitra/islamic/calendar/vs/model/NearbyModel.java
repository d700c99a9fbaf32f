/*
 * Holds one city's name, country and coordinates as a mutable bean with plain getters and setters,
 * none of which check their input.
 */
package com.solvitra.islamic.calendar.vs.model;

/** One city of the world-cities list. */
public class NearbyModel {

    private String city_name;
    private String country;
    /**
     * The coordinates are primitive doubles, so a city whose setters were never called reads as
     * 0.0, 0.0 rather than as missing.
     */
    private double latitude;
    private double longitude;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
