/*
 * Shows the saved reminder notes from DatabaseHelper in rv_list and adds new ones through a chain
 * of dialogs. showAddNote resets the shared picked Calendar to now, and pickDate and pickTime each
 * change part of it and refresh pop_info through showPicked. Done writes the title, description
 * and picked fields to the database, then showNotes rebuilds the list from every stored row. Every
 * dialog comes from the dialog helper with the NewDialog style.
 */
package com.solvitra.islamic.calendar.vs.Reminder;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitra.islamic.calendar.vs.R;
import com.solvitra.islamic.calendar.vs.databinding.ActivityReminderBinding;
import com.solvitra.islamic.calendar.vs.databinding.LayoutTicketBinding;
import com.solvitra.islamic.calendar.vs.databinding.PopDateBinding;
import com.solvitra.islamic.calendar.vs.databinding.PopInfoBinding;
import com.solvitra.islamic.calendar.vs.databinding.PopTimeBinding;
import com.solvitra.islamic.calendar.vs.hijriCalendar.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Reminder notes: the saved notes (title, description, date and time), and pop_info to add one
 * with its date (pop_date) and time (pop_time). Notes go to the Hijri calendar's DatabaseHelper, so
 * the calendar's day screen lists them on their day.
 */
public class ReminderActivity extends AppCompatActivity {

    /**
     * The add dialog shows DATE and TIME separately, and list rows join them with ", ". TIME uses
     * a 12-hour clock with an AM/PM marker.
     */
    private static final String DATE = "d MMM yyyy", TIME = "hh:mm a";

    ActivityReminderBinding binding;
    DatabaseHelper myDb;
    /** Date and time of the note being added. */
    final Calendar picked = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myDb = new DatabaseHelper(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.backBtn.setOnClickListener(v -> finish());
        binding.rlAddnote.setOnClickListener(v -> showAddNote());
        showNotes();
    }

    void showNotes() {
        List<String[]> notes = new ArrayList<>();
        // One Calendar is reused for all rows. set() overwrites year through minute, and the
        // seconds left from creation do not matter because the format shows no seconds.
        Calendar when = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(DATE + ", " + TIME, Locale.getDefault());
        // Try-with-resources closes the cursor even if parsing a row throws.
        try (Cursor res = myDb.getAllData()) {
            while (res.moveToNext()) {
                // Fields are stored as strings. MONTH holds the 0-based Calendar value that
                // insertData was given, so it is passed back unchanged: a stored "2" means March.
                when.set(Integer.parseInt(res.getString(res.getColumnIndexOrThrow("YEAR"))),
                        Integer.parseInt(res.getString(res.getColumnIndexOrThrow("MONTH"))),
                        Integer.parseInt(res.getString(res.getColumnIndexOrThrow("DAY"))),
                        Integer.parseInt(res.getString(res.getColumnIndexOrThrow("HOUR"))),
                        Integer.parseInt(res.getString(res.getColumnIndexOrThrow("MINUTE"))));
                // Rows stay in the order getAllData returns them; nothing sorts them here.
                notes.add(new String[]{res.getString(res.getColumnIndexOrThrow("EVENT")),
                        res.getString(res.getColumnIndexOrThrow("DESCRIPTION")), format.format(when.getTime())});
            }
        }
        binding.rvList.setAdapter(new NotesAdapter(notes));
        // The empty-state text is visible exactly when no rows were read.
        binding.txtNotfound.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showAddNote() {
        PopInfoBinding pop = PopInfoBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(pop.getRoot());
        picked.setTimeInMillis(System.currentTimeMillis());
        showPicked(pop);
        EditText title = pop.getRoot().findViewById(R.id.edt_title);
        EditText description = pop.getRoot().findViewById(R.id.edt_desc);
        pop.llDate.setOnClickListener(v -> pickDate(pop));
        pop.llTime.setOnClickListener(v -> pickTime(pop));
        pop.llCancel.setOnClickListener(v -> dialog.dismiss());
        pop.llDone.setOnClickListener(v -> {
            String text = title.getText().toString().trim();
            // A title is required, but the description may be empty.
            if (text.isEmpty()) {
                Toast.makeText(this, "Please enter a title", Toast.LENGTH_SHORT).show();
                return;
            }
            // The month is stored 0-based as Calendar gives it, and the hour as HOUR_OF_DAY (0 to
            // 23) even though the dialog shows 12-hour time.
            myDb.insertData(text, description.getText().toString().trim(), picked.get(Calendar.DAY_OF_MONTH),
                    picked.get(Calendar.MONTH), picked.get(Calendar.YEAR),
                    picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE));
            dialog.dismiss();
            // The whole list is rebuilt so the new note appears.
            showNotes();
        });
        dialog.show();
    }

    private void pickDate(PopInfoBinding pop) {
        PopDateBinding date = PopDateBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(date.getRoot());
        // The picker opens on the date currently picked. DatePicker months are 0-based like
        // Calendar's, so no conversion is needed.
        date.dp.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        date.dateCancelPicker.setOnClickListener(v -> dialog.dismiss());
        date.dateSavePicker.setOnClickListener(v -> {
            // set(year, month, day) keeps the hour and minute already chosen, and cancel leaves
            // picked unchanged.
            picked.set(date.dp.getYear(), date.dp.getMonth(), date.dp.getDayOfMonth());
            showPicked(pop);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void pickTime(PopInfoBinding pop) {
        PopTimeBinding time = PopTimeBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(time.getRoot());
        // TimePicker's hour runs from 0 to 23, the same range as HOUR_OF_DAY.
        time.tp.setHour(picked.get(Calendar.HOUR_OF_DAY));
        time.tp.setMinute(picked.get(Calendar.MINUTE));
        time.timeCancelPicker.setOnClickListener(v -> dialog.dismiss());
        time.timeSavePicker.setOnClickListener(v -> {
            // Only the hour and minute change; the picked date stays.
            picked.set(Calendar.HOUR_OF_DAY, time.tp.getHour());
            picked.set(Calendar.MINUTE, time.tp.getMinute());
            showPicked(pop);
            dialog.dismiss();
        });
        dialog.show();
    }

    private Dialog dialog(View content) {
        Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.setContentView(content);
        return dialog;
    }

    private void showPicked(PopInfoBinding pop) {
        // Both labels are redrawn from picked whenever either part changes, so they always match
        // what Done will save.
        pop.dateDf.setText(new SimpleDateFormat(DATE, Locale.getDefault()).format(picked.getTime()));
        pop.timeDf.setText(new SimpleDateFormat(TIME, Locale.getDefault()).format(picked.getTime()));
    }

    /** The notes as layout_ticket rows: title, description, date and time. */
    static class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.Holder> {

        /**
         * showNotes builds a new list and a new adapter on every reload, so this list is never
         * changed after it is set.
         */
        private final List<String[]> notes;

        NotesAdapter(List<String[]> notes) {
            this.notes = notes;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each element is {title, description, formatted date and time}, as built in
            // showNotes.
            String[] note = notes.get(position);
            holder.row.titleTv2.setText(note[0]);
            holder.row.descTv2.setText(note[1]);
            holder.row.dateTimeIdRem.setText(note[2]);
        }

        @Override
        public int getItemCount() {
            return notes.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final LayoutTicketBinding row;

            Holder(LayoutTicketBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
