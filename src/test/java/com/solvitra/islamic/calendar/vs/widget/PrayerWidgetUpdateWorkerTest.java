/*
 * Starts the app with its content providers so that WorkManager is initialised, then calls
 * schedulePrayerWidgetUpdate twice. It checks that the unique work named PrayerWidgetUpdate holds
 * exactly one entry, still enqueued, so a second call does not add another.
 */
package com.solvitra.islamic.calendar.vs.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.solvitra.islamic.calendar.vs.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrayerWidgetUpdateWorkerTest {

    /** WorkManager comes from the manifest's androidx.startup initializer, run as the app starts. */
    @Test
    public void theHourlyRefreshIsEnqueuedOnce() throws Exception {
        Application app = AppStart.withProviders();
        PrayerWidgetUpdateWorker.schedulePrayerWidgetUpdate(app);
        PrayerWidgetUpdateWorker.schedulePrayerWidgetUpdate(app);

        // get blocks on the returned future until WorkManager answers.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PrayerWidgetUpdate").get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }
}
