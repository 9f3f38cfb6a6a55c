package com.ralvadex.dm.lib.commons.map;

/**
 * Whether a marker's rotation follows the map (MAP) or the screen (VIEWPORT).
 */
public enum RotateAlignment {
    MAP,
    VIEWPORT
}
