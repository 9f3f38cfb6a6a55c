// Stands in for com.mapbox.mapboxsdk.camera.CameraPosition (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Where the camera looks and how near it is.
 */
public class CameraPosition {

    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
