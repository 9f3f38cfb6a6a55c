package com.ralvadex.dm.lib.commons.map.clustering;

import com.ralvadex.dm.lib.commons.model.LatLng;

/**
 * An item that can be grouped with others near it on the map.
 */
public interface ClusterItem {
    LatLng getPosition();
}
