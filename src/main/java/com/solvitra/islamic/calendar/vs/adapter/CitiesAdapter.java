/*
 * Adapts a list of NearbyModel cities to CityListBinding rows, and filterList swaps the list the
 * rows read and then redraws every row. Each bound row gets its own click handler, which builds a
 * geo intent from that city's coordinates, aims it at the Google Maps package, and shows a toast
 * when the intent cannot be started.
 */
package com.solvitra.islamic.calendar.vs.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitra.islamic.calendar.vs.databinding.CityListBinding;
import com.solvitra.islamic.calendar.vs.model.NearbyModel;

import java.util.ArrayList;

/** Rows of the world-cities list; a tapped city opens a mosque search around it in the Maps app. */
public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.ViewHolder> {

    Context context;
    ArrayList<NearbyModel> array_cities;

    public CitiesAdapter(Context context, ArrayList<NearbyModel> array_cities) {
        this.context = context;
        this.array_cities = array_cities;
    }

    /** Shows the given list; the list handed to the constructor is left as it was. */
    public void filterList(ArrayList<NearbyModel> filters) {
        // Only the reference changes, and later getItemCount and onBindViewHolder calls read the
        // new list, so an empty list shows no rows.
        array_cities = filters;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CityListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NearbyModel city = array_cities.get(position);
        // The label is the name and the country joined by a comma and a space, as in "A, B".
        holder.binding.txtCityname.setText(city.getCity_name() + ", " + city.getCountry());
        holder.itemView.setOnClickListener(v -> {
            Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + city.getLatitude() + "," + city.getLongitude() + "?q=mosque"));
            // This limits the intent to that one package, so if it is not installed startActivity
            // throws and the catch below shows the toast.
            mapIntent.setPackage("com.google.android.apps.maps");
            try {
                context.startActivity(mapIntent);
            } catch (Exception e) {
                Toast.makeText(context, "Google Maps app is not installed.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return array_cities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CityListBinding binding;

        ViewHolder(CityListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
