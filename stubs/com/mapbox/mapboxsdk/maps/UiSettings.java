// Stands in for com.mapbox.mapboxsdk.maps.UiSettings (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.maps;

/**
 * Which map controls and gestures are on.
 */
public class UiSettings {

    private boolean zoomControlsEnabled = true;
    private boolean tiltGesturesEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }
}
