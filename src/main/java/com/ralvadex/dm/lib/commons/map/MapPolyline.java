/*
 * Holds the points and stroke of one line to draw on the map. The nested Builder collects these
 * values over several calls, and build() passes a copy of them to the private constructor.
 */
package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A polyline through the given points. An id of -1 lets the map choose the id.
 */
public class MapPolyline<T> {
    private final int id;
    private final List<LatLng> points;
    private final int strokeColor;
    private final float strokeWidth;

    /**
     * Private, so instances come only from Builder.build().
     */
    private MapPolyline(int id, List<LatLng> points, int strokeColor, float strokeWidth) {
        this.id = id;
        this.points = points;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public int getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public static class Builder<T> {
        private int id = -1;
        private final List<LatLng> points = new ArrayList<>();
        /**
         * Color and width stay 0 unless set before build().
         */
        private int strokeColor;
        private float strokeWidth;

        public Builder<T> id(int id) {
            this.id = id;
            return this;
        }

        public Builder<T> add(List<LatLng> points) {
            // Appends after any points added earlier, so repeated calls join their lists in call
            // order.
            this.points.addAll(points);
            return this;
        }

        public Builder<T> strokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder<T> strokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public MapPolyline<T> build() {
            // Copies the points, so later add() calls on this builder leave polylines built
            // earlier unchanged, and one builder can build several of them.
            return new MapPolyline<>(id, new ArrayList<>(points), strokeColor, strokeWidth);
        }
    }
}
