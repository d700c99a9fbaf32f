/*
 * Two static helpers with no shared state. isOnline asks ConnectivityManager for the active
 * network, and ExitDialog builds a title-less dialog from dialog_exit whose continue button closes
 * the whole task.
 */
package com.solvitra.islamic.calendar.vs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;

import com.solvitra.islamic.calendar.vs.databinding.DialogExitBinding;

/** Helpers the screens share: the network check and the exit dialog. */
public class EUGeneralClass {

    /** True when the device has a connected network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both give false, so
        // callers get an offline answer instead of an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Asks whether to leave: continue finishes the activity, cancel stays. */
    public static void ExitDialog(final Activity activity, Context context) {
        final Dialog dialog = new Dialog(context, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogExitBinding binding = DialogExitBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.dialogExitRelContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finishAffinity, so it closes before its activity
                // goes away.
                dialog.dismiss();
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity, not only the caller.
                activity.finishAffinity();
            }
        });
        binding.dialogExitRelCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
