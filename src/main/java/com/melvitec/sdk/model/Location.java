/*
 * Read-only latitude and longitude pair with no setters or constructor arguments, so only Gson
 * fills it. The getters return boxed Doubles.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {

    @SerializedName("latitude")
    @NonNull
    private Double latitude;

    @SerializedName("longitude")
    @NonNull
    private Double longitude;

    public Location() {
    }

    @NonNull
    public Double getLatitude() {
        return latitude;
    }

    @NonNull
    public Double getLongitude() {
        return longitude;
    }
}
