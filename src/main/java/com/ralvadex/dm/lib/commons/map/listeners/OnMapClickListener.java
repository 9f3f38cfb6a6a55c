/*
 * Called with the map position the user clicked.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.model.LatLng;

public interface OnMapClickListener {
    void onMapClick(LatLng latLng);
}
