/*
 * Holds geo fence settings read by Gson: whether the fence is enabled and editable, and its
 * polygon as a list of coordinates. Any of the three fields may be null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Geo fence settings entity.
 */

public class GeoFenceSettings implements Serializable {

    /**
     * The boxed Boolean gives three states: true, false, or null when the JSON left the key out.
     */
    @SerializedName("enabled")
    @Nullable
    private Boolean enabled;

    @SerializedName("editable")
    @Nullable
    private Boolean editable;

    /**
     * Coordinates are kept in list order. Nothing here checks how many points there are or whether
     * the shape is closed.
     */
    @SerializedName("polygon")
    @Nullable
    private List<Coordinate> polygon;

    public GeoFenceSettings() {

    }

    public GeoFenceSettings(@Nullable Boolean enabled, @Nullable Boolean editable, @Nullable List<Coordinate> polygon) {
        this.enabled = enabled;
        this.editable = editable;
        this.polygon = polygon;
    }

    /**
     * Returns the boxed value. A caller that tests it directly must handle null first.
     */
    @Nullable
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public Boolean isEditable() {
        return editable;
    }

    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
    }

    @Nullable
    public List<Coordinate> getPolygon() {
        return polygon;
    }

    public void setPolygon(@Nullable List<Coordinate> polygon) {
        this.polygon = polygon;
    }

    @Override
    public String toString() {
        return "GeoFenceSettings {enabled='" + isEnabled() + "', editable='" + isEditable() + "', polygon='" + getPolygon() + "'}";
    }
}
