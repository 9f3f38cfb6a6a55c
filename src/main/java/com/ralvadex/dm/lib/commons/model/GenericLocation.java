package com.ralvadex.dm.lib.commons.model;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.GeoLocation;

/**
 * Generic model for location.
 * Converts to concrete realization by  specific SDK.
 */
public class GenericLocation {
    /**
     * Shared instance with no coordinates. Both conversions check for it and also for a null
     * latLng, so any instance without coordinates converts the same way.
     */
    public static GenericLocation EMPTY = new GenericLocation(null);

    private LatLng latLng;

    public GenericLocation(LatLng latLng) {
        this.latLng = latLng;
    }

    public static GenericLocation from(LatLng latLng) {
        return new GenericLocation(latLng);
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * Transforms mobile latLng to GeoLocation
     *
     * @return if passed GenericLocation is empty - returns empty GeoLocation
     */
    public GeoLocation toGeoLocation() {
        if (this == EMPTY || latLng == null) {
            return new GeoLocation();
        }
        return new GeoLocation(
            latLng.getLatitude(),
            latLng.getLongitude()
        );
    }

    /**
     * Returns null rather than an empty object when there are no coordinates, unlike
     * toGeoLocation, so callers must check the result.
     */
    public Coordinate toCoordinate() {
        if (this == EMPTY || latLng == null) {
            return null;
        }
        return new Coordinate(latLng.getLatitude(), latLng.getLongitude());
    }
}
