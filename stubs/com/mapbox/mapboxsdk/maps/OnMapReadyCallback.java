// Stands in for com.mapbox.mapboxsdk.maps.OnMapReadyCallback (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.maps;

/**
 * Told when the map of a MapView can be used.
 */
public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
