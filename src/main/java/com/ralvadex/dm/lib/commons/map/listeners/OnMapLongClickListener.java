/*
 * Called with the map position of a long click.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.model.LatLng;

public interface OnMapLongClickListener {
    void onMapLongClick(LatLng latLng);
}
