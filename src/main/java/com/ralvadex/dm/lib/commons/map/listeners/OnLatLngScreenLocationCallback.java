/*
 * Receives the screen point of a map position, through a callback.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import android.graphics.Point;

public interface OnLatLngScreenLocationCallback {
    void onScreenLocation(Point point);
}
