/*
 * Binds each String[] of the holidays list to one next_weather_cell row, using the list's order
 * and size as they are given.
 */
package com.solvitra.islamic.calendar.vs.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitra.islamic.calendar.vs.databinding.NextWeatherCellBinding;

import java.util.ArrayList;

/** Rows of the holidays list in next_weather_cell; each holiday is {name, Hijri date, Gregorian date}. */
public class HolidaysAdapter extends RecyclerView.Adapter<HolidaysAdapter.ViewHolder> {
    /**
     * The list is held as passed in, so changes the owner makes show up only after the adapter is
     * notified.
     */
    private final ArrayList<String[]> holidays;

    public HolidaysAdapter(ArrayList<String[]> holidays) {
        this.holidays = holidays;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NextWeatherCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String[] holiday = holidays.get(position);
        // Entries 0, 1 and 2 go to the description, day and date texts. An array with fewer than
        // three entries throws here when its row is bound.
        holder.binding.descriptionTxt.setText(holiday[0]);
        holder.binding.dayTxt.setText(holiday[1]);
        holder.binding.dateTxt.setText(holiday[2]);
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final NextWeatherCellBinding binding;

        ViewHolder(NextWeatherCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
