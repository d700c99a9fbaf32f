/*
 * Wraps one private preferences file, APP_SETTINGS, in typed get and set helpers for strings, ints
 * and booleans. Every call takes a Context and looks the file up again, so the helpers hold no
 * state of their own. Missing keys read as an empty string, 0 or false. Setters use apply, so a
 * later read sees the new value at once while the disk write finishes in the background.
 */
package com.solvitra.islamic.calendar.vs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {

    private String APP_SETTINGS = "APP_SETTINGS";

    private SharedPreferences getSharedPreferences(Context ctx) {
        return ctx.getSharedPreferences(APP_SETTINGS, Context.MODE_PRIVATE);
    }

    // *****    methods for storing and retrieving Strings

    public String getStringValue(Context context,String key) {
        return getSharedPreferences(context).getString(key,"");
    }
    public void setStringValue(Context context,String key, String value) {
        SharedPreferences.Editor prefsEditor = getSharedPreferences(context).edit();
        //getting Editor

        prefsEditor.putString(key, value);
        //Storing key value pair
        prefsEditor.apply();
    }




    public int getIntValue(Context context,String key) {
        return getSharedPreferences(context).getInt(key,0);
    }
    public void setIntValue(Context context,String key, int value) {
        SharedPreferences.Editor prefsEditor = getSharedPreferences(context).edit();
        prefsEditor.putInt(key, value);
        prefsEditor.apply();
    }


    public Boolean getBooleanValue(Context context,String key) {
        return getSharedPreferences(context).getBoolean(key, false);
    }
    public void setBooleanValue(Context context,String key, Boolean value) {
        SharedPreferences.Editor prefsEditor = getSharedPreferences(context).edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.apply();
    }








}
