// Stands in for com.mapbox.mapboxsdk.geometry.VisibleRegion (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.geometry;

/**
 * The part of the map on screen.
 */
public class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
