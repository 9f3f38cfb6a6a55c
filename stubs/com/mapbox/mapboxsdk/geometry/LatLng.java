// Stands in for com.mapbox.mapboxsdk.geometry.LatLng (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.geometry;

/**
 * A latitude and longitude in degrees.
 */
public class LatLng {

    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
