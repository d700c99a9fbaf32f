package com.solvitra.islamic.calendar.vs;

/**
 * Flags and ids shared by the screens: the app-open ad flags, the remove-ads product and the ad
 * unit ids.
 */
public class EUGeneralHelper {

    public static boolean is_show_open_ad = false;
    public static boolean is_ad_closed = false;

    public static final String REMOVE_ADS_PRODUCT_ID = "remove_ads";

    public static String ad_mob_banner_rectangle_ad_id = "banner_rectangle";
    public static String ad_mob_interstitial_ad_id = "interstitial";
}
