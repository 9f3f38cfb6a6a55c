/*
 * Keeps one process-wide instance that reads the device location for one provider and reports it
 * to one LocatorListener. getInstance replaces that instance whenever the requested provider
 * differs, and the old instance keeps any updates it registered until its own stopLocationUpdates
 * runs. startLocationUpdates registers this object as the platform listener on the main looper.
 * stopLocationUpdates unregisters it and clears the listener, so setListener has to be called
 * again before the next start for callbacks to arrive.
 */
package com.ralvadex.dm.lib.commons.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.ralvadex.dm.lib.commons.DmApplication;

/**
 * The device's location from the platform LocationManager, reported to one listener. With
 * {@code useGps} the GPS provider is asked, otherwise the network provider.
 */
public class Locator implements LocationListener {

    /**
     * Minimum interval and minimum distance passed to requestLocationUpdates: 5000 ms and 10 m.
     */
    private static final long MIN_TIME_MS = 5000;
    private static final float MIN_DISTANCE_M = 10;

    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static Locator instance;

    private final LocationManager locationManager;
    private final String provider;
    private LocatorListener listener;

    private Locator(Context context, boolean useGps) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        provider = useGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    public static synchronized Locator getInstance(boolean useGps) {
        // Example: if the current instance uses GPS, getInstance(false) wants the network
        // provider. The providers differ, so a new instance replaces the old one.
        String wanted = useGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (instance == null || !instance.provider.equals(wanted)) {
            instance = new Locator(DmApplication.getStaticContext(), useGps);
        }
        return instance;
    }

    public static Context getContext() {
        return DmApplication.getStaticContext();
    }

    public void setListener(LocatorListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the updates; the last known location, if any, is reported at once. Without a
     * provider or permission the listener hears that the location cannot be determined.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        try {
            // A missing manager and a disabled provider are reported the same way as a failure.
            if (locationManager == null || !locationManager.isProviderEnabled(provider)) {
                if (listener != null) listener.onCannotDetermineLocation();
                return;
            }
            // Reported before the calls that need the permission. If those throw
            // SecurityException, onCannotDetermineLocation follows this call.
            if (listener != null) listener.onLocationPermissionsGranted();
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null) {
                // Routed through onLocationChanged, so the cached fix reaches the listener the
                // same way live updates do.
                onLocationChanged(known);
            }
            locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            if (listener != null) listener.onCannotDetermineLocation();
        }
    }

    /**
     * Stops the updates that startLocationUpdates asked for and lets the listener go.
     */
    public void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // With the listener cleared, any late callback is dropped by the null check in
        // onLocationChanged.
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null) {
            // Passes this Locator along, so a listener can tell which instance sent the location.
            listener.onLocationUpdated(this, location);
        }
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

    public interface LocatorListener {
        void onCannotDetermineLocation();

        void onLocationUpdated(Locator locator, Location location);

        void onLocationPermissionsGranted();
    }
}
