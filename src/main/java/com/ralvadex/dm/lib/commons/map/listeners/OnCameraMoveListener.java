/*
 * Callbacks for when a camera move starts, while it moves, and when it stops.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.map.CameraMoveReason;

public interface OnCameraMoveListener {
    void onCameraMoveStarted(CameraMoveReason reason);
    void onCameraMove();
    void onCameraIdleListener();
}
