package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.solvitra.islamic.calendar.vs.adapter.HolidaysAdapter;
import com.solvitra.islamic.calendar.vs.databinding.NextWeatherCellBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HolidaysListActivityTest {

    @Test
    public void chosenYearListsItsHolidaysInDateOrderWithTheirGregorianDates() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HolidaysListActivity.class);
        HolidaysListActivity holidays = Robolectric.buildActivity(HolidaysListActivity.class, intent).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        holidays.binding.spinnerYear.setSelection(holidays.years.indexOf(String.valueOf(year)));
        shadowOf(Looper.getMainLooper()).idle();

        SimpleDateFormat format = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault());
        RecyclerView list = holidays.binding.rvHoliday;
        HolidaysAdapter adapter = (HolidaysAdapter) list.getAdapter();
        Calendar shown = Calendar.getInstance();
        Date previous = null;
        List<String> eidAlFitr = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            HolidaysAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            NextWeatherCellBinding row = holder.binding;
            Date date = format.parse(row.dateTxt.getText().toString());
            shown.setTime(date);
            assertEquals(year, shown.get(Calendar.YEAR));
            assertTrue(previous == null || !date.before(previous));
            previous = date;
            if (row.descriptionTxt.getText().toString().equals("Eid al-Fitr")) {
                assertTrue(row.dayTxt.getText().toString().startsWith("1 Shawwal "));
                eidAlFitr.add(row.dateTxt.getText().toString());
            }
        }
        assertTrue(adapter.getItemCount() >= HolidaysListActivity.HOLIDAY_NAMES.length);

        // 1 Shawwal of the Hijri years around that year, by the Umm al-Qura calendar.
        List<String> expected = new ArrayList<>();
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        for (int hijriYear = hijri.get(Calendar.YEAR) - 1; hijriYear <= hijri.get(Calendar.YEAR) + 3; hijriYear++) {
            Date eid = new UmmalquraCalendar(hijriYear, UmmalquraCalendar.SHAWWAL, 1).getTime();
            shown.setTime(eid);
            if (shown.get(Calendar.YEAR) == year) {
                expected.add(format.format(eid));
            }
        }
        assertFalse(expected.isEmpty());
        assertEquals(expected, eidAlFitr);
    }
}
