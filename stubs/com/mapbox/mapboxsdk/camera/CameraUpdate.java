// Stands in for com.mapbox.mapboxsdk.camera.CameraUpdate (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * A change of the camera, worked out against the map it is applied to.
 */
public interface CameraUpdate {

    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
