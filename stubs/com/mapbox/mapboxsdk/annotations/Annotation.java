// Stands in for com.mapbox.mapboxsdk.annotations.Annotation (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * A shape added to a map, which it can be removed from again.
 */
public abstract class Annotation {

    private MapboxMap mapboxMap;

    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeAnnotation(this);
            mapboxMap = null;
        }
    }
}
