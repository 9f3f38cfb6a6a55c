// Stands in for com.mapbox.mapboxsdk.annotations.Polygon (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A closed area through points, with an outline and a fill colour.
 */
public class Polygon extends Annotation {

    final List<LatLng> points = new ArrayList<>();
    int strokeColor = 0xff000000;
    int fillColor = 0xff000000;

    public List<LatLng> getPoints() {
        return points;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }
}
