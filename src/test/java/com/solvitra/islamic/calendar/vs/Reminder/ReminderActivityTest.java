/*
 * Exercises ReminderActivity's note flow. addNote walks the add button, the info popup and the
 * date popup in turn, and rowText binds a new RecyclerView holder to read one row. The single test
 * checks that a blank title is refused and that saved notes are listed in the order added. It then
 * reuses HijriCalendarActivityTest's helpers to open the day screen of a noted holiday and checks
 * its note, history text, coordinates and the Fajr time from the PrayerApi rule.
 */
package com.solvitra.islamic.calendar.vs.Reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitra.islamic.calendar.vs.PrayerApi;
import com.solvitra.islamic.calendar.vs.R;
import com.solvitra.islamic.calendar.vs.hijriCalendar.CalendarEventsActivity2;
import com.solvitra.islamic.calendar.vs.hijriCalendar.CustomAdapter3;
import com.solvitra.islamic.calendar.vs.hijriCalendar.HijriCalendarActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest {

    @Rule
    public PrayerApi api = new PrayerApi();

    /** Adds a note through rl_addnote, pop_info and pop_date; month is 0-based. */
    static Dialog addNote(ReminderActivity activity, String title, int year, int month, int day) {
        // Each click shows a dialog that getLatestDialog then picks up, so these steps only work
        // in this order.
        activity.findViewById(R.id.rl_addnote).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        ((EditText) info.findViewById(R.id.edt_title)).setText(title);
        ((EditText) info.findViewById(R.id.edt_desc)).setText(title + " details");
        // The date popup opens on top of the info popup; updateDate takes a 0-based month, so 2 is
        // March.
        info.findViewById(R.id.ll_date).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.dp)).updateDate(year, month, day);
        // Saving the date returns to the info popup, which keeps the title and description already
        // typed.
        date.findViewById(R.id.date_save_picker).performClick();
        info.findViewById(R.id.ll_done).performClick();
        // Runs main-thread work that is still queued, so the list is updated before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
        // Returned so a caller can check whether a refused note left the popup open.
        return info;
    }

    /**
     * Creates a holder of view type 0 and binds it to the position, so any row can be read without
     * the RecyclerView laying it out.
     */
    static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void addedNotesAreListedAndTheDayScreenShowsTheNoteOfItsDay() throws Exception {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // With no notes, the not-found text is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_notfound).getVisibility());

        // A title of spaces counts as blank: a toast, the popup still open, and no row saved.
        Dialog refused = addNote(activity, "  ", 2025, 2, 1);
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isShowing());
        assertEquals(0, list.getAdapter().getItemCount());

        // Added 31 March first, then 2 March, and the rows keep that order rather than sorting by
        // date.
        addNote(activity, "Visit family", 2025, 2, 31);
        addNote(activity, "Charity", 2025, 2, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_notfound).getVisibility());
        assertEquals("Visit family", rowText(list, 0, R.id.title_tv2));
        assertEquals("Charity details", rowText(list, 1, R.id.desc_tv2));
        // startsWith because a time follows the comma.
        assertTrue(rowText(list, 1, R.id.date_time_id_rem).startsWith("2 Mar 2025, "));

        // 31 March 2025 is 1 Shawwal 1446, a holiday: with a note saved it opens the notes screen.
        PrayerApi.place(21.4225, 39.8262);
        // Shows March 2025 and taps the 31st; tap returns the started intent, which is then
        // launched as CalendarEventsActivity2.
        Intent intent = HijriCalendarActivityTest.tap(HijriCalendarActivityTest.showMonth(2025, 2),
                new GregorianCalendar(2025, 2, 31));
        CalendarEventsActivity2 day = Robolectric.buildActivity(CalendarEventsActivity2.class, intent).setup().get();
        ListView rows = day.findViewById(R.id.listview0002);
        // Only the note dated that day is listed; the 2 March note is left out.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Visit family", ((CustomAdapter3) rows.getAdapter()).getTitle(0));
        // The history text is the hh10_1 string, named by Hijri month and day as in the month_day
        // form of merge_val.
        assertEquals(day.getString(R.string.hh10_1), ((TextView) day.findViewById(R.id.txt_history)).getText().toString());
        assertEquals("1st Shawwal 1446", ((TextView) day.findViewById(R.id.maintitle005)).getText().toString());
        View row = rows.getAdapter().getView(0, null, rows);
        assertTrue(((TextView) row.findViewById(R.id.subsubsubitem5000)).getText().toString().startsWith("From: 1st Shawwal 1446 "));
        // The latitude shown is the one placed above, printed as given.
        assertEquals("21.4225", ((TextView) day.findViewById(R.id.txt_resultlatitude)).getText().toString());
        String fajr = api.today(21.4225, 39.8262).getFajr();
        TextView shown = day.findViewById(R.id.txt_fajr);
        // Times load asynchronously, so the test waits until Fajr equals the rule's value for the
        // placed point.
        PrayerApi.await(() -> shown.getText().toString().equals(fajr));
    }
}
