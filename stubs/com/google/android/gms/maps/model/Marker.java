// Stand-in for Google Maps' Marker: a marker on a GoogleMap stand-in, which removes it on remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final MarkerOptions options;
    private final List<Marker> onMap;

    /** Made by the GoogleMap stand-in, which keeps its markers in onMap. */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.options = options;
        this.onMap = onMap;
        onMap.add(this);
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        onMap.remove(this);
    }
}
