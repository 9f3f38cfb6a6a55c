/*
 * A cluster whose position is fixed when it is made and whose items are kept in a list in the
 * order they were added. The algorithm adds each item in reach and removes an item again when a
 * nearer cluster claims it.
 */
package com.ralvadex.dm.lib.commons.map.clustering.algo;

import com.ralvadex.dm.lib.commons.map.clustering.Cluster;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cluster with a fixed centre.
 */
public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    private final LatLng center;
    private final List<T> items = new ArrayList<>();

    public StaticCluster(LatLng center) {
        this.center = center;
    }

    public void add(T item) {
        items.add(item);
    }

    /**
     * Removes the first equal entry; nothing changes if the item is absent.
     */
    public void remove(T item) {
        items.remove(item);
    }

    @Override
    public LatLng getPosition() {
        return center;
    }

    @Override
    public Collection<T> getItems() {
        // Returns the live list, not a copy, so later add and remove calls show in it.
        return items;
    }

    @Override
    public int getSize() {
        return items.size();
    }
}
