/*
 * Refreshes the prayer widgets hourly in the background: schedulePrayerWidgetUpdate enqueues this
 * worker as named periodic work, and each run broadcasts the action that
 * PrayerTimeWidget.onReceive handles by redrawing every widget.
 */
package com.solvitra.islamic.calendar.vs.widget;

import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

public class PrayerWidgetUpdateWorker extends Worker {

    public PrayerWidgetUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Send a broadcast to update widgets
        Intent intent = new Intent("UPDATE_PRAYER_WIDGET");
        // Limiting the broadcast to this app's package keeps other apps from receiving it.
        intent.setPackage(getApplicationContext().getPackageName());
        getApplicationContext().sendBroadcast(intent);
        return Result.success();
    }

    public static void schedulePrayerWidgetUpdate(Context context) {
        PeriodicWorkRequest updateWork = new PeriodicWorkRequest.Builder(
                PrayerWidgetUpdateWorker.class, 1, TimeUnit.HOURS)
                .build();

        // REPLACE under a fixed name means repeated calls leave one hourly job instead of stacking
        // copies.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "PrayerWidgetUpdate", ExistingPeriodicWorkPolicy.REPLACE, updateWork);
    }
}
