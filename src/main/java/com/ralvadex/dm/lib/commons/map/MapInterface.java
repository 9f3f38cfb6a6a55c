/*
 * Declares the map operations used through the library: camera moves with and without animation,
 * markers, polylines, polygons, circles, the GeoJSON layer, padding, map type, snapshots and
 * listener registration. Camera position, visible region and coordinates for a screen point are
 * returned directly. Screen bounds, screen locations and snapshots come back through callbacks
 * instead. BaseMapView casts its fragment to this type and forwards calls to it. It learns that
 * the map is ready through setOnMapLoadedListener.
 */
package com.ralvadex.dm.lib.commons.map;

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

import java.util.List;

/**
 * A map, whatever library draws it. The implementation is a fragment that BaseMapView hosts.
 */
public interface MapInterface {
    void setStyle(String style);

    boolean isInitialized();

    boolean isMyLocationEnabled();

    void setMyLocationEnabled(boolean enabled);

    LatLng getMyLocation();

    void clearMarkers();

    void addMarker(MapMarker<?> mapMarker);

    void moveMarker(MapMarker<?> mapMarker, LatLng newPosition);

    void removeMarker(MapMarker<?> mapMarker);

    /**
     * animateCenter and setCenter take the same arguments. setCenter is the form
     * BaseMapView.setBounds calls to move without animation.
     */
    void animateCenter(List<LatLng> points, int padding);

    void setCenter(List<LatLng> points, int padding);

    void setZoom(int zoom);

    void animateCenter(LatLng point);

    void setCenter(LatLng point);

    void setCenterZoom(LatLng point, int zoom);

    void animateCenterZoom(LatLng point, int zoom);

    LatLng getCenter();

    int getZoom();

    BaseCameraPosition getCameraPosition();

    BaseLatLngBounds getVisibleRegion();

    LatLng getCoordinatesFromScreenLocation(android.graphics.Point point);

    /**
     * Gives no return value, and the result arrives through the callback.
     */
    void getMapScreenBounds(OnMapBoundsCallback callback);

    void getScreenLocation(LatLng latLng, OnLatLngScreenLocationCallback callback);

    void setPadding(int left, int top, int right, int bottom);

    void setMapType(MapType mapType);

    void setMapToolbarEnabled(boolean enabled);

    void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener);

    /**
     * BaseMapView registers here in initialize and turns the call into
     * OnMapInitializedListener.onMapInitialized.
     */
    void setOnMapLoadedListener(OnMapLoadedListener onMapLoadedListener);

    void setOnMarkerClickListener(OnMapMarkerClickListener onMapMarkerClickListener);

    void setOnMapClickListener(OnMapClickListener onMapClickListener);

    void setOnMapGroundClickListener(OnMapGroundClickListener onMapGroundClickListener);

    void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener);

    void setOnMarkerDragListener(OnMapMarkerDragListener onMapMarkerDragListener);

    void clearGeoJsonLayer();

    <T> int addPolyline(MapPolyline<T> mapPolyline);

    void removePolyline(int id);

    void removeAllPolylines();

    <T> int addPolygon(MapPolygon<T> mapPolygon);

    void removePolygon(int id);

    void removeAllPolygons();

    void getSnapshot(OnSnapshotReadyListener onSnapshotReadyListener);

    /**
     * The overloads add stroke color, stroke width and fill color, in that order.
     */
    void drawCircle(LatLng center, int radius);

    void drawCircle(LatLng center, int radius, int color);

    void drawCircle(LatLng center, int radius, int color, int width);

    void drawCircle(LatLng center, int radius, int color, int width, int fillColor);
}
