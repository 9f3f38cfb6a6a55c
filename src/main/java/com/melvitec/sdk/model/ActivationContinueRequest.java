/*
 * Holds an optional VehicleConfiguration under the JSON key "vehicle". The field is nullable and
 * both constructors accept null, so a request can be built with no vehicle at all.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationContinueRequest implements Serializable {

    @SerializedName("vehicle")
    @Nullable
    private VehicleConfiguration vehicle;

    public ActivationContinueRequest() {

    }

    public ActivationContinueRequest(@Nullable VehicleConfiguration vehicle) {
        this.vehicle = vehicle;
    }

    @Nullable
    public VehicleConfiguration getVehicle() {
        return this.vehicle;
    }

    public void setVehicle(@Nullable VehicleConfiguration vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public String toString() {
        // With no vehicle the output reads vehicle='null'.
        return "ActivationContinueRequest {vehicle='" + getVehicle() + "'}";
    }
}
