package com.ralvadex.dm.lib.commons.map.clustering.algo;

import com.ralvadex.dm.lib.commons.map.clustering.Cluster;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups items by screen distance at a zoom level. Taking the items in turn, each item not yet
 * placed starts a cluster of the items within a square of MAX_DISTANCE_AT_ZOOM pixels around it;
 * an item within reach of several clusters stays in the one whose start is nearest.
 */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> {

    private static final int MAX_DISTANCE_AT_ZOOM = 100;
    /**
     * The width of the world map in pixels at zoom 0.
     */
    private static final double WORLD_PIXELS = 256;

    private final Set<T> items = new LinkedHashSet<>();

    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void removeItem(T item) {
        items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    public Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    public Set<? extends Cluster<T>> getClusters(double zoom) {
        // The reach as a share of the world's width, in which the projected points are given.
        double span = MAX_DISTANCE_AT_ZOOM / Math.pow(2, (int) zoom) / WORLD_PIXELS;

        List<T> all = new ArrayList<>(items);
        Map<T, double[]> points = new HashMap<>();
        for (T item : all) {
            points.put(item, project(item.getPosition()));
        }

        Set<T> placed = new HashSet<>();
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        Map<T, Double> distanceToCluster = new HashMap<>();
        Map<T, StaticCluster<T>> itemToCluster = new HashMap<>();

        for (T candidate : all) {
            if (placed.contains(candidate)) {
                continue;
            }
            double[] center = points.get(candidate);
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            clusters.add(cluster);
            for (T item : all) {
                double[] point = points.get(item);
                if (Math.abs(point[0] - center[0]) > span / 2 || Math.abs(point[1] - center[1]) > span / 2) {
                    continue;
                }
                double distance = (point[0] - center[0]) * (point[0] - center[0])
                        + (point[1] - center[1]) * (point[1] - center[1]);
                Double existing = distanceToCluster.get(item);
                if (existing != null) {
                    if (existing <= distance) {
                        continue;
                    }
                    itemToCluster.get(item).remove(item);
                }
                distanceToCluster.put(item, distance);
                cluster.add(item);
                itemToCluster.put(item, cluster);
            }
            placed.addAll(cluster.getItems());
        }
        Set<Cluster<T>> result = new LinkedHashSet<>();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() > 0) {
                result.add(cluster);
            }
        }
        return result;
    }

    /**
     * Spherical Mercator: x and y from 0 to 1 over the world.
     */
    private static double[] project(LatLng latLng) {
        double x = latLng.longitude / 360 + 0.5;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / -(2 * Math.PI) + 0.5;
        return new double[]{x, y};
    }
}
