/*
 * Carries the data needed to create a call: a required dealer id and optional department, car,
 * used car and accessory ids, each bound to a JSON key by @SerializedName. CallRequest extends
 * this class, so the fuller call record shares these five fields and their getters, and Gson
 * includes them when it maps either class. The class defines no equals or hashCode, so two
 * instances compare by identity.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Call info for creation
 */
public class CallCreateRequest implements Serializable {

    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    @SerializedName("departmentId")
    @Nullable
    private String departmentId;

    @SerializedName("carId")
    @Nullable
    private String carId;

    @SerializedName("usedCarId")
    @Nullable
    private String usedCarId;

    @SerializedName("accessoryId")
    @Nullable
    private String accessoryId;

    /**
     * Starts every id as null; dealerId stays null until a setter or the other constructor assigns
     * it.
     */
    public CallCreateRequest() {
    }

    public CallCreateRequest(@NonNull String dealerId, @Nullable String departmentId, @Nullable String carId, @Nullable String usedCarId, @Nullable String accessoryId) {
        this.dealerId = dealerId;
        this.departmentId = departmentId;
        this.carId = carId;
        this.usedCarId = usedCarId;
        this.accessoryId = accessoryId;
    }

    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    @Nullable
    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(@Nullable String departmentId) {
        this.departmentId = departmentId;
    }

    @Nullable
    public String getCarId() {
        return carId;
    }

    public void setCarId(@Nullable String carId) {
        this.carId = carId;
    }

    @Nullable
    public String getUsedCarId() {
        return usedCarId;
    }

    public void setUsedCarId(@Nullable String usedCarId) {
        this.usedCarId = usedCarId;
    }

    @Nullable
    public String getAccessoryId() {
        return accessoryId;
    }

    public void setAccessoryId(@Nullable String accessoryId) {
        this.accessoryId = accessoryId;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, the same ones that CallRequest's toString calls for
        // these shared fields.
        return "CallCreateRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", departmentId='" + getDepartmentId() + '\'' +
                ", carId='" + getCarId() + '\'' +
                ", usedCarId='" + getUsedCarId() + '\'' +
                ", accessoryId='" + getAccessoryId() + '\'' +
                '}';
    }
}
