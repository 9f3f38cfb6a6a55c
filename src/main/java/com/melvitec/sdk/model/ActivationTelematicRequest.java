/*
 * Holds one vehicle identifier string bound to the JSON key "vehicleId". The no-argument
 * constructor leaves it null until setVehicleId is called, so the one-argument constructor builds
 * a complete object in one step.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationTelematicRequest implements Serializable {

    @SerializedName("vehicleId")
    @NonNull
    private String vehicleId;

    public ActivationTelematicRequest() {

    }

    public ActivationTelematicRequest(@NonNull String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @NonNull
    public String getVehicleId() {
        return this.vehicleId;
    }

    public void setVehicleId(@NonNull String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String toString() {
        return "ActivationTelematicRequest {vehicleId='" + getVehicleId() + "'}";
    }
}
