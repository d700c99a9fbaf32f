package com.solvitra.islamic.calendar.vs;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The part of the app's start that Robolectric 4.18 leaves out: a device creates every provider the
 * manifest declares as the app starts, and so androidx.startup's InitializationProvider runs the
 * initializers the manifest names (WorkManager's among them).
 */
public final class AppStart {

    private AppStart() {
    }

    public static Application withProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
        return app;
    }
}
