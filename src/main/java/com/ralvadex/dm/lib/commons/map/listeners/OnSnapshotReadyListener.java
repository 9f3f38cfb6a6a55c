/*
 * Receives the map's snapshot as a bitmap.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import android.graphics.Bitmap;

public interface OnSnapshotReadyListener {
    void onSnapshotReady(Bitmap snapshot);
}
