package com.solvitra.islamic.calendar.vs;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * The application class. Sets up FastSave, which holds the purchase flags, before any screen
 * starts, and answers whether the app came from Google Play and whether ads are purchased.
 */
public class FireBaseInitializeApp extends Application {

    private static FireBaseInitializeApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        FastSave.init(getApplicationContext());
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", IsGooglePlayUser());
    }

    /** True when Google Play installed this app. */
    public static boolean IsGooglePlayUser() {
        String installer = app.getPackageManager().getInstallerPackageName(app.getPackageName());
        return "com.android.vending".equals(installer);
    }

    /** True once the remove-ads purchase has been recorded. */
    public static boolean IsAdPurchased() {
        return FastSave.getInstance().getBoolean("REMOVE_ADS", false);
    }
}
