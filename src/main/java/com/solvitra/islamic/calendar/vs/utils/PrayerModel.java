/*
 * Holds one row of per-prayer on/off switches plus its id. Each switch is a boxed Boolean that
 * starts as false, so a fresh object reports every prayer as off. MyServices reads two such rows,
 * one passed on as the reminder flag and one as the audio flag, and tests the switches directly in
 * if conditions, which unboxes them.
 */
package com.solvitra.islamic.calendar.vs.utils;

public class PrayerModel {
    int id;
    Boolean fajr = false;
    Boolean sunrise = false;
    Boolean dhuhr = false;
    Boolean asr = false;
    Boolean maghrib = false;
    Boolean isha = false;
    Boolean suhoor = false;
    /**
     * MyServices gates its imsak alarm with this switch.
     */
    Boolean iftaar = false;

    public PrayerModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getFajr() {
        return fajr;
    }

    public void setFajr(Boolean fajr) {
        this.fajr = fajr;
    }

    public Boolean getSunrise() {
        return sunrise;
    }

    public void setSunrise(Boolean sunrise) {
        this.sunrise = sunrise;
    }

    public Boolean getDhuhr() {
        return dhuhr;
    }

    public void setDhuhr(Boolean dhuhr) {
        this.dhuhr = dhuhr;
    }

    public Boolean getAsr() {
        return asr;
    }

    public void setAsr(Boolean asr) {
        this.asr = asr;
    }

    public Boolean getMaghrib() {
        return maghrib;
    }

    public void setMaghrib(Boolean maghrib) {
        this.maghrib = maghrib;
    }

    public Boolean getIsha() {
        return isha;
    }

    public void setIsha(Boolean isha) {
        this.isha = isha;
    }

    public Boolean getSuhoor() {
        return suhoor;
    }

    public void setSuhoor(Boolean suhoor) {
        this.suhoor = suhoor;
    }

    public Boolean getIftaar() {
        return iftaar;
    }

    public void setIftaar(Boolean iftaar) {
        this.iftaar = iftaar;
    }


}
