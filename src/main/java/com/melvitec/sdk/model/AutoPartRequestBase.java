/*
 * Holds the dealer id, vehicle id and description shared by AutoPartCreateRequest and
 * AutoPartRequest, each mapped to the JSON key of the same name. Gson also reads and writes these
 * private fields on subclass instances, because it walks the class hierarchy.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoPartRequestBase implements Serializable {
    @SerializedName("dealerId")
    @NonNull
    private String dealerId;
    @SerializedName("vehicleId")
    @NonNull
    private String vehicleId;
    @SerializedName("description")
    @NonNull
    private String description;

    public AutoPartRequestBase() {
    }

    /**
     * AutoPartCreateRequest and AutoPartRequest declare no constructors, so they get only implicit
     * no-argument ones. To set these three values on them, use the setters.
     */
    public AutoPartRequestBase(@NonNull String dealerId, @NonNull String vehicleId, @NonNull String description) {
        this.dealerId = dealerId;
        this.vehicleId = vehicleId;
        this.description = description;
    }

    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    @NonNull
    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(@NonNull String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "AutoPartRequestBase {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", description='" + getDescription() + '\'' +
                '}';
    }
}
