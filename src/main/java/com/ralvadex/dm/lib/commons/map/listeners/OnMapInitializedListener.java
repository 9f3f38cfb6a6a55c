/*
 * Called once the map reports it is initialized.
 */
package com.ralvadex.dm.lib.commons.map.listeners;


public interface OnMapInitializedListener {
    void onMapInitialized();
}
