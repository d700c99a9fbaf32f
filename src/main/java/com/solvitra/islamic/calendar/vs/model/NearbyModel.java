package com.solvitra.islamic.calendar.vs.model;

/** One city of the world-cities list. */
public class NearbyModel {

    private String city_name;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
