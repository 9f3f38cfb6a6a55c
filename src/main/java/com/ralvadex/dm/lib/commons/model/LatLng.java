/*
 * Holds a mutable latitude and longitude pair. It can be built from plain degrees or from the
 * SDK's Location or Coordinate. Equality and hashing compare both values.
 */
package com.ralvadex.dm.lib.commons.model;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.Location;

/**
 * A point on the earth in degrees, independent of any map library.
 */
public class LatLng {
    /**
     * Public and mutable, so changing a LatLng used as a key in a hash set or map breaks lookups
     * for that key.
     */
    public double latitude;
    public double longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng(Location location) {
        this(location.getLatitude(), location.getLongitude());
    }

    public LatLng(Coordinate coordinate) {
        this(coordinate.getLatitude(), coordinate.getLongitude());
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        // Double.compare treats NaN as equal to NaN, and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Combines both Double hashes, so equal points always hash alike.
        return 31 * Double.valueOf(latitude).hashCode() + Double.valueOf(longitude).hashCode();
    }

    @Override
    public String toString() {
        return "LatLng(" + latitude + ", " + longitude + ")";
    }
}
