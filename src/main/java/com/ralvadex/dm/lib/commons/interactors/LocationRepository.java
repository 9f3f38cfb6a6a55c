package com.ralvadex.dm.lib.commons.interactors;

import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The device's location.
 */
public interface LocationRepository {

    /**
     * Whether a location provider is switched on.
     */
    Single<Boolean> isLocationEnabled();

    /**
     * The last known location at once, if there is one, then each new location. Fails with a
     * SecurityException without the location permission, and when no provider is on.
     */
    Observable<GenericLocation> getUpdates();

    /**
     * Asks for the location permission first; the first location once it is granted.
     */
    Single<GenericLocation> getUpdatesWithPermissions(RxPermissions rxPermissions);

    /**
     * Asks for the location permission first; then every location while subscribed.
     */
    Observable<GenericLocation> getUpdatesWithPermissionsRequest(RxPermissions rxPermissions);
}
