/*
 * Receives the map's bounds, delivered to a callback.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.map.BaseLatLngBounds;

public interface OnMapBoundsCallback {
    void onMapBounds(BaseLatLngBounds bounds);
}
