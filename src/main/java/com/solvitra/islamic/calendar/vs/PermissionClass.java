/*
 * Requests and checks the app's location permissions, plus notification permission on Android 13
 * (API 33) and later, and offers a dialog that opens the app's system settings page. Every method
 * is static and uses the activity stored by the constructor, so an instance must be created before
 * any of them is called. HasPermission needs every permission in the set granted, while
 * checkRequestPermissionRationale is true if any one of them should show a rationale.
 */
package com.solvitra.islamic.calendar.vs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionClass {


    /**
     * Set used below API 33, where POST_NOTIFICATIONS is not a runtime permission.
     */
    public static String[] all_permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static String[] all_permissions_33 = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Picks the set by the running SDK level: API 33 or higher gets three permissions, lower
     * levels get the two location ones.
     */
    public static String[] permissions() {
        String[] p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = all_permissions_33;
        } else {
            p = all_permissions;
        }
        return p;
    }

    /**
     * The activity's onRequestPermissionsResult receives this code along with the results.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    /**
     * Static, so it holds the activity from the most recent constructor call until another
     * instance replaces it.
     */
    public static Activity mActivity;

    public PermissionClass(Activity mActivity) {
        PermissionClass.mActivity = mActivity;
    }

    public static void RequestPermissions() {
        try {
            // Asynchronous: the answer arrives in the activity's permission callback, not here.
            // Any exception is printed and dropped.
            ActivityCompat.requestPermissions(mActivity, permissions(), REQUEST_CODE_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean HasPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 only the two location permissions count, and both must be granted.
            return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }

    }

    public static boolean checkRequestPermissionRationale() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // True if the system suggests explaining any one permission. False for all can mean a
            // permission was never asked for or that the user chose not to be asked again.
            return ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            return ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.POST_NOTIFICATIONS);
        }

    }

    public static void openSettingDialog() {
        // Built fresh on each call from the dialog_permission layout, with the NewDialog style.
        final Dialog conform_dialog = new Dialog(mActivity, R.style.NewDialog);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_permission);
        Button btn_yes = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button btn_no = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // NEW_TASK starts the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The package URI selects this app's details page in system settings.
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Runs whether or not settings opened, so the dialog closes after Yes in both
                // cases.
                conform_dialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conform_dialog.dismiss();
            }
        });
        conform_dialog.show();
    }
}
