// Stands in for com.mapbox.mapboxsdk.maps.Projection (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/**
 * Turns map coordinates into view pixels and back (Web Mercator, 512 px tiles), around the camera target placed at
 * the centre of the view's padded area.
 */
public class Projection {

    static final double TILE_SIZE = 512;
    private static final double MAX_LATITUDE = 85.0511287798;

    private final MapboxMap mapboxMap;
    private final MapView mapView;

    Projection(MapboxMap mapboxMap, MapView mapView) {
        this.mapboxMap = mapboxMap;
        this.mapView = mapView;
    }

    /**
     * Uses a flat Web Mercator scale around the camera target and the padded centre, with no
     * bearing or tilt, which Mapbox also applies.
     */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        int[] padding = mapboxMap.getPadding();
        return new PointF(
                (float) (centerX(padding) + (x(latLng.getLongitude()) - x(camera.target.getLongitude())) * scale),
                (float) (centerY(padding) + (y(latLng.getLatitude()) - y(camera.target.getLatitude())) * scale));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        int[] padding = mapboxMap.getPadding();
        return new LatLng(
                latitude(y(camera.target.getLatitude()) + (point.y - centerY(padding)) / scale),
                longitude(x(camera.target.getLongitude()) + (point.x - centerX(padding)) / scale));
    }

    /**
     * Holds only latLngBounds, taken from the top-left and bottom-right view corners, unlike
     * Mapbox, whose VisibleRegion also gives the four corner points.
     */
    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds.Builder()
                .include(fromScreenLocation(new PointF(0, 0)))
                .include(fromScreenLocation(new PointF(mapView.getWidth(), mapView.getHeight())))
                .build());
    }

    private double centerX(int[] padding) {
        return padding[0] + (mapView.getWidth() - padding[0] - padding[2]) / 2.0;
    }

    private double centerY(int[] padding) {
        return padding[1] + (mapView.getHeight() - padding[1] - padding[3]) / 2.0;
    }

    /** Longitude as a share of the world's width, 0 at 180 W. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a share of the world's height, 0 at the top. */
    static double y(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
