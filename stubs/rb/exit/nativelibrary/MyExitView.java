// Stand-in for the rb.exit.nativelibrary exit screen (not on the registry): a plain dialog that
// asks whether to leave and finishes the activity given to init when confirmed. It shows no ad.
package rb.exit.nativelibrary;

import android.app.Activity;
import android.app.AlertDialog;

public class MyExitView {

    private static Activity activity;

    public static void init(Activity host) {
        activity = host;
    }

    public static void OpenExitScreen(boolean isPurchased, boolean isGooglePlayUser, String bannerAdId) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit the app?")
                .setPositiveButton("Exit", (dialog, which) -> activity.finish())
                .setNegativeButton("Stay", null)
                .show();
    }
}
