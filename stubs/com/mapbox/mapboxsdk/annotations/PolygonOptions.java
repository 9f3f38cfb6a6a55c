// Stands in for com.mapbox.mapboxsdk.annotations.PolygonOptions (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Builds the Polygon that MapboxMap.addPolygon adds.
 */
public class PolygonOptions {

    private final Polygon polygon = new Polygon();

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            polygon.points.add(point);
        }
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        polygon.strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        polygon.fillColor = color;
        return this;
    }

    public Polygon getPolygon() {
        return polygon;
    }
}
