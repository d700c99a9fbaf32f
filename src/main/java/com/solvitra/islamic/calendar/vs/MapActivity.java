/*
 * Lets the user pick a point on a map and hands its coordinates back through static fields on
 * AppHelper. The lifecycle methods check for a network and for enabled location. When either is
 * missing they show a settings dialog; otherwise they ask the fused provider for one high-accuracy
 * fix. Each successful fix is stored in currentLocation and triggers getMapAsync, whose onMapReady
 * centres on it and wires up map and marker taps. Taps reverse-geocode through
 * getAddressFromLocation, whose results arrive on the main thread, and confirming a marker writes
 * the point and finishes the activity.
 */
package com.solvitra.islamic.calendar.vs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {

    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Last fix from the fused provider; fetchLocation sets it before calling getMapAsync, and
     * onMapReady reads it, so the map is only set up after a fix.
     */
    Location currentLocation;
    Animation push_animation;
    ImageView img_back;
    SupportMapFragment mapFragment;
    /**
     * Latest marker placed on the map; replaced when a tap's address arrives and when the marker
     * dialog is cancelled.
     */
    Marker marker;
    /**
     * Built on first use and then reused, so repeated checks from onCreate, onStart and onResume
     * show one location dialog, not a stack of them.
     */
    private AlertDialog locationDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only reacts to connectivity
     * changes during the activity's life.
     */
    BroadcastReceiver networkReceiver;
    /**
     * A new dialog is built each time showNetworkDialog runs while none is showing.
     */
    private AlertDialog networkDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        push_animation = AnimationUtils.loadAnimation(MapActivity.this, R.anim.view_push);
        img_back = findViewById(R.id.img_back);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Network is checked before location settings; with no network no fix is attempted here,
        // and the receiver below requests one once a connection appears.
        if (EUGeneralClass.isOnline(this)) {
            if (!isLocationEnabled()) {
                showLocationDialog();
            } else {
                fetchLocationInBackground();
            }
        } else {
            showNetworkDialog();
        }
        // The fix's success listener runs on the main thread, so it cannot run before onCreate
        // returns and this field is assigned; it still checks for null.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any connectivity broadcast while online closes the network dialog and requests a
                // fix directly, without checking whether location is enabled.
                if (EUGeneralClass.isOnline(context)) {
                    if (networkDialog != null && networkDialog.isShowing()) {
                        networkDialog.dismiss();
                    }
                    fetchLocation();
                }
            }
        };
        // Paired with unregisterReceiver in onDestroy, which keeps the receiver from outliving the
        // activity.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        img_back.setOnClickListener(v -> {
            // The push animation starts, then onBackPressed finishes the activity, so both exits
            // run BackScreen.
            v.startAnimation(push_animation);
            onBackPressed();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the dialog reappears if the user returns
        // from settings with location still off; showLocationDialog skips the show while it is
        // already visible.
        if (!isLocationEnabled()) {
            showLocationDialog();
        }
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough, so a device with only network positioning on still passes.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    private void showLocationDialog() {
        try {
            // A finishing or destroyed activity has no usable window for a dialog, so the call is
            // dropped.
            if (isFinishing() || isDestroyed()) return;

            if (locationDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Location Required");
                builder.setMessage("Please enable location to continue.");
                builder.setPositiveButton("OK", (dialog, which) -> {
                    // OK opens the system location settings; on return onResume dismisses this
                    // dialog and fetches a fix if location is now on.
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                });
                builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                locationDialog = builder.create();
            }

            // Posted through runOnUiThread so callers on other threads can use it; the state
            // checks are repeated inside because, from another thread, the activity may finish
            // before the post runs.
            runOnUiThread(() -> {
                try {
                    if (!isFinishing() && !isDestroyed() && !locationDialog.isShowing()) {
                        locationDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNetworkDialog() {
        if (isFinishing() || isDestroyed()) return;

        // Returning while one is visible keeps a single non-cancelable dialog; only its OK button
        // or the connectivity receiver closes it.
        if (networkDialog != null && networkDialog.isShowing()) return;

        networkDialog = new AlertDialog.Builder(this)
                .setTitle("No Internet Connection")
                .setMessage("You need an internet connection to proceed. Please enable Wi-Fi or Mobile Data.")
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    // Opens wireless settings; onResume on return checks the network again.
                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                })
                .setCancelable(false)
                .show();
    }

    private void fetchLocationInBackground() {
        // The thread only starts the request: getCurrentLocation returns at once, and its
        // listeners still run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchLocation();
            }
        }).start();
    }

    private void fetchLocation() {
        // Asks for one fresh high-accuracy fix with no cancellation token. A null location, which
        // the provider returns when no fix can be had, shows a toast and the location dialog; a
        // failure is only logged.
        fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        currentLocation = location;
                        if (mapFragment != null) {
                            // onMapReady runs after this with currentLocation already set to this
                            // fix.
                            mapFragment.getMapAsync(MapActivity.this);
                        } else {
                            Log.e("MapActivity", "mapFragment is NULL");
                        }
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        Log.e("lattitude", "Lattitude:" + latitude);
                        Log.e("longitude", "Longitude:" + longitude);
                        // The address of the fix is only logged; nothing on screen uses it.
                        getAddressFromLocation(latitude, longitude, MapActivity.this, new OnAddressFetchedListener() {
                            @Override
                            public void onAddressFetched(String address) {
                                Log.d("Address", "Fetched Address: " + address);
                                Log.e("Address", "Full Address: " + address);
                            }
                        });
                        Log.e("lattitude", "Lattitude:" + location.getLatitude());
                        Log.e("longitude", "Longitude:" + location.getLongitude());
                        Log.e("location", "Location:" + currentLocation);
                        Toast.makeText(MapActivity.this, "Map Detected", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MapActivity.this, "Location not available", Toast.LENGTH_SHORT).show();
                        showLocationDialog();
                    }
                })
                .addOnFailureListener(e -> {
                    Log.e("MapActivity", "Failed to get current location: " + e.getMessage());
                });
    }


    /**
     * Runs after each successful fix, so the start marker and both listeners are set again each
     * time; the map is cleared first, so earlier markers go.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        Log.d("MapActivity", "onMapReady: Map is ready");

        if (currentLocation != null) {
            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            Log.d("MapActivity", "onMapReady: Current location - Lat: " + latLng.latitude + ", Lng: " + latLng.longitude);

            MarkerOptions markerOptions = new MarkerOptions().position(latLng);

            // The second animation replaces the first, so the camera ends centred on the fix at
            // zoom level 5.
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5));

            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

            googleMap.clear();
            marker = googleMap.addMarker(markerOptions);

            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(@NonNull LatLng position) {
                    Log.d("MapActivity", "onMapLongClick: Map touched at - Lat: " + position.latitude + ", Lng: " + position.longitude);
                    // clear() removes every marker, here and again when the address arrives, so at
                    // most one selection marker exists even after quick taps.
                    googleMap.clear();
                    if (marker != null) {
                        marker.remove();
                    }
                    // No marker shows until the address returns. With quick taps, each result
                    // clears the map and adds its own point, so whichever result arrives last
                    // decides the point that stays.
                    getAddressFromLocation(position.latitude, position.longitude, MapActivity.this, new OnAddressFetchedListener() {
                        @Override
                        public void onAddressFetched(String address) {
                            Log.d("Address", "Fetched Address: " + address);
                            Log.e("Address", "Full Address: " + address);
                            // Title and address are drawn into the icon bitmap by
                            // getCustomMarkerView, so the text is visible without opening an info
                            // window.
                            BitmapDescriptor customIcon = BitmapDescriptorFactory.fromBitmap(getCustomMarkerView("Location Selected", address));
                            googleMap.clear();
                            marker = googleMap.addMarker(new MarkerOptions()
                                    .position(position)
                                    .title("Location Selected")
                                    .snippet(address)
                                    .icon(customIcon));
                        }
                    });
                }
            });

            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(@NonNull Marker marker) {
                    Log.d("MapActivity", "onMarkerClick: Marker clicked at Lat: " + marker.getPosition().latitude + ", Lng: " + marker.getPosition().longitude);
                    LatLng clickedPosition = marker.getPosition();
                    // Non-cancelable, so only Done or Cancel closes it; the latitude and longitude
                    // show at once, and the address line fills in when the geocoder answers.
                    final Dialog dialog = new Dialog(MapActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.map_dialog);
                    LinearLayout ll_done = dialog.findViewById(R.id.ll_done);
                    LinearLayout ll_cancel = dialog.findViewById(R.id.ll_cancel);
                    TextView txt_lat = dialog.findViewById(R.id.txt_lat);
                    TextView txt_long = dialog.findViewById(R.id.txt_long);
                    TextView tvAddress = dialog.findViewById(R.id.tvAddress);
                    txt_lat.setText(String.valueOf(clickedPosition.latitude));
                    txt_long.setText(String.valueOf(clickedPosition.longitude));
                    getAddressFromLocation(clickedPosition.latitude, clickedPosition.longitude, MapActivity.this, new OnAddressFetchedListener() {
                        @Override
                        public void onAddressFetched(String address) {
                            Log.d("Address", "Fetched Address: " + address);
                            Log.e("Address", "Full Address: " + address);
                            tvAddress.setText(address);
                        }
                    });
                    ll_done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Static fields on AppHelper outlive this activity and carry the
                            // confirmed point; click records that a point was confirmed.
                            AppHelper.click = true;
                            AppHelper.lat = clickedPosition.latitude;
                            AppHelper.lng = clickedPosition.longitude;
                            Log.d("MapActivity", "Dialog: Done clicked, Marker confirmed at Lat: " + clickedPosition.latitude + ", Lng: " + clickedPosition.longitude);

                            dialog.dismiss();
                            finish();
                        }
                    });
                    ll_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Adds a marker at the original fix (latLng), not at the tapped point,
                            // and keeps it in the field; the tapped marker is not removed.
                            MapActivity.this.marker = googleMap.addMarker(new MarkerOptions().position(latLng));
                            Log.d("MapActivity", "Dialog: Cancel clicked, dialog closed");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    // Returning true consumes the tap, so the map does not show its default info
                    // window or move the camera.
                    return true;
                }
            });
        } else {
            Log.d("MapActivity", "onMapReady: Current location is null");
            Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reverse-geocodes on a new single-thread executor, shut down once its task ends. For a
     * result, an empty result or an IOException, it posts exactly one callback to the main thread.
     * The callback gets the address lines joined by spaces, or "Address not available".
     */
    private void getAddressFromLocation(double latitude, double longitude, Context context, OnAddressFetchedListener listener) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                // Asks for at most one result; getFromLocation blocks while it looks up the
                // address, which is why it runs on the executor and not on the main thread.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    StringBuilder addressText = new StringBuilder();
                    // Bound is inclusive because getMaxAddressLineIndex is the last index: two
                    // lines "A" and "B" give "A B " and, after trim, "A B". With no lines it is
                    // -1, the loop never runs and the text is empty.
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        addressText.append(address.getAddressLine(i)).append(" ");
                    }
                    // Each Handler post brings the callback to the main thread, where the callers
                    // update views and the map.
                    new Handler(Looper.getMainLooper()).post(() -> listener.onAddressFetched(addressText.toString().trim()));
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onAddressFetched("Address not available"));
                }
            } catch (IOException e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> listener.onAddressFetched("Address not available"));
            }
        });
        // shutdown lets the one queued task finish and then ends the thread; the executor takes no
        // further tasks.
        executor.shutdown();
    }


    /**
     * Callback for getAddressFromLocation, called once per lookup on the main thread.
     */
    interface OnAddressFetchedListener {
        void onAddressFetched(String address);
    }

    private Bitmap getCustomMarkerView(String title, String address) {
        // Inflated with no parent, so the root's XML layout parameters are not applied; the
        // UNSPECIFIED specs below let the view take its natural size.
        @SuppressLint("InflateParams") View markerView = LayoutInflater.from(this).inflate(R.layout.custom_marker, null);
        TextView tvTitle = markerView.findViewById(R.id.tv_marker_title);
        TextView tvSnippet = markerView.findViewById(R.id.tv_marker_snippet);
        tvTitle.setText(title);
        tvSnippet.setText(address);
        // Long addresses wrap over up to three lines; with no ellipsis, text past the third line
        // is cut without dots.
        tvSnippet.setSingleLine(false);
        tvSnippet.setMaxLines(3);
        tvSnippet.setEllipsize(null);
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Laying out at the measured size gives the children their positions before the view is
        // drawn into the bitmap.
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        // ARGB_8888 keeps an alpha channel, so transparent parts of the layout stay transparent on
        // the map.
        Bitmap bitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        markerView.draw(canvas);
        return bitmap;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Same checks as onCreate, so every resume, including the first one after onCreate,
        // requests a fresh fix when online with location on.
        if (EUGeneralClass.isOnline(this)) {
            if (isLocationEnabled()) {
                // Closes a location dialog left from an earlier check now that location is on.
                dismissLocationDialog();
                fetchLocationInBackground();
            } else {
                showLocationDialog();
            }
        } else {
            showNetworkDialog();
        }
    }

    private void dismissLocationDialog() {
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back presses and the back image both come here, so every exit sets
        // EUGeneralHelper.is_show_open_ad before finish().
        BackScreen();
    }
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
    }
}
