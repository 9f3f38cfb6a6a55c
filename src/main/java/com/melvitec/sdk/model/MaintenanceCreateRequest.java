/*
 * Holds the fields of a maintenance booking as Gson-mapped JSON: dealer, vehicle and service ids,
 * a required start time, and an optional end time, description and serviceman id.
 * MaintenanceRequest extends this class, so these accessors and JSON keys are shared by both.
 * Instances are plain mutable holders. The all-args constructor and the setters only assign, with
 * no validation or defaults. The @NonNull marks are lint hints, not runtime checks.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class MaintenanceCreateRequest implements Serializable {

    @SerializedName("dealerId")
    @NonNull
    private String dealerId;
    @SerializedName("vehicleId")
    @NonNull
    private String vehicleId;
    @SerializedName("dateStart")
    @NonNull
    private ZonedDateTime dateStart;
    /**
     * Optional, so callers must handle null; toString then prints dateEnd='null'.
     */
    @SerializedName("dateEnd")
    @Nullable
    private ZonedDateTime dateEnd;
    @SerializedName("serviceId")
    @NonNull
    private String serviceId;
    @SerializedName("description")
    @Nullable
    private String description;
    @SerializedName("servicemanId")
    @Nullable
    private String servicemanId;

    public MaintenanceCreateRequest() {

    }

    /**
     * Argument order follows the field order above. Both ZonedDateTime parameters sit in adjacent
     * positions, so swapping dateStart and dateEnd compiles without error.
     */
    public MaintenanceCreateRequest(@NonNull String dealerId, @NonNull String vehicleId, @NonNull ZonedDateTime dateStart, @Nullable ZonedDateTime dateEnd, @NonNull String serviceId, @Nullable String description, @Nullable String servicemanId) {

        this.dealerId = dealerId;
        this.vehicleId = vehicleId;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.serviceId = serviceId;
        this.description = description;
        this.servicemanId = servicemanId;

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
    public ZonedDateTime getDateStart() {
        return dateStart;
    }

    public void setDateStart(@NonNull ZonedDateTime dateStart) {
        this.dateStart = dateStart;
    }

    @Nullable
    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    @NonNull
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(@NonNull String serviceId) {
        this.serviceId = serviceId;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getServicemanId() {
        return servicemanId;
    }

    public void setServicemanId(@Nullable String servicemanId) {
        this.servicemanId = servicemanId;
    }

    @NonNull
    @Override
    public String toString() {
        // Wraps every value in single quotes, nulls included. MaintenanceRequest repeats these
        // seven entries in its own toString instead of calling this one.
        return "MaintenanceCreateRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dateStart='" + getDateStart() + '\'' +
                ", dateEnd='" + getDateEnd() + '\'' +
                ", serviceId='" + getServiceId() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", servicemanId='" + getServicemanId() + '\'' +
                '}';
    }
}
