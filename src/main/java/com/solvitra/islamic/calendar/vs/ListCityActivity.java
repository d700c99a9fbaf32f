/*
 * Screen that pairs a hybrid map centred on the device's last known location with a searchable
 * city list dialog. The location request runs first; its success callback asks for the map, and
 * onMapReady places the marker and installs a tap handler. That handler offers to search for
 * mosques near the tapped point in the Google Maps app. The city list is read from the SQLite
 * helper on a background task whenever the shared AppHelper.cities cache is empty; the result is
 * cached there, and later dialogs reuse it and the search box filters it. Back navigation goes
 * through MyInterstitialAdsManager, restores the shared open-ad flag and finishes.
 */
package com.solvitra.islamic.calendar.vs;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.solvitra.islamic.calendar.vs.adapter.CitiesAdapter;
import com.solvitra.islamic.calendar.vs.database.SQLiteDBHelper;
import com.solvitra.islamic.calendar.vs.model.NearbyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ListCityActivity extends AppCompatActivity implements OnMapReadyCallback {
    RelativeLayout rel_search, rl_back;
    /**
     * Points at the shared AppHelper.cities list once a dialog finds the cache filled; until then
     * it is the empty list created here.
     */
    ArrayList<NearbyModel> array_cities = new ArrayList<>();

    CitiesAdapter adapter_cities;

    Animation push_animation;

    /**
     * Matched against the request code in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 101;
    FusedLocationProviderClient fusedLocationProviderClient;
    MyInterstitialAdsManager interstitialAdManager;

    Location currentLocation;

    SQLiteDBHelper dbHelper;
    SupportMapFragment mapFragment;
    /**
     * Last marker placed on the map; a map tap removes it, and the dialog's buttons store a new
     * one.
     */
    Marker marker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_city);

        // The manager is created before any back press can happen, so onBackPressed normally finds
        // it non-null.
        LoadInterstitialAd();

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Location is requested before the map. The map itself is requested once that answers.
        fetchLocation();

        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        rl_back = findViewById(R.id.rl_back);
        rel_search = findViewById(R.id.rel_search);

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });
        rel_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                // A new dialog is built on each tap; because it is not cancelable, back and
                // outside taps do not close it and only img_cancel does.
                final Dialog dialog = new Dialog(ListCityActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.list_dialog);

                RecyclerView rv_cities = dialog.findViewById(R.id.rv_cities);
                ImageView img_cancel = dialog.findViewById(R.id.img_cancel);
                EditText editText = dialog.findViewById(R.id.search_edit);
                ProgressBar progressBar = dialog.findViewById(R.id.progressBar);

                img_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(push_animation);
                        dialog.dismiss();
                    }
                });

                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit builds a fresh adapter over array_cities and attaches it;
                        // filter then pushes the matches from the cached list into that new
                        // adapter.
                        adapter_cities = new CitiesAdapter(ListCityActivity.this, array_cities);
                        rv_cities.setAdapter(adapter_cities);
                        filter(s.toString());
                    }
                });

                // Cache hit: the cached list is shown at once with no database read.
                if(AppHelper.cities.size() > 0){

                    array_cities = AppHelper.cities;

                    rv_cities.setHasFixedSize(true);
                    rv_cities.setLayoutManager(new LinearLayoutManager(ListCityActivity.this, LinearLayoutManager.VERTICAL, false));

                    adapter_cities = new CitiesAdapter(ListCityActivity.this, array_cities);
                    rv_cities.setAdapter(adapter_cities);

                    // Sorts by city_name with String.compareTo, which is case-sensitive and
                    // compares UTF-16 code units, so "Zurich" comes before "amsterdam" because 'Z'
                    // is 90 and 'a' is 97.
                    Collections.sort(AppHelper.cities, new Comparator<NearbyModel>() {
                        @Override
                        public int compare(NearbyModel o1, NearbyModel o2) {
                            return o1.getCity_name().compareTo(o2.getCity_name());
                        }
                    });

                }else{
                    // Cache miss: the spinner shows and FetchCitiesTask fills the list;
                    // dialog.show below runs at once, so the list appears only when the task
                    // finishes.
                    progressBar.setVisibility(View.VISIBLE);

                    new FetchCitiesTask(rv_cities, dialog, progressBar).execute();
                }

                dialog.show();
            }
        });
    }

    /**
     * Sorts the given list in place by the same name order as the cached path, then attaches a new
     * adapter; onPostExecute calls it on the main thread.
     */
    private void setupRecyclerView(RecyclerView recyclerView, ArrayList<NearbyModel> cities) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ListCityActivity.this, LinearLayoutManager.VERTICAL, false));

        Collections.sort(cities, new Comparator<NearbyModel>() {
            @Override
            public int compare(NearbyModel o1, NearbyModel o2) {
                return o1.getCity_name().compareTo(o2.getCity_name());
            }
        });

        recyclerView.setAdapter(new CitiesAdapter(ListCityActivity.this, cities));
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and touch the dialog's views, while
     * only doInBackground runs on a worker thread.
     */
    private class FetchCitiesTask extends AsyncTask<Void, Void, ArrayList<NearbyModel>> {
        private RecyclerView recyclerView;
        private Dialog dialog;
        private ProgressBar progressBar;

        FetchCitiesTask(RecyclerView recyclerView, Dialog dialog, ProgressBar progressBar) {
            this.recyclerView = recyclerView;
            this.dialog = dialog;
            this.progressBar = progressBar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected ArrayList<NearbyModel> doInBackground(Void... voids) {
            // This runs off the main thread and opens a new helper on every fetch, closed once read.
            SQLiteDBHelper dbHelper = new SQLiteDBHelper(ListCityActivity.this);
            dbHelper.openDataBase();
            dbHelper.openToWrite();
            ArrayList<NearbyModel> cities = dbHelper.Get_world_cities();
            dbHelper.close();
            return cities;
        }

        @Override
        protected void onPostExecute(ArrayList<NearbyModel> cities) {
            super.onPostExecute(cities);
            progressBar.setVisibility(View.GONE);

            // On a null or empty result the spinner is hidden and the cache stays empty, so the
            // next search tap queries the database again.
            if (cities != null && !cities.isEmpty()) {
                setupRecyclerView(recyclerView, cities);
                // The cache is assigned after setupRecyclerView has sorted the list, so later
                // dialogs receive it already in name order.
                AppHelper.cities = cities;
            }
        }
    }

    /**
     * Case-insensitive substring match on city_name over the whole cached list on every edit; for
     * example "AB" matches "Abu Dhabi" and "Kabul", and an empty query matches every city because
     * contains("") is true. It reads AppHelper.cities, so while the cache is empty nothing
     * matches.
     */
    private void filter(String query) {
        ArrayList<NearbyModel> filters = new ArrayList<>();
        for(NearbyModel item : AppHelper.cities){
            if(item.getCity_name().toLowerCase().contains(query.toLowerCase())){
                filters.add(item);
            }
        }
        adapter_cities.filterList(filters);
    }

    private void fetchLocation(){

        // getLastLocation can succeed with a null Location when none is known; only the success
        // path is handled, and the map fragment is looked up inside it.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if(location != null){

                    currentLocation = location;
                }
                // Without a last location the map still opens, at its own default camera.
                mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
                // Registers this activity as the callback, which leads to onMapReady.
                mapFragment.getMapAsync(ListCityActivity.this);
            }
        });
    }
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        // Hybrid shows satellite imagery with roads and labels on top.
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        // currentLocation is null when the device had no last location; the map then keeps its
        // camera and gets no marker.
        if (currentLocation != null) {
            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

            MarkerOptions markerOptions = new MarkerOptions().position(latLng);

            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // The second animation replaces the first, so the camera ends centred on the location
            // at zoom level 5.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5));

            marker = googleMap.addMarker(markerOptions);
        }

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull LatLng latLng) {
                // clear() removes every marker from the map, including the one held in marker; the
                // remove call then acts on that stored reference.
                googleMap.clear();

                if (marker != null) {
                    marker.remove();
                }

                // The dialog shows the tapped coordinates; both buttons place a marker at the
                // tapped point, so after either choice the map shows a marker there.
                final Dialog dialog = new Dialog(ListCityActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.navigate_dialog);

                LinearLayout ll_done = dialog.findViewById(R.id.ll_done);
                LinearLayout ll_cancel = dialog.findViewById(R.id.ll_cancel);

                TextView txt_lat = dialog.findViewById(R.id.txt_lat);
                TextView txt_long = dialog.findViewById(R.id.txt_long);

                txt_lat.setText(latLng.latitude+"");
                txt_long.setText(latLng.longitude+"");

                ll_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        marker = googleMap.addMarker(new MarkerOptions().position(latLng));

                        Log.v("coordinates:", String.valueOf(latLng));

                        // For a tap at 21.42, 39.82 this builds "geo:21.42,39.82?q=mosque", asking
                        // the maps app to search for mosques around that point.
                        Uri gmmIntentUri = Uri.parse("geo:"+ latLng.latitude+","+ latLng.longitude +"?q=mosque");

                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        // Restricting the intent to this package means that, if the app is
                        // missing, startActivity throws instead of offering another app; the catch
                        // turns that into a toast, and the dialog is dismissed in both cases.
                        mapIntent.setPackage("com.google.android.apps.maps");

                        try{
                            startActivity(mapIntent);
                        }catch (Exception e){
                            Toast.makeText(ListCityActivity.this, "Google Maps app is not installed.", Toast.LENGTH_LONG).show();
                            Log.e("MapIntentError", "Google Maps not found: " + e.getMessage());
                        }
                        dialog.dismiss();
                    }
                });
                ll_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        marker = googleMap.addMarker(new MarkerOptions().position(latLng));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case REQUEST_CODE:
                // Only the first grant result is checked; on a grant, location is fetched again,
                // and that also requests the map again.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    fetchLocation();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is reloaded on every resume, including the return from the Google Maps app.
        AdMobConsent();
    }

    private void AdMobConsent(){
        LoadBannerAd();
    }

    private void LoadBannerAd(){

        AdNetworkClass.ShowBannerAd(this, findViewById(R.id.ad_layout));
    }

    private void LoadInterstitialAd(){

        // A shown interstitial closes the screen through BackScreen; a failed one does nothing
        // here.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }

    @Override
    public void onBackPressed() {

        // Whichever branch runs, super.onBackPressed below still executes, and
        // overridePendingTransition(0,0) then removes the exit animation.
        if(interstitialAdManager != null){
            interstitialAdManager.ShowInterstitialAd(ListCityActivity.this);
        }else{
            BackScreen();
        }

        super.onBackPressed();

        overridePendingTransition(0,0);
    }

    private void BackScreen(){
        // Restores the shared open-ad flag, then finishes with no transition animation.
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0,0);
    }
}
