/*
 * Drives CounterActivity through its buttons under Robolectric. Taps raise the shown count and
 * reset sets it to 0. Save keeps the value at that moment, and a newly launched activity shows the
 * saved value, not the later taps. Back then finishes it.
 */
package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {

    /** Opened as the home tile opens it. */
    private CounterActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CounterActivity.class);
        return Robolectric.buildActivity(CounterActivity.class, intent).setup().get();
    }

    @Test
    public void tapsCountResetClearsAndTheSavedCountShowsNextTime() {
        CounterActivity counter = launch();
        for (int i = 0; i < 3; i++) {
            counter.binding.imgCount.performClick();
        }
        assertEquals("3", counter.binding.counterTxt.getText().toString());
        counter.binding.imgReset.performClick();
        assertEquals("0", counter.binding.counterTxt.getText().toString());
        counter.binding.imgCount.performClick();
        counter.binding.imgCount.performClick();
        counter.binding.imgSave.performClick();
        // This tap after saving raises the count to 3 but is not saved, so the reopened screen
        // must show 2.
        counter.binding.imgCount.performClick();

        CounterActivity reopened = launch();
        assertEquals("2", reopened.binding.counterTxt.getText().toString());
        reopened.binding.imgBack.performClick();
        assertTrue(reopened.isFinishing());
    }
}
