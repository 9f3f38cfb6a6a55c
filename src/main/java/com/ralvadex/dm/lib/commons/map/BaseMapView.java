/*
 * A FrameLayout that draws no map itself. initialize places a map fragment, built by the
 * MapsController's builder, into this view by its id and keeps it as a MapInterface. Most other
 * methods forward straight to that MapInterface and so need initialize to have run first.
 * getMapInterface, isInitialized, setPadding and setOnMapInitializedListener work without it.
 * Calling initialize again with the same fragment manager reuses the fragment already registered
 * under this view's tag instead of adding another.
 */
package com.ralvadex.dm.lib.commons.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.commons.map.listeners.OnCameraMoveListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapGroundClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerClickListener;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.List;

/**
 * A view that hosts the map fragment made by the MapsController's builder and passes the calls on
 * to it. The OnMapInitializedListener hears when the map has loaded.
 */
public class BaseMapView extends FrameLayout {

    /**
     * Joined with the view id, so each map view in one fragment manager gets its own tag. For
     * example, id 42 gives "base_map_view_42".
     */
    private static final String MAP_FRAGMENT_TAG = "base_map_view_";

    private MapInterface mapInterface;
    /**
     * Read only when the map reports it has loaded, so it may be set before or after initialize.
     */
    private OnMapInitializedListener onMapInitializedListener;

    public BaseMapView(@NonNull Context context) {
        super(context);
    }

    public BaseMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMapInitializedListener(OnMapInitializedListener onMapInitializedListener) {
        this.onMapInitializedListener = onMapInitializedListener;
    }

    /**
     * Puts the map fragment into this view. The fragment manager must be the one whose host holds
     * this view.
     */
    public void initialize(FragmentManager fragmentManager, MapsController mapsController) {
        // replace needs a container id, so a generated one is used when the layout gave none. This
        // must happen before the tag is built from getId.
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
        String tag = MAP_FRAGMENT_TAG + getId();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // commitNowAllowingStateLoss commits at once, so the fragment is attached before the cast
        // and listener below. It also does not throw when state has already been saved.
        if (fragment == null) {
            fragment = mapsController.getBuilder().build();
            fragmentManager.beginTransaction().replace(getId(), fragment, tag).commitNowAllowingStateLoss();
        }
        // The builder's fragment must implement MapInterface, or this cast throws
        // ClassCastException.
        mapInterface = (MapInterface) fragment;
        // The field is read inside the lambda, so a listener set later still gets called. A null
        // listener is skipped.
        mapInterface.setOnMapLoadedListener(() -> {
            if (onMapInitializedListener != null) {
                onMapInitializedListener.onMapInitialized();
            }
        });
    }

    public MapInterface getMapInterface() {
        return mapInterface;
    }

    public boolean isInitialized() {
        // False before initialize. After that, it asks the map itself.
        return mapInterface != null && mapInterface.isInitialized();
    }

    public void setMyLocationEnabled(boolean enabled) {
        mapInterface.setMyLocationEnabled(enabled);
    }

    public LatLng getMyLocation() {
        return mapInterface.getMyLocation();
    }

    public void clearMarkers() {
        mapInterface.clearMarkers();
    }

    public void addMarker(MapMarker<?> marker) {
        mapInterface.addMarker(marker);
    }

    public void moveMarker(MapMarker<?> marker, LatLng position) {
        mapInterface.moveMarker(marker, position);
    }

    public void removeMarker(MapMarker<?> marker) {
        mapInterface.removeMarker(marker);
    }

    public <T> int addPolyline(MapPolyline<T> polyline) {
        return mapInterface.addPolyline(polyline);
    }

    public void removeAllPolylines() {
        mapInterface.removeAllPolylines();
    }

    public <T> int addPolygon(MapPolygon<T> polygon) {
        return mapInterface.addPolygon(polygon);
    }

    public void removeAllPolygons() {
        mapInterface.removeAllPolygons();
    }

    public void animateCenter(LatLng point) {
        mapInterface.animateCenter(point);
    }

    public void animateCenter(List<LatLng> points, int padding) {
        mapInterface.animateCenter(points, padding);
    }

    public void animateCenterZoom(LatLng point, int zoom) {
        mapInterface.animateCenterZoom(point, zoom);
    }

    public void setCenterZoom(LatLng point, int zoom) {
        mapInterface.setCenterZoom(point, zoom);
    }

    /**
     * Moves the camera, without animation, to show all points with the padding around them.
     */
    public void setBounds(List<LatLng> points, int padding) {
        // Maps onto MapInterface.setCenter with the point list, the non-animated counterpart of
        // animateCenter(points, padding).
        mapInterface.setCenter(points, padding);
    }

    public void setZoom(int zoom) {
        mapInterface.setZoom(zoom);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Before initialize, padding goes to the FrameLayout itself. Afterwards it goes only to
        // the map, and the view's own padding is left as it was.
        if (mapInterface == null) {
            super.setPadding(left, top, right, bottom);
        } else {
            mapInterface.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Like the other forwarders, this needs initialize first, or mapInterface is null.
     */
    public BaseCameraPosition getCameraPosition() {
        return mapInterface.getCameraPosition();
    }

    public BaseLatLngBounds getVisibleRegion() {
        return mapInterface.getVisibleRegion();
    }

    public LatLng getCoordinatesFromScreenLocation(Point point) {
        return mapInterface.getCoordinatesFromScreenLocation(point);
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        mapInterface.setOnCameraMoveListener(listener);
    }

    public void setOnMarkerClickListener(OnMapMarkerClickListener listener) {
        mapInterface.setOnMarkerClickListener(listener);
    }

    public void setOnMapGroundClickListener(OnMapGroundClickListener listener) {
        mapInterface.setOnMapGroundClickListener(listener);
    }
}
