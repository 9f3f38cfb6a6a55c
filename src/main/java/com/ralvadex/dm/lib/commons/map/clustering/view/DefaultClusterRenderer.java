/*
 * Turns the algorithm's groups into map markers. Each onClustersChanged call removes every marker
 * drawn before, clears the lookup maps and builds new markers. A cluster of MIN_CLUSTER_SIZE or
 * more items gets one marker with a numbered icon; smaller clusters get one marker per item. The
 * lookup maps let ClusterManager turn a clicked marker back into its cluster or item. Marker
 * options come from the map library through the ClusterManager's controller when it supplies
 * BaseMarkerOptions.
 */
package com.ralvadex.dm.lib.commons.map.clustering.view;

import android.content.Context;

import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.BaseMarkerOptions;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MarkerOptionsInterface;
import com.ralvadex.dm.lib.commons.map.clustering.Cluster;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Draws each cluster as one marker, or, where shouldRenderAsCluster says no, each of its items as
 * its own marker. Subclasses style the markers in onBeforeClusterRendered and
 * onBeforeClusterItemRendered.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {

    /**
     * Clusters of one to three items are drawn item by item.
     */
    private static final int MIN_CLUSTER_SIZE = 4;
    /**
     * Must stay in ascending order, because getBucket returns the entry just below the first
     * larger one.
     */
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};

    private final BaseMapView map;
    private final ClusterManager<T> clusterManager;
    private final IconGenerator iconGenerator;

    /**
     * Every marker this renderer has put on the map. It is needed so the next onClustersChanged
     * can remove all of them.
     */
    private final List<MapMarker> markers = new ArrayList<>();
    private final Map<MapMarker, Cluster<T>> markerToCluster = new HashMap<>();
    private final Map<MapMarker, T> markerToItem = new HashMap<>();
    /**
     * Holds only items drawn as their own marker; items inside a cluster marker have no entry.
     */
    private final Map<T, MapMarker> itemToMarker = new HashMap<>();

    public DefaultClusterRenderer(Context context, BaseMapView map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.clusterManager = clusterManager;
        this.iconGenerator = new IconGenerator(context);
    }

    protected IconGenerator getIconGenerator() {
        return iconGenerator;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /**
     * The number shown for a cluster: its size below 10, else the largest bucket it reaches.
     */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        // Example: a size of 7 is shown as 7.
        if (size < BUCKETS[0]) {
            return size;
        }
        for (int i = 0; i < BUCKETS.length - 1; i++) {
            // Example: a size of 35 fails 35 < 20 at i = 0 and passes 35 < 50 at i = 1, so 20 is
            // shown. A size of 10 gives 10.
            if (size < BUCKETS[i + 1]) {
                return BUCKETS[i];
            }
        }
        // Reached at 1000 or more, so 1500 shows 1000.
        return BUCKETS[BUCKETS.length - 1];
    }

    protected void onBeforeClusterItemRendered(T item, BaseMarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, BaseMarkerOptions markerOptions) {
        // The icon shows the bucket number, drawn by the IconGenerator; a subclass can restyle it
        // through getIconGenerator().
        markerOptions.setIcon(iconGenerator.makeIcon(String.valueOf(getBucket(cluster))));
    }

    /**
     * Replaces the markers drawn before with markers for the given clusters.
     */
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        for (MapMarker marker : markers) {
            map.removeMarker(marker);
        }
        // The maps are cleared together with the marker list, so markers from earlier rounds no
        // longer resolve to a cluster or item.
        markers.clear();
        markerToCluster.clear();
        markerToItem.clear();
        itemToMarker.clear();

        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                BaseMarkerOptions options = createOptions();
                // The hook runs before the marker is built, so whatever it sets on the options is
                // in the marker.
                onBeforeClusterRendered(cluster, options);
                MapMarker marker = new MapMarker.Builder<Cluster<T>>(options)
                        .position(cluster.getPosition()).data(cluster).build();
                markerToCluster.put(marker, cluster);
                add(marker);
            } else {
                // Each item is drawn at its own position, not at the cluster's position.
                for (T item : cluster.getItems()) {
                    BaseMarkerOptions options = createOptions();
                    onBeforeClusterItemRendered(item, options);
                    MapMarker marker = new MapMarker.Builder<T>(options)
                            .position(item.getPosition()).data(item).build();
                    markerToItem.put(marker, item);
                    itemToMarker.put(item, marker);
                    add(marker);
                }
            }
        }
    }

    private void add(MapMarker marker) {
        markers.add(marker);
        map.addMarker(marker);
    }

    private BaseMarkerOptions createOptions() {
        MarkerOptionsInterface options = clusterManager.getMapsController() == null
                ? null : clusterManager.getMapsController().createMarkerOptions();
        // Without a controller, or when its options are not BaseMarkerOptions, plain
        // BaseMarkerOptions are used.
        return options instanceof BaseMarkerOptions ? (BaseMarkerOptions) options : new BaseMarkerOptions();
    }

    public MapMarker getMarker(T item) {
        // Null for an item drawn inside a cluster marker or not drawn at all.
        return itemToMarker.get(item);
    }

    public Cluster<T> getCluster(MapMarker marker) {
        return markerToCluster.get(marker);
    }

    public T getClusterItem(MapMarker marker) {
        return markerToItem.get(marker);
    }
}
