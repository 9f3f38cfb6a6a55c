package com.ralvadex.dm.lib.commons.map;

/**
 * Gives the parts of the map library in use: the builder of its map view and its marker options.
 */
public interface MapsController {
    MapViewBuilder getBuilder();

    MarkerOptionsInterface createMarkerOptions();
}
