/*
 * Latitude and longitude pair stored as boxed Doubles under "latitude" and "longitude", set either
 * by the constructor or by Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coordinate implements Serializable {

    @SerializedName("latitude")
    @NonNull
    private Double latitude;

    @SerializedName("longitude")
    @NonNull
    private Double longitude;

    public Coordinate() {
    }

    public Coordinate(@NonNull Double latitude, @NonNull Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Both getters return boxed values, so a key missing from the JSON yields null, and unboxing
     * it to double throws NullPointerException.
     */
    @NonNull
    public Double getLatitude() {
        return latitude;
    }

    @NonNull
    public Double getLongitude() {
        return longitude;
    }
}
