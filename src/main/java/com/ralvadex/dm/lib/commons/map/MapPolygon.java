/*
 * Describes a polygon by its id, points, stroke color, stroke width and fill color, all in final
 * fields. The Builder collects points across add calls and copies them at build, so adding to the
 * builder afterwards does not change a polygon already built. Colors and width stay zero when not
 * set, and the id stays -1.
 */
package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon through the given points. An id of -1 lets the map choose the id.
 */
public class MapPolygon<T> {
    private final int id;
    private final List<LatLng> points;
    private final int strokeColor;
    private final float strokeWidth;
    private final int fillColor;

    private MapPolygon(int id, List<LatLng> points, int strokeColor, float strokeWidth, int fillColor) {
        this.id = id;
        this.points = points;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.fillColor = fillColor;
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

    public int getFillColor() {
        return fillColor;
    }

    public static class Builder<T> {
        /**
         * -1 is kept when id is never called, which leaves the choice of id to the map.
         */
        private int id = -1;
        private final List<LatLng> points = new ArrayList<>();
        private int strokeColor;
        private float strokeWidth;
        private int fillColor;

        public Builder<T> id(int id) {
            this.id = id;
            return this;
        }

        public Builder<T> add(List<LatLng> points) {
            // Appends to the points already added. For example, add([a, b]) then add([c]) gives a,
            // b, c.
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

        public Builder<T> fillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public MapPolygon<T> build() {
            // Copies the points, so each build gets its own list, separate from the builder's.
            return new MapPolygon<>(id, new ArrayList<>(points), strokeColor, strokeWidth, fillColor);
        }
    }
}
