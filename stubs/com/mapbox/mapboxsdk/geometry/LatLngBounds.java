// Stands in for com.mapbox.mapboxsdk.geometry.LatLngBounds (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.geometry;

/**
 * The smallest latitude/longitude box holding a set of points.
 */
public class LatLngBounds {

    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    public LatLng getNorthEast() {
        return new LatLng(latitudeNorth, longitudeEast);
    }

    public LatLng getSouthWest() {
        return new LatLng(latitudeSouth, longitudeWest);
    }

    public static class Builder {
        private double north = -90;
        private double east = -180;
        private double south = 90;
        private double west = 180;

        public Builder include(LatLng latLng) {
            north = Math.max(north, latLng.getLatitude());
            south = Math.min(south, latLng.getLatitude());
            east = Math.max(east, latLng.getLongitude());
            west = Math.min(west, latLng.getLongitude());
            return this;
        }

        /**
         * Builds from any number of included points, even none (giving north -90 and south 90),
         * unlike Mapbox, which throws when fewer than two were included.
         */
        public LatLngBounds build() {
            return new LatLngBounds(north, east, south, west);
        }
    }
}
