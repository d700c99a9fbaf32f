/*
 * Runs the city-list screen under Robolectric with location permission granted, a GPS fix set
 * before creation and AsyncTasks run inline. The search dialog's list must be sorted by name. A
 * case-insensitive filter narrows it ("DEL" keeps Medellin, New Delhi and Philadelphia), and
 * clearing the filter restores the list. A map tap then done must start a geo intent for mosques
 * at the camera target. With no last fix, the map must still open its dialog on a tap.
 */
package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListCityActivityTest {

    private ListCityActivity activity;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Permission, an enabled GPS provider and the fix are all set before the activity is
        // built, so they are in place when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.42);
        here.setLongitude(39.83);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Runs AsyncTask work on the calling thread at once, so loads are done by the time the
        // main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(ListCityActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The city names the list shows, in order. */
    private static List<String> names(RecyclerView list) {
        // The unchecked cast is enough because the test only creates and binds holders, which any
        // adapter supports.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            String text = ((TextView) row.itemView.findViewById(R.id.txt_cityname)).getText().toString();
            // Each row reads "name, country", so the name is the text before the first
            // comma-space. A row without one makes substring throw.
            names.add(text.substring(0, text.indexOf(", ")));
        }
        return names;
    }

    @Test
    public void citiesLoadSortedAndTheFilterNarrowsAndWidensAgain() {
        activity.findViewById(R.id.rel_search).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_cities);
        EditText search = dialog.findViewById(R.id.search_edit);

        List<String> all = names(list);
        List<String> sorted = new ArrayList<>(all);
        // sort(null) uses natural String order, which is case-sensitive, so the shown list must
        // match that exact order.
        sorted.sort(null);
        // More than 150 rows rules out an empty or partial list that would pass the order check
        // trivially.
        assertTrue(all.size() > 150);
        assertEquals(sorted, all);

        search.setText("DEL");
        // Setting the text triggers the filter at once, with no idling needed before reading the
        // rows.
        assertEquals(Arrays.asList("Medellin", "New Delhi", "Philadelphia"), names(list));

        search.setText("");
        // Clearing the text must bring back the same full list in the same order.
        assertEquals(all, names(list));
    }

    @Test
    public void aMapTapThenDoneSearchesMosquesAroundThatPoint() {
        SupportMapFragment map = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        // The callback moves the camera to 30.04, 31.24, and idling lets it run before the tap.
        map.getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.04, 31.24))));
        idle();

        map.getView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's latitude text must read 30.04, the camera target's latitude.
        assertEquals("30.04", ((TextView) dialog.findViewById(R.id.txt_lat)).getText().toString());
        dialog.findViewById(R.id.ll_done).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The geo URI carries lat,lng followed by q=mosque, and the intent is pinned to the maps
        // app's package.
        assertEquals("geo:30.04,31.24?q=mosque", intent.getDataString());
        assertEquals("com.google.android.apps.maps", intent.getPackage());
    }

    @Test
    public void withNoLastLocationTheMapStillOpensAndTakesATap() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Clears the last fix and builds a new activity, so this one starts with no known
        // location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        activity = Robolectric.buildActivity(ListCityActivity.class).setup().get();
        idle();

        activity.getSupportFragmentManager().findFragmentById(R.id.fragment_map).getView().performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
