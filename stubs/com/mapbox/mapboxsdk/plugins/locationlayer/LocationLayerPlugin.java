// Stands in for com.mapbox.mapboxsdk.plugins.locationlayer.LocationLayerPlugin (Mapbox plugins for SDK 6.x).
package com.mapbox.mapboxsdk.plugins.locationlayer;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * The device-location layer of a map: whether it is shown, and the last location the device knows.
 */
public class LocationLayerPlugin {

    private final LocationManager locationManager;
    private boolean locationLayerEnabled;

    public LocationLayerPlugin(MapView mapView, MapboxMap mapboxMap) {
        locationManager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationLayerEnabled(boolean locationLayerEnabled) {
        this.locationLayerEnabled = locationLayerEnabled;
    }

    /** The newest last-known location of the enabled providers, null when none has one. Needs location permission. */
    @SuppressWarnings("MissingPermission")
    public Location getLastKnownLocation() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
