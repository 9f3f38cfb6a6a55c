/*
 * Called with the marker the user clicked; ClusterManager implements it.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.map.MapMarker;

public interface OnMapMarkerClickListener {
    void onMapMarkerClick(MapMarker marker);
}
