/*
 * Implements LocationRepository on the platform LocationManager taken from the application
 * context. isLocationEnabled and getUpdates both look at the GPS and network providers. getUpdates
 * prefers GPS and wraps a LocationListener in an Observable that registers on the main looper and
 * unregisters on dispose. The two permission methods request ACCESS_FINE_LOCATION through
 * RxPermissions and use only the first answer. On a grant they switch to getUpdates, and on a
 * refusal they fail with SecurityException. toGeneric turns platform Location objects into
 * GenericLocation.
 */
package com.ralvadex.dm.lib.commons.interactors;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The device's location from the platform LocationManager (GPS and network providers).
 */
public class LocationRepositoryImpl implements LocationRepository {

    /**
     * Minimum interval and minimum distance passed to requestLocationUpdates: 5000 ms and 10 m.
     */
    private static final long MIN_TIME_MS = 5000;
    private static final float MIN_DISTANCE_M = 10;

    private final LocationManager locationManager;

    @Inject
    public LocationRepositoryImpl(@ApplicationContext Context context) {
        // getSystemService may return null, so isLocationEnabled and getUpdates both check the
        // manager before using it.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Whether a location provider is switched on.
     */
    @Override
    public Single<Boolean> isLocationEnabled() {
        // fromCallable defers the check to subscribe time, so the answer reflects the providers at
        // that moment. A null manager gives false.
        return Single.fromCallable(() -> locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
    }

    /**
     * The last known location at once, if there is one, then each new location. Fails with a
     * SecurityException without the location permission, and when no provider is on.
     */
    @SuppressLint("MissingPermission")
    @Override
    public Observable<GenericLocation> getUpdates() {
        return Observable.<GenericLocation>create(emitter -> {
            if (locationManager == null) {
                emitter.onError(new IllegalStateException("no location service"));
                return;
            }
            // GPS wins when both providers are on. For example, with GPS off and network on, the
            // network provider is used, and with both off the result is null.
            String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER
                    : locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : null;
            // Both error paths return before any listener is registered, so nothing needs
            // removing.
            if (provider == null) {
                emitter.onError(new IllegalStateException("location is off"));
                return;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Only new locations are forwarded. The status and provider callbacks are
                    // empty, so turning a provider off later does not end the stream.
                    emitter.onNext(toGeneric(location));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // The cached fix is emitted before registering, so the first item may be older than
            // the updates that follow.
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null) {
                emitter.onNext(toGeneric(known));
            }
            // Callbacks are delivered on the main looper, and subscribeOn(mainThread) also runs
            // this create block there.
            locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper());
            // Runs on dispose, including when firstOrError takes its first item, so one-shot
            // callers also stop the platform updates.
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for the location permission first; the first location once it is granted.
     */
    @Override
    public Single<GenericLocation> getUpdatesWithPermissions(RxPermissions rxPermissions) {
        // firstOrError uses the first permission result. On a grant, the result is the last known
        // location if there is one, otherwise the first fresh fix, and errors from getUpdates pass
        // through.
        return rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .firstOrError()
                .flatMap(granted -> granted
                        ? getUpdates().firstOrError()
                        : Single.<GenericLocation>error(new SecurityException("location permission denied")));
    }

    /**
     * Asks for the location permission first; then every location while subscribed.
     */
    @Override
    public Observable<GenericLocation> getUpdatesWithPermissionsRequest(RxPermissions rxPermissions) {
        // take(1) ends the permission stream after one answer. getUpdates never completes, so the
        // result runs until an error or disposal.
        return rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .take(1)
                .flatMap(granted -> granted
                        ? getUpdates()
                        : Observable.<GenericLocation>error(new SecurityException("location permission denied")));
    }

    /**
     * Only latitude and longitude are carried over. Accuracy, time and altitude are dropped.
     */
    private static GenericLocation toGeneric(Location location) {
        return GenericLocation.from(new LatLng(location.getLatitude(), location.getLongitude()));
    }
}
