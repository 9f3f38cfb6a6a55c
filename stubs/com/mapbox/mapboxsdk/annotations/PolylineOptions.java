// Stands in for com.mapbox.mapboxsdk.annotations.PolylineOptions (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Builds the Polyline that MapboxMap.addPolyline adds.
 */
public class PolylineOptions {

    private final Polyline polyline = new Polyline();

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            polyline.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        polyline.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        polyline.color = color;
        return this;
    }

    public Polyline getPolyline() {
        return polyline;
    }
}
