package com.ralvadex.dm.lib.commons.map.clustering;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.Collection;

/**
 * Items drawn together as one marker at the cluster's position.
 */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
