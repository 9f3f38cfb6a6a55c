/*
 * Four constants naming the kinds of map display a caller chooses from.
 */
package com.ralvadex.dm.lib.commons.map;

public enum MapType {
    NORMAL,
    SATELLITE,
    HYBRID,
    TERRAIN
}
