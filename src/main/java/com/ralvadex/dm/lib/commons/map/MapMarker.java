/*
 * Holds a marker's id, position, carried data and options, plus a slot where the map
 * implementation stores its own marker object. The Builder gathers the options into a
 * BaseMarkerOptions and assigns the id. It uses the caller's id, or the next value of a shared
 * counter that starts at 1000. Position and data can still change after build. The options are
 * shared by reference, so setIcon changes what getMarkerOptions returns.
 */
package com.ralvadex.dm.lib.commons.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A marker at a position, drawn with its options. The map keeps its own object for the marker in
 * {@link #setMarker}. T is the type of the data the marker carries.
 */
public class MapMarker<T> {

    /**
     * Markers built without an id get one from here, above the small ids callers give.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1000);

    /**
     * An explicit id is used as given, and duplicates between markers are not checked here.
     */
    private final long id;
    private LatLng latLng;
    private final BaseMarkerOptions markerOptions;
    private T data;
    /**
     * Typed Object so a marker from any map library fits. Callers cast it back to the type the map
     * stored.
     */
    private Object marker;

    private MapMarker(long id, LatLng latLng, BaseMarkerOptions markerOptions, T data) {
        this.id = id;
        this.latLng = latLng;
        this.markerOptions = markerOptions;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public BaseMarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    public void setIcon(Bitmap icon) {
        // Updates the icon and its derived icon id in the options. An object the map already drew
        // is not touched here.
        markerOptions.setIcon(icon);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getMarker() {
        return marker;
    }

    public void setMarker(Object marker) {
        this.marker = marker;
    }

    public static class Builder<T> {
        private final BaseMarkerOptions options;
        /**
         * -1 means unset, so an explicit id(-1) also gets a counter value at build.
         */
        private long id = -1;
        private LatLng position;
        private T data;

        public Builder(MarkerOptionsInterface options) {
            // A BaseMarkerOptions is used itself, so builder calls change the caller's object. Any
            // other MarkerOptionsInterface is replaced by fresh defaults.
            this.options = options instanceof BaseMarkerOptions ? (BaseMarkerOptions) options : new BaseMarkerOptions();
        }

        public Builder<T> id(long id) {
            this.id = id;
            return this;
        }

        public Builder<T> position(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder<T> bitmap(Bitmap bitmap) {
            options.setIcon(bitmap);
            return this;
        }

        public Builder<T> drawable(Drawable drawable) {
            // The drawable is converted first, so the icon id follows the converted bitmap.
            options.setIcon(ImageUtils.drawable2Bitmap(drawable));
            return this;
        }

        public Builder<T> anchor(Anchor anchor) {
            options.setAnchor(anchor);
            return this;
        }

        public Builder<T> rotation(float rotation) {
            options.setRotation(rotation);
            return this;
        }

        public Builder<T> rotationAlignment(RotateAlignment rotationAlignment) {
            options.setRotationAlignment(rotationAlignment);
            return this;
        }

        public Builder<T> layer(Layer layer) {
            options.setLayer(layer);
            return this;
        }

        public Builder<T> data(T data) {
            this.data = data;
            return this;
        }

        public MapMarker<T> build() {
            // getAndIncrement is atomic, so concurrent builds get distinct ids. Example: the first
            // two builds without an id in a process get 1000 and then 1001. Building twice from
            // one builder shares one options object.
            return new MapMarker<>(id == -1 ? NEXT_ID.getAndIncrement() : id, position, options, data);
        }
    }
}
