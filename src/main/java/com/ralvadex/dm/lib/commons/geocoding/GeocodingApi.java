package com.ralvadex.dm.lib.commons.geocoding;

import com.ralvadex.dm.lib.commons.model.LatLng;

import io.reactivex.Single;

/**
 * Turns a point into a readable address.
 */
public interface GeocodingApi {
    Single<String> address(LatLng latLng);
}
