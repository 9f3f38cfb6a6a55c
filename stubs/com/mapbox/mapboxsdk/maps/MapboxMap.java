// Stands in for com.mapbox.mapboxsdk.maps.MapboxMap (Mapbox Maps SDK 6.x). It draws nothing: it keeps the camera,
// style, images, sources, layers, annotations and listeners, and answers from them.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map of a MapView.
 */
public class MapboxMap {

    private static final double MAX_ZOOM = 25.5;
    /** How near, in dp, a tap must be to a point feature to hit it. */
    private static final float TOUCH_RADIUS_DP = 24;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private final int[] padding = new int[4];
    private String styleUrl;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final List<Annotation> annotations = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> cameraMoveStartedListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnMapLongClickListener> mapLongClickListeners = new ArrayList<>();

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    /**
     * Only stores the URL: no style is fetched and the sources and layers stay as they were,
     * unlike Mapbox, which loads and applies the style.
     */
    public void setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Source getSource(String sourceId) {
        return sources.get(sourceId);
    }

    /**
     * A source whose id is already present replaces the old one here, whereas Mapbox throws
     * CannotAddSourceException.
     */
    public void addSource(Source source) {
        sources.put(source.getId(), source);
    }

    /** Adds the layer on top of the others. */
    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    public List<Layer> getLayers() {
        return layers;
    }

    // Camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.getCameraPosition(this));
    }

    /**
     * Jumps to the target at once and fires the move-started, move and idle listeners
     * synchronously, unlike Mapbox, which animates the camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.getCameraPosition(this));
    }

    private void moveTo(CameraPosition position) {
        for (OnCameraMoveStartedListener listener : new ArrayList<>(cameraMoveStartedListeners)) {
            listener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_API_ANIMATION);
        }
        cameraPosition = new CameraPosition(position.target, Math.max(0, Math.min(MAX_ZOOM, position.zoom)));
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) {
            listener.onCameraMove();
        }
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    /** The camera that shows the bounds whole in the view, with padding (left, top, right, bottom) kept free. */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        LatLng northEast = bounds.getNorthEast();
        LatLng southWest = bounds.getSouthWest();
        double left = Projection.x(southWest.getLongitude());
        double right = Projection.x(northEast.getLongitude());
        double top = Projection.y(northEast.getLatitude());
        double bottom = Projection.y(southWest.getLatitude());
        double width = mapView.getWidth() - padding[0] - padding[2];
        double height = mapView.getHeight() - padding[1] - padding[3];
        double scale = Math.min(width / ((right - left) * Projection.TILE_SIZE),
                height / ((bottom - top) * Projection.TILE_SIZE));
        double zoom = Math.log(scale) / Math.log(2);
        LatLng center = new LatLng(Projection.latitude((top + bottom) / 2), Projection.longitude((left + right) / 2));
        return new CameraPosition(center, Double.isNaN(zoom) ? cameraPosition.zoom : Math.max(0, Math.min(MAX_ZOOM, zoom)));
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public int[] getPadding() {
        return padding.clone();
    }

    // Listeners

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    void onMapClick(PointF pixel) {
        LatLng point = projection.fromScreenLocation(pixel);
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            listener.onMapClick(point);
        }
    }

    void onMapLongClick(PointF pixel) {
        LatLng point = projection.fromScreenLocation(pixel);
        for (OnMapLongClickListener listener : new ArrayList<>(mapLongClickListeners)) {
            listener.onMapLongClick(point);
        }
    }

    /**
     * The point features of the given symbol layers (all of them when none is given) lying within a finger's reach
     * of the pixel, topmost layer first.
     */
    public List<Feature> queryRenderedFeatures(PointF pixel, String... layerIds) {
        // Matches only Point features of symbol layers whose source is a GeoJsonSource, by their
        // distance to the pixel, unlike Mapbox, which tests what is actually rendered at the pixel
        // for any layer type.
        List<Feature> result = new ArrayList<>();
        float radius = TOUCH_RADIUS_DP * mapView.getResources().getDisplayMetrics().density;
        List<String> wanted = Arrays.asList(layerIds);
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (!(layer instanceof SymbolLayer) || (!wanted.isEmpty() && !wanted.contains(layer.getId()))) {
                continue;
            }
            Source source = sources.get(((SymbolLayer) layer).getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).getFeatures()) {
                if (feature.geometry() instanceof Point) {
                    Point point = (Point) feature.geometry();
                    PointF at = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                    if (Math.hypot(at.x - pixel.x, at.y - pixel.y) <= radius) {
                        result.add(feature);
                    }
                }
            }
        }
        return result;
    }

    // Annotations

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = options.getPolyline();
        polyline.setMapboxMap(this);
        annotations.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = options.getPolygon();
        polygon.setMapboxMap(this);
        annotations.add(polygon);
        return polygon;
    }

    public void removeAnnotation(Annotation annotation) {
        annotations.remove(annotation);
    }

    /** Removes every annotation. */
    public void clear() {
        for (Annotation annotation : new ArrayList<>(annotations)) {
            annotation.remove();
        }
    }

    /** Gives a picture of the map as big as the view; nothing is drawn on it. */
    public void snapshot(SnapshotReadyCallback callback) {
        // Hands back a blank bitmap synchronously, unlike Mapbox, which renders the map and calls
        // back later.
        callback.onSnapshotReady(Bitmap.createBitmap(Math.max(1, mapView.getWidth()), Math.max(1, mapView.getHeight()),
                Bitmap.Config.ARGB_8888));
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
