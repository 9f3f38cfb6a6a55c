package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

/**
 * Where the camera looks (its target) and at which zoom level.
 */
public class BaseCameraPosition {
    private final LatLng position;
    private final int zoom;

    public BaseCameraPosition(LatLng position, int zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getZoom() {
        return zoom;
    }
}
