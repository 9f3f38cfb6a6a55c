package com.prisator.mapbox;

import com.ralvadex.dm.lib.commons.map.BaseMarkerOptions;

/**
 * Marker options for MapboxFragment; ApplicationModule finds this class by name.
 */
public class MapboxMarkerOptions extends BaseMarkerOptions {
}
