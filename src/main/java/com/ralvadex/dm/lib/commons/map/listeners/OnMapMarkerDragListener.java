/*
 * Called as a marker drag starts, while the marker moves, and when the drag ends.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.map.MapMarker;

public interface OnMapMarkerDragListener {
    void onMarkerDragStart(MapMarker marker);
    void onMarkerDrag(MapMarker marker);
    void onMarkerDragEnd(MapMarker marker);
}
