/*
 * Links the map to the clustering code. Items go into the algorithm. cluster() asks the algorithm
 * for groups at the camera's zoom and passes them to the renderer, which replaces the markers it
 * drew before. Marker clicks are looked up in the renderer to reach the cluster or item listener.
 * Nothing is drawn until a renderer is set. onCameraChanged clusters again only when the zoom
 * differs from the one used last.
 */
package com.ralvadex.dm.lib.commons.map.clustering;

import android.content.Context;

import com.ralvadex.dm.lib.commons.map.BaseCameraPosition;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.ralvadex.dm.lib.commons.map.clustering.view.DefaultClusterRenderer;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerClickListener;

import java.util.Collection;

/**
 * Keeps the items, groups them with the algorithm at the camera's zoom and has the renderer draw
 * the groups. Set it as the map's marker click listener to hear clicks on clusters and items.
 */
public class ClusterManager<T extends ClusterItem> implements OnMapMarkerClickListener {

    private final Context context;
    private final BaseMapView map;
    private final MapsController mapsController;
    /**
     * The starting algorithm. setAlgorithm replaces it and carries its items over.
     */
    private NonHierarchicalDistanceBasedAlgorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    /**
     * Stays -1 until cluster() first runs, so the first camera change with any other zoom triggers
     * clustering.
     */
    private int lastZoom = -1;

    public ClusterManager(Context context, BaseMapView map, MapsController mapsController) {
        this.context = context;
        this.map = map;
        this.mapsController = mapsController;
    }

    public Context getContext() {
        return context;
    }

    public MapsController getMapsController() {
        return mapsController;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setAlgorithm(NonHierarchicalDistanceBasedAlgorithm<T> algorithm) {
        // The old items are copied in before the swap, so nothing added earlier is lost. Nothing
        // is redrawn here; the next cluster() uses the new algorithm.
        algorithm.addItems(this.algorithm.getItems());
        this.algorithm = algorithm;
    }

    public void addItem(T item) {
        algorithm.addItem(item);
    }

    public void addItems(Collection<T> items) {
        algorithm.addItems(items);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    /**
     * Groups the items at the camera's present zoom and draws the groups.
     */
    public void cluster() {
        BaseCameraPosition position = map.getCameraPosition();
        // With no camera position the zoom is taken as 0. There the reach is widest, so items are
        // grouped most.
        lastZoom = position == null ? 0 : position.getZoom();
        // lastZoom is recorded even when no renderer is set, so a later onCameraChanged at the
        // same zoom does nothing. Call cluster() again once the renderer is in place.
        if (renderer != null) {
            renderer.onClustersChanged(algorithm.getClusters(lastZoom));
        }
    }

    /**
     * Groups again when the zoom level has changed.
     */
    public void onCameraChanged(BaseCameraPosition position) {
        // Pans and rotations at the same zoom keep the current markers. A null position is
        // ignored.
        if (position != null && position.getZoom() != lastZoom) {
            cluster();
        }
    }

    @Override
    public void onMapMarkerClick(MapMarker marker) {
        if (renderer == null) {
            return;
        }
        // Cluster markers are checked first, and their clicks stop here without reaching the item
        // listener.
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            if (onClusterClickListener != null) {
                onClusterClickListener.onClusterClick(cluster);
            }
            return;
        }
        // Only markers the renderer drew for single items are found here. Any other marker is
        // ignored.
        T item = renderer.getClusterItem(marker);
        if (item != null && onClusterItemClickListener != null) {
            onClusterItemClickListener.onClusterItemClick(item);
        }
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.onClusterItemClickListener = listener;
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }
}
