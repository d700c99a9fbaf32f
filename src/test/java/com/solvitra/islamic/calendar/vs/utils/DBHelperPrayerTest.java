package com.solvitra.islamic.calendar.vs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperPrayerTest {

    @Test
    public void aToggleChangesOnlyItsOwnRowAndColumn() {
        DBHelperPrayer db = new DBHelperPrayer(RuntimeEnvironment.getApplication());
        PrayerModel model = new PrayerModel();
        model.setFajr(false);
        model.setIsha(false);
        db.addPrayerData(model);
        db.addPrayerData(model);

        db.updateFajr(true, 2);

        List<PrayerModel> rows = db.getAllPrayerList();
        assertEquals(2, rows.size());
        assertFalse(rows.get(0).getFajr());
        assertTrue(rows.get(1).getFajr());
        assertFalse(rows.get(1).getIsha());
    }
}
