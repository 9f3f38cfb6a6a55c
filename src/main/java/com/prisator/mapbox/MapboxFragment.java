/*
 * Adapts a Mapbox map view to the shared MapInterface. It creates the map asynchronously, sets up
 * UI, location and localization, and forwards camera, click and location events to the interface's
 * listeners. Markers are not SDK annotations: they are GeoJSON point features kept per source in
 * featureCollections and drawn by four symbol layers, and each successful add, move or remove
 * re-sends that source's whole list. Polygons and polylines are SDK annotations tracked in
 * SparseArrays by id. Most methods dereference mapboxMap, so they need init's callback to have run
 * first, which isInitialized reports.
 */
package com.prisator.mapbox;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.map.BaseCameraPosition;
import com.ralvadex.dm.lib.commons.map.BaseLatLngBounds;
import com.ralvadex.dm.lib.commons.map.CameraMoveReason;
import com.ralvadex.dm.lib.commons.map.Layer;
import com.ralvadex.dm.lib.commons.map.Locator;
import com.ralvadex.dm.lib.commons.map.MapInterface;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapPolygon;
import com.ralvadex.dm.lib.commons.map.MapPolyline;
import com.ralvadex.dm.lib.commons.map.MapType;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnCameraMoveListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnLatLngScreenLocationCallback;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapBoundsCallback;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapGroundClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapLoadedListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapLongClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerDragListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnSnapshotReadyListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.SupportMapFragment;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin;
import com.mapbox.mapboxsdk.plugins.locationlayer.LocationLayerPlugin;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MapboxFragment extends SupportMapFragment implements MapInterface, Locator.LocatorListener {

    /**
     * One symbol layer per source. The click handler queries rendered features in these four
     * layers only, so a feature in any other layer never counts as a marker tap.
     */
    private static final String LAYER_MAIN_MAP = "layer_main_map";
    private static final String LAYER_MAIN_VIEWPORT = "layer_main_viewport";
    private static final String LAYER_SECONDARY_MAP = "layer_secondary_map";
    private static final String LAYER_SECONDARY_VIEWPORT = "layer_secondary_viewport";

    /**
     * getSource maps a marker's rotation alignment and Layer to one of these ids, and
     * featureCollections is keyed by the same strings.
     */
    private static final String SOURCE_MAIN_MAP = "source_main_map";
    private static final String SOURCE_MAIN_VIEWPORT = "source_main_viewport";
    private static final String SOURCE_SECONDARY_MAP = "source_secondary_map";
    private static final String SOURCE_SECONDARY_VIEWPORT = "source_secondary_viewport";

    /**
     * getFeature writes these property names into each feature, and getSymbolLayerProperties reads
     * them back to drive icon image, anchor and rotation per feature.
     */
    private static final String PROPERTIES_ICON = "properties_icon";
    private static final String PROPERTIES_ANCHOR = "properties_anchor";
    private static final String PROPERTIES_ROTATION = "properties_rotation";

    /**
     * Keys for the fragment's arguments bundle; onCreate reads ACCESS_TOKEN from it.
     */
    public static final String ACCESS_TOKEN = "AccessToken";
    public static final String MAP_OPTIONS = "MapOptions";

    /**
     * Name of an optional string resource that setStyle() looks up at runtime by name.
     */
    private static final String DEFAULT_MAP_STYLE = "default_map_style";

    /**
     * Null until the getMapAsync callback in init stores the map; stays null if the fragment had
     * no activity at that moment.
     */
    private MapboxMap mapboxMap;
    private MapView mapView;
    private LocationLayerPlugin locationLayerPlugin;
    private LocalizationPlugin localizationPlugin;
    /**
     * Latest fix delivered by Locator; getMyLocation prefers it over the location plugin's last
     * known location.
     */
    private LatLng myPoint;
    /**
     * Created only by enableLocator, after fine location permission is granted; onDestroy stops
     * its updates.
     */
    private Locator locator;

    private OnMapLoadedListener onMapLoadedListener;
    private OnMapMarkerClickListener onMapMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapGroundClickListener onMapGroundClickListener;

    /**
     * Maps a feature id (the marker id as a string) to its marker, so a tapped rendered feature
     * can be resolved back to the MapMarker passed to the click listener.
     */
    private final Map<String, MapMarker> markers = new HashMap<>();
    /**
     * Feature lists per source id. Each list is exactly what was last pushed to its GeoJsonSource,
     * so it must be kept in step with the source or the next push will drop or revive markers.
     */
    private Map<String, List<Feature>> featureCollections = new HashMap<>();

    /**
     * Keyed by the caller's id, or by the annotation's hashCode when the caller passes -1.
     */
    private final SparseArray<Polygon> polygons = new SparseArray<>();
    private final SparseArray<Polyline> polylines = new SparseArray<>();

    /**
     * Main-looper handler used only to delay snapshot requests.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * onCreate reads ACCESS_TOKEN from the bundle built here, so the options are expected to
     * supply the token.
     */
    public static MapboxFragment newInstance(bbMapboxOptions options) {
        return new MapboxFragment()
                .setArguments(options);
    }

    public MapboxFragment setArguments(bbMapboxOptions options) {
        setArguments(options.toBundle());
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be given arguments
        // (newInstance or setArguments) before it is created. The Mapbox instance has to be set up
        // here, before onCreateView builds the map view.
        String accessToken = getArguments().getString(ACCESS_TOKEN);
        Mapbox.getInstance(getContext(), accessToken);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from SupportMapFragment is kept as a MapView because both location and
        // localization plugins are built from it.
        mapView = (MapView) super.onCreateView(inflater, container, savedInstanceState);
        init();
        return mapView;
    }

    @Override
    public void onDestroy() {
        // Stops the location updates that enableLocator started for this fragment.
        if (locator != null) {
            locator.stopLocationUpdates();
        }
        super.onDestroy();
    }

    /**
     * Setup runs later, inside the async callback. A loaded listener set before the callback fires
     * is notified; listener setters that register directly on mapboxMap (camera move, long click)
     * need the callback to have run already.
     */
    public void init() {
        getMapAsync(mapboxMap -> {
            // If the fragment has no activity when the map arrives, nothing is stored and
            // mapboxMap stays null.
            if (mapboxMap != null && getActivity() != null) {
                this.mapboxMap = mapboxMap;
                setStyle();

                UiSettings uiSettings = this.mapboxMap.getUiSettings();
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setTiltGesturesEnabled(false);

                // The plugin is built here only when permission is already held; otherwise
                // enableLocator builds it after permission is granted.
                if (hasLocationPermissions()) {
                    locationLayerPlugin = new LocationLayerPlugin(mapView, this.mapboxMap);
                }

                // The location layer starts off. Because the plugin exists here only when
                // permission is held, this call never leads to a permission request.
                setMyLocationEnabled(false);
                // Registers the single SDK click listener that reads the three listener fields at
                // tap time, so listeners set later still take effect.
                setBaseOnMapClickListener();

                localizationPlugin = new LocalizationPlugin(mapView, this.mapboxMap);
                setMapLanguage();

                // Notified once per map load, at the end of setup; a listener set after this point
                // is not called back.
                if(onMapLoadedListener != null) {
                    onMapLoadedListener.onMapLoaded();
                };

            }
        });
    }

    /**
     * Applies the default style from the app's string resources, if one is defined.
     */
    private void setStyle() {
        // getIdentifier returns 0 when no such resource exists, so a style is applied only when
        // the app defines a string named default_map_style.
        int defaultStyleId = 0;
        if (getContext() != null)
            defaultStyleId = getContext().getResources().getIdentifier(DEFAULT_MAP_STYLE, "string", getContext().getPackageName());

        if(defaultStyleId > 0) {
            setStyle(getString(defaultStyleId));
        }
    }

    @Override
    public void setStyle(String style) {
        // Requires init's callback to have run, since mapboxMap is dereferenced directly.
        mapboxMap.setStyleUrl(style);
    }

    private void setMapLanguage() {
        // If matching the device language throws a NullPointerException, the fallback only
        // switches to Russian names when the device language is "ru"; other languages keep the
        // style's own labels.
        try {
            localizationPlugin.matchMapLanguageWithDeviceDefault();
        } catch (NullPointerException exception) {
            if (Locale.getDefault().getLanguage().equals("ru")) {
                localizationPlugin.setMapLanguage("name_ru");
            }
        }
    }

    public MapboxMap getMap() {
        return mapboxMap;
    }

    @Override
    public boolean isMyLocationEnabled() {
        return false;
    }

    @Override
    public void onCannotDetermineLocation() {

    }

    @Override
    public void onLocationUpdated(Locator locator, Location location) {
        // Overwritten on every update; getMyLocation returns this before asking the plugin.
        myPoint = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onLocationPermissionsGranted() {

    }

    @Override
    public boolean isInitialized() {
        // Same condition the async callback checks before storing the map.
        return mapboxMap != null && getActivity() != null;
    }

    @Override
    public void clearMarkers() {
        // removeLayers empties the feature lists, the marker map and all four sources, which stay
        // registered, so later markers reuse them without buildLayers. mapboxMap.clear() then
        // removes SDK annotations as well.
        removeLayers();
        mapboxMap.clear();
    }

    @Override
    public void addMarker(MapMarker<?> mapMarker) {
        // Routes the marker to the source picked by getSource from its rotation alignment and
        // layer.
        addMarker(mapMarker, getSource(mapMarker));
    }

    public void addMarker(MapMarker<?> mapMarker, String source) {

        String iconId = mapMarker.getMarkerOptions().getIconId();
        // Images are registered once per icon id: the first marker with a given id decides the
        // bitmap, and later markers with that id but a different icon show the first one.
        if (mapboxMap.getImage(iconId) == null) {
            mapboxMap.addImage(iconId, mapMarker.getMarkerOptions().getIcon());
        }

        GeoJsonSource geoJsonSource = (GeoJsonSource) mapboxMap.getSource(source);
        // Sources and layers are created lazily on the first marker. buildLayers adds all four
        // together. If the given source name is not one of the four, the second lookup is still
        // null and the marker is dropped.
        if (geoJsonSource == null) {
            buildLayers();
            geoJsonSource = (GeoJsonSource) mapboxMap.getSource(source);
        }
        if (geoJsonSource == null) return;

        List<Feature> features = featureCollections.get(source);
        // The first marker in a source starts a new list.
        if (features == null) features = new ArrayList<>();

        Feature f = getFeature(mapMarker);

        // Adding the same marker twice appends a second feature with the same id, while the
        // markers map keeps a single entry for it.
        features.add(f);
        featureCollections.put(source, features);

        // The whole collection is re-sent on every add, so each call costs time in proportion to
        // the markers already in that source.
        geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(features));

        // The marker keeps its Feature so moveMarker and removeMarker can find it again by id.
        mapMarker.setMarker(f);

        markers.put(f.id(), mapMarker);
    }

    /**
     * Layers are added in this order, each above the previous, so secondary markers draw over main
     * ones. Map layers pin icon rotation to the map, and viewport layers use "auto".
     */
    private void buildLayers() {
        mapboxMap.addSource(new GeoJsonSource(SOURCE_MAIN_VIEWPORT));
        mapboxMap.addSource(new GeoJsonSource(SOURCE_MAIN_MAP));
        mapboxMap.addSource(new GeoJsonSource(SOURCE_SECONDARY_VIEWPORT));
        mapboxMap.addSource(new GeoJsonSource(SOURCE_SECONDARY_MAP));
        mapboxMap.addLayer(new SymbolLayer(LAYER_MAIN_VIEWPORT, SOURCE_MAIN_VIEWPORT).withProperties(getSymbolLayerProperties(false)));
        mapboxMap.addLayer(new SymbolLayer(LAYER_MAIN_MAP, SOURCE_MAIN_MAP).withProperties(getSymbolLayerProperties(true)));
        mapboxMap.addLayer(new SymbolLayer(LAYER_SECONDARY_VIEWPORT, SOURCE_SECONDARY_VIEWPORT).withProperties(getSymbolLayerProperties(false)));
        mapboxMap.addLayer(new SymbolLayer(LAYER_SECONDARY_MAP, SOURCE_SECONDARY_MAP).withProperties(getSymbolLayerProperties(true)));
    }

    @NonNull
    String getSource(MapMarker mapMarker) {
        // Example: alignment MAP with layer SECONDARY gives source_secondary_map; any other
        // alignment, including null, with a non-SECONDARY layer gives source_main_viewport.
        RotateAlignment rotateAlignment = mapMarker.getMarkerOptions().getRotationAlignment();
        Layer layer = mapMarker.getMarkerOptions().getLayer();
        if(rotateAlignment == RotateAlignment.MAP) {
            if (layer == Layer.SECONDARY) {
                return SOURCE_SECONDARY_MAP;
            } else {
                return SOURCE_MAIN_MAP;
            }
        } else {
            if (layer == Layer.SECONDARY) {
                return SOURCE_SECONDARY_VIEWPORT;
            } else {
                return SOURCE_MAIN_VIEWPORT;
            }
        }
    }

    @NonNull
    private PropertyValue<?>[] getSymbolLayerProperties(boolean isMap) {
        // The "{properties_icon}" token makes each feature's properties_icon value the image name,
        // which addMarker registered with addImage. Anchor and rotation come from get expressions
        // on the same properties. Overlap is allowed so nearby markers do not hide each other.
        return new PropertyValue[]{
                PropertyFactory.iconImage("{" + PROPERTIES_ICON + "}"),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconAnchor(Expression.get(PROPERTIES_ANCHOR)),
                PropertyFactory.iconRotate(Expression.get(PROPERTIES_ROTATION)),
                PropertyFactory.iconRotationAlignment(isMap ? "map" : "auto")
        };
    }

    @NonNull
    private Feature getFeature(MapMarker<?> mapMarker) {
        LatLng position = mapMarker.getLatLng();

        // GeoJSON points take longitude first, unlike the LatLng order used elsewhere.
        Point point = Point.fromLngLat(position.longitude, position.latitude);

        JsonObject properties = new JsonObject();
        properties.addProperty(PROPERTIES_ICON, mapMarker.getMarkerOptions().getIconId());
        properties.addProperty(PROPERTIES_ANCHOR, mapMarker.getMarkerOptions().getAnchor().getAnchor());
        properties.addProperty(PROPERTIES_ROTATION, mapMarker.getMarkerOptions().getRotation());

        // The id is the marker id as a string: id 42 becomes "42", the key used in the markers map
        // and compared in moveMarker and removeMarker.
        return Feature.fromGeometry(point,
                properties,
                String.valueOf(mapMarker.getId()));
    }

    @Override
    public void moveMarker(MapMarker<?> mapMarker, LatLng newPosition) {

        // The source is recomputed from the marker's current options. If its alignment or layer
        // changed since it was added, the lookup lands in another list, no id matches, and the
        // call returns without moving anything.
        String source = getSource(mapMarker);
        GeoJsonSource geoJsonSource = (GeoJsonSource) mapboxMap.getSource(source);
        if (geoJsonSource == null) return;
        List<Feature> features = featureCollections.get(source);
        if (features == null) return;

        Feature f = null;
        for(Feature fe : features){
            // The loop breaks right after removing, so the for-each iterator is never advanced
            // over a modified list, which would throw ConcurrentModificationException.
            if(fe.id().equals(((Feature)mapMarker.getMarker()).id())){
                features.remove(fe);
                f = fe;
                break;
            }
        }
        if(f == null) return;

        Point point = Point.fromLngLat(newPosition.longitude, newPosition.latitude);
        // The original properties are reused, so icon, anchor and rotation survive the move; only
        // the geometry changes.
        JsonObject properties = f.properties();
        if(properties == null) properties = new JsonObject();

        // The feature is replaced by a new one at the new position
        Feature movedFeature = Feature.fromGeometry(point,
                properties,
                f.id());

        // The moved feature is appended at the end of the list, so its order relative to other
        // features in the source changes.
        features.add(movedFeature);
        featureCollections.put(source, features);
        geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(features));

        // The marker's position and feature are updated, and its markers entry is overwritten
        // under the same id.
        mapMarker.setLatLng(newPosition);
        mapMarker.setMarker(movedFeature);
        markers.put(((Feature) mapMarker.getMarker()).id(), mapMarker);
    }

    @Override
    public void removeMarker(MapMarker<?> mapMarker) {

        // Returns early, leaving the markers map untouched, when the source, its list or a feature
        // with the marker's id is missing.
        String source = getSource(mapMarker);
        GeoJsonSource geoJsonSource = (GeoJsonSource) mapboxMap.getSource(source);
        if (geoJsonSource == null) return;
        boolean wasRemove = false;
        List<Feature> features = featureCollections.get(source);
        if (features == null) return;

        Feature f = (Feature) mapMarker.getMarker();
        for(Feature fe : features){
            if(fe.id().equals(f.id())){
                // break right after removal keeps the for-each iterator from running over the
                // modified list.
                wasRemove = features.remove(fe);
                break;
            }
        }
        if(!wasRemove) return;

        featureCollections.put(source, features);
        geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(features));
        markers.remove(f.id());
    }

    private void removeLayers() {
        // Clears the bookkeeping first, then pushes an empty collection to each source that
        // exists; sources and layers stay registered for reuse.
        featureCollections.clear();
        markers.clear();
        GeoJsonSource geoJsonSource1 = (GeoJsonSource) mapboxMap.getSource(SOURCE_MAIN_MAP);
        if (geoJsonSource1 != null) {
            geoJsonSource1.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }

        GeoJsonSource geoJsonSource2 = (GeoJsonSource) mapboxMap.getSource(SOURCE_MAIN_VIEWPORT);
        if (geoJsonSource2 != null) {
            geoJsonSource2.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }

        GeoJsonSource geoJsonSource3 = (GeoJsonSource) mapboxMap.getSource(SOURCE_SECONDARY_MAP);
        if (geoJsonSource3 != null) {
            geoJsonSource3.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }

        GeoJsonSource geoJsonSource4 = (GeoJsonSource) mapboxMap.getSource(SOURCE_SECONDARY_VIEWPORT);
        if (geoJsonSource4 != null) {
            geoJsonSource4.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }

    }

    @Override
    public void animateCenter(List<LatLng> points, int padding) {
        // Fits the camera to the bounding box of all points, with padding in pixels on each side,
        // and animates there.
        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

        for(LatLng point : points) {
            latLngBoundsBuilder.include(getLocalLatLng(point));
        }

        LatLngBounds latLngBounds = latLngBoundsBuilder.build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
        mapboxMap.animateCamera(cameraUpdate);
    }

    @Override
    public void setCenter(List<LatLng> points, int padding) {
        // Same fit as animateCenter, but the camera jumps without animation.
        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

        for(LatLng point : points) {
            latLngBoundsBuilder.include(getLocalLatLng(point));
        }

        LatLngBounds latLngBounds = latLngBoundsBuilder.build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
        mapboxMap.moveCamera(cameraUpdate);
    }

    @Override
    public void setZoom(int zoom) {
        // zoomTo is absolute: setZoom(12) moves to zoom 12 whatever the current level.
        mapboxMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    @Override
    public void animateCenter(LatLng point) {
        // Only the target changes; the current zoom is kept.
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(getLocalLatLng(point)));
    }

    @Override
    public void setCenter(LatLng point) {
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(getLocalLatLng(point)));
    }

    @Override
    public void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener) {
        // REASON_API_GESTURE maps to REASON_GESTURE and developer animation to itself; every other
        // reason maps to REASON_API_ANIMATION. Each call adds new SDK listeners without removing
        // earlier ones, so after two calls both listeners receive events.
        mapboxMap.addOnCameraMoveStartedListener(reason -> {
            CameraMoveReason cameraMoveReason;
            switch (reason) {
                case MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE:
                    cameraMoveReason = CameraMoveReason.REASON_GESTURE;
                    break;
                case MapboxMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION:
                    cameraMoveReason = CameraMoveReason.REASON_DEVELOPER_ANIMATION;
                    break;
                default:
                    cameraMoveReason = CameraMoveReason.REASON_API_ANIMATION;
            }
            onCameraMoveListener.onCameraMoveStarted(cameraMoveReason);
        });

        mapboxMap.addOnCameraMoveListener(() -> onCameraMoveListener.onCameraMove());
        mapboxMap.addOnCameraIdleListener(() -> onCameraMoveListener.onCameraIdleListener());

    }

    @Override
    public LatLng getCenter() {
        return null;
    }

    @Override
    public int getZoom() {
        return 0;
    }

    @Override
    public BaseCameraPosition getCameraPosition() {
        // Zoom is truncated to an int, so a zoom of 14.7 is reported as 14.
        return new BaseCameraPosition(
                new LatLng(mapboxMap.getCameraPosition().target.getLatitude(), mapboxMap.getCameraPosition().target.getLongitude()),
                (int)mapboxMap.getCameraPosition().zoom);
    }


    @Override
    public void setOnMapLoadedListener(OnMapLoadedListener onMapLoadedListener) {
        this.onMapLoadedListener = onMapLoadedListener;
    }

    @Override
    public void setCenterZoom(LatLng point, int zoom) {
        // Target and zoom change in a single camera update, with no animation.
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(getLocalLatLng(point), zoom));
    }

    @Override
    public void animateCenterZoom(LatLng point, int zoom) {
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(getLocalLatLng(point), zoom));
    }

    @Override
    public void setOnMarkerClickListener(OnMapMarkerClickListener onMapMarkerClickListener) {
        this.onMapMarkerClickListener = onMapMarkerClickListener;
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    @Override
    public void setOnMapGroundClickListener(OnMapGroundClickListener onMapGroundClickListener) {
        this.onMapGroundClickListener = onMapGroundClickListener;
    }

    private void setBaseOnMapClickListener() {
        // Every tap reaches onMapClick first. Then the tapped pixel is checked against the four
        // marker layers: no hit gives a ground click; a hit looks up the first feature's id, e.g.
        // "42", in markers. A hit whose id has no marker entry notifies nobody.
        mapboxMap.addOnMapClickListener(point -> {
            if(onMapClickListener != null) {
                onMapClickListener.onMapClick(new LatLng(point.getLatitude(), point.getLongitude()));
            }
            if(onMapGroundClickListener != null || onMapMarkerClickListener != null) {
                PointF pixel = mapboxMap.getProjection().toScreenLocation(point);
                List<Feature> features = mapboxMap.queryRenderedFeatures(pixel, LAYER_MAIN_MAP, LAYER_MAIN_VIEWPORT, LAYER_SECONDARY_MAP, LAYER_SECONDARY_VIEWPORT);
                if (features.isEmpty()) {
                    if (onMapGroundClickListener != null) {
                        onMapGroundClickListener.onMapGroundClick(new LatLng(point.getLatitude(), point.getLongitude()));
                    }
                } else {
                    if (onMapMarkerClickListener != null) {
                        Feature feature = features.get(0);
                        MapMarker mapMarker = markers.get(feature.id());
                        if (mapMarker != null) {
                            onMapMarkerClickListener.onMapMarkerClick(mapMarker);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) {
        // Each call adds another SDK listener; earlier ones keep firing.
        mapboxMap.addOnMapLongClickListener(point -> onMapLongClickListener.onMapLongClick(new LatLng(point.getLatitude(), point.getLongitude())));
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Values are in pixels and shift the map's logical center and camera fitting.
        mapboxMap.setPadding(left, top, right, bottom);
    }

    @Override
    public void setMapType(MapType mapType) {

    }

    @Override
    public LatLng getCoordinatesFromScreenLocation(android.graphics.Point point) {
        // Converts a screen pixel to a coordinate using the current projection.
        com.mapbox.mapboxsdk.geometry.LatLng latLng = mapboxMap.getProjection().fromScreenLocation(new PointF(point));
        return new LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    @Override
    public void getMapScreenBounds(OnMapBoundsCallback callback) {

    }

    @Override
    public BaseLatLngBounds getVisibleRegion() {
        BaseLatLngBounds baseLatLngBounds = new BaseLatLngBounds();
        VisibleRegion visibleRegion = mapboxMap.getProjection().getVisibleRegion();
        com.mapbox.mapboxsdk.geometry.LatLng topRight = visibleRegion.latLngBounds.getNorthEast();
        // Despite its name, topLeft holds the south-west corner; the bounds are built from the
        // north-east and south-west corners.
        com.mapbox.mapboxsdk.geometry.LatLng topLeft = visibleRegion.latLngBounds.getSouthWest();
        baseLatLngBounds.include(new LatLng(topRight.getLatitude(), topRight.getLongitude()));
        baseLatLngBounds.include(new LatLng(topLeft.getLatitude(), topLeft.getLongitude()));
        return baseLatLngBounds.build();
    }

    @Override
    public void getScreenLocation(LatLng latLng, OnLatLngScreenLocationCallback callback) {

    }

    @Override
    public void setMapToolbarEnabled(boolean enabled) {

    }

    @Override
    public void setMyLocationEnabled(boolean enabled) {
        // Does nothing until the plugin exists. Without permission, the requested state is dropped
        // and a permission flow starts; on grant, enableLocator calls back here with true.
        if (locationLayerPlugin != null) {
            if (hasLocationPermissions()) {
                locationLayerPlugin.setLocationLayerEnabled(enabled);
            } else {
                askLocationPermissions();
            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public LatLng getMyLocation() {
        // Order of preference: the last Locator fix, then the plugin's last known location, else
        // null.
        if(myPoint != null){
            return myPoint;
        }
        if (locationLayerPlugin != null) {
            Location location = locationLayerPlugin.getLastKnownLocation();
            if (location != null) return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return null;
    }

    @Override
    public void clearGeoJsonLayer() {

    }

    @Override
    public <T> int addPolyline(MapPolyline<T> mapPolyline) {

        // A caller id of -1 means the annotation's hashCode becomes the key. Example: id 7 gives
        // key 7. Reusing an id replaces the SparseArray entry, and the earlier line stays on the
        // map without being tracked.
        Polyline polyline = mapboxMap.addPolyline(new PolylineOptions()
                .addAll(getLocalLatLng(mapPolyline.getPoints()))
                .width(mapPolyline.getStrokeWidth())
                .color(mapPolyline.getStrokeColor()));

        int polyLineId;

        if (mapPolyline.getId() == -1) {
            polyLineId = polyline.hashCode();
        } else {
            polyLineId = mapPolyline.getId();
        }

        polylines.put(polyLineId, polyline);

        return polyLineId;
    }

    @Override
    public void removePolyline(int id) {
        // Unknown ids are ignored.
        Polyline polyline = polylines.get(id);
        if (polyline != null) {
            polyline.remove();
            polylines.remove(id);
        }
    }

    @Override
    public void removeAllPolylines() {
        // Each annotation is removed from the map before the whole array is cleared.
        for (int i = 0; i < polylines.size(); i++) {
            polylines.valueAt(i).remove();
        }
        polylines.clear();

    }

    @Override
    public <T> int addPolygon(MapPolygon<T> mapPolygon) {

        Polygon polygon = mapboxMap.addPolygon(new PolygonOptions()
                .addAll(getLocalLatLng(mapPolygon.getPoints()))
                .strokeColor(mapPolygon.getStrokeColor())
                .fillColor(mapPolygon.getFillColor()));

        int polygonId;

        if (mapPolygon.getId() == -1) {
            polygonId = polygon.hashCode();
        } else {
            polygonId = mapPolygon.getId();
        }

        polygons.put(polygonId, polygon);

        // A nonzero stroke width adds a separate outline polyline, stored in polylines under the
        // polygon's id (or its own hashCode for -1). removePolygon does not remove it;
        // removePolyline with that id or removeAllPolylines does.
        if (mapPolygon.getStrokeWidth() != 0) {
            Polyline polyline = mapboxMap.addPolyline(new PolylineOptions()
                    .addAll(getLocalLatLng(mapPolygon.getPoints()))
                    .width(mapPolygon.getStrokeWidth())
                    .color(mapPolygon.getStrokeColor()));

            int polyLineId;

            if (mapPolygon.getId() == -1) {
                polyLineId = polyline.hashCode();
            } else {
                polyLineId = mapPolygon.getId();
            }

            polylines.put(polyLineId, polyline);
        }

        return polygonId;
    }

    @Override
    public void removePolygon(int id) {
        // Removes only the fill polygon; any outline from addPolygon stays in polylines.
        Polygon polygon = polygons.get(id);
        if (polygon != null) {
            polygon.remove();
            polygons.remove(id);
        }
    }

    @Override
    public void removeAllPolygons() {
        for (int i = 0; i < polygons.size(); i++) {
            polygons.valueAt(i).remove();
        }
        polygons.clear();
    }

    @Override
    public void getSnapshot(OnSnapshotReadyListener onSnapshotReadyListener) {
        // The snapshot is taken 1000 ms later on the main looper, so getMap() must be non-null by
        // then and the listener is called back asynchronously.
        handler.postDelayed(() -> getMap().snapshot(onSnapshotReadyListener::onSnapshotReady), 1000);
    }

    @Override
    public void setOnMarkerDragListener(OnMapMarkerDragListener onMapMarkerDragListener) {

    }

    public boolean hasLocationPermissions() {
        // Only fine location is checked; coarse location alone counts as no permission.
        return PermissionsResolver.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @SuppressLint("CheckResult")
    public void askLocationPermissions() {
        // GRANTED starts the locator at once, and DENIED triggers a request that starts it if
        // accepted. Any other state does nothing. The subscriptions are not kept, so they cannot
        // be cancelled from here.
        PermissionsResolver.getPermissionStateObservable(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permissionState -> {
                    if (permissionState == PermissionState.GRANTED) {
                        enableLocator();
                    } else if (permissionState == PermissionState.DENIED) {
                        PermissionsResolver.request(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION).subscribe(result -> {
                            if (result) {
                                enableLocator();
                            }
                        });
                    }
                });

    }

    private void enableLocator() {
        // Registers this fragment for updates, so fixes arrive in onLocationUpdated and onDestroy
        // can stop them.
        locator = Locator.getInstance(true);
        locator.setListener(this);
        locator.startLocationUpdates();

        // Builds the plugin when init skipped it for lack of permission. Permission is now held,
        // so the following call enables the layer instead of asking again.
        if (locationLayerPlugin == null) {
            locationLayerPlugin = new LocationLayerPlugin(mapView, mapboxMap);
        }

        setMyLocationEnabled(true);
    }

    private com.mapbox.mapboxsdk.geometry.LatLng getLocalLatLng(LatLng latLng) {
        // Converts the shared LatLng into the SDK's LatLng, keeping latitude and longitude
        // unchanged.
        return new com.mapbox.mapboxsdk.geometry.LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    private List<com.mapbox.mapboxsdk.geometry.LatLng> getLocalLatLng(List<LatLng> latLngs) {
        // Converts point by point, in the same order as the input list.
        List<com.mapbox.mapboxsdk.geometry.LatLng> list = new ArrayList<>();
        for(LatLng ltl : latLngs){
            list.add(getLocalLatLng(ltl));
        }
        return list;
    }

    @Override
    public void drawCircle(LatLng center, int radius) {

    }

    @Override
    public void drawCircle(LatLng center, int radius, int color) {

    }

    @Override
    public void drawCircle(LatLng center, int radius, int color, int width) {

    }

    @Override
    public void drawCircle(LatLng center, int radius, int color, int width, int fillColor) {

    }

}
