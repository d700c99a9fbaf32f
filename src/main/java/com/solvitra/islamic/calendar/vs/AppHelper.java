package com.solvitra.islamic.calendar.vs;

import com.solvitra.islamic.calendar.vs.model.NearbyModel;

import java.util.ArrayList;

/**
 * State the screens hand to each other: the chosen location (lat, lng and click, set when a place
 * is picked on the map), the world cities list, and the Hijri calendar's tapped day.
 */
public class AppHelper {

    public static double lat;
    public static double lng;
    public static boolean click = false;

    public static ArrayList<NearbyModel> cities = new ArrayList<>();

    /** The tapped day as "month_day" of its Hijri date, e.g. "9_1" for 1 Ramadan. */
    public static String merge_val = "";
    public static String islamic_date = "";
    public static String islamicmonth_val = "";
    public static String fullislamicmonth_val = "";
    public static String indian_date = "";
    public static String month_val = "";
}
