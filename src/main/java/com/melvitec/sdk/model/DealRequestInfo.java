/*
 * Holds an optional request type together with three default values: a description and two ids.
 * Gson reads each one from its @SerializedName key. Every field is @Nullable, so any mix of them
 * may be absent, and readers must check each one. No equals or hashCode is defined, so two
 * instances holding the same values still count as different objects for equality.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealRequestInfo implements Serializable {
    @SerializedName("requestType")
    @Nullable
    private RequestType requestType;

    @SerializedName("requestDefaultDescription")
    @Nullable
    private String requestDefaultDescription;

    @SerializedName("requestDefaultCatalogCarId")
    @Nullable
    private String requestDefaultCatalogCarId;

    @SerializedName("requestDefaultMaintenanceGridItemId")
    @Nullable
    private String requestDefaultMaintenanceGridItemId;

    public DealRequestInfo() {
    }

    /**
     * Takes all four values in field order and stores them as given, nulls included. Passing the
     * two ids in swapped order still compiles, since both are strings, but fills the wrong fields.
     */
    public DealRequestInfo(@Nullable RequestType requestType, @Nullable String requestDefaultDescription, @Nullable String requestDefaultCatalogCarId, @Nullable String requestDefaultMaintenanceGridItemId) {
        this.requestType = requestType;
        this.requestDefaultDescription = requestDefaultDescription;
        this.requestDefaultCatalogCarId = requestDefaultCatalogCarId;
        this.requestDefaultMaintenanceGridItemId = requestDefaultMaintenanceGridItemId;
    }

    @Nullable
    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(@Nullable RequestType requestType) {
        this.requestType = requestType;
    }

    @Nullable
    public String getRequestDefaultDescription() {
        return requestDefaultDescription;
    }

    public void setRequestDefaultDescription(@Nullable String requestDefaultDescription) {
        this.requestDefaultDescription = requestDefaultDescription;
    }

    @Nullable
    public String getRequestDefaultCatalogCarId() {
        return requestDefaultCatalogCarId;
    }

    public void setRequestDefaultCatalogCarId(@Nullable String requestDefaultCatalogCarId) {
        this.requestDefaultCatalogCarId = requestDefaultCatalogCarId;
    }

    @Nullable
    public String getRequestDefaultMaintenanceGridItemId() {
        return requestDefaultMaintenanceGridItemId;
    }

    public void setRequestDefaultMaintenanceGridItemId(@Nullable String requestDefaultMaintenanceGridItemId) {
        this.requestDefaultMaintenanceGridItemId = requestDefaultMaintenanceGridItemId;
    }

    @Override
    public String toString() {
        // Prints each field in quotes, in declaration order. With the empty constructor the output
        // shows requestType='null', and likewise 'null' for the other three fields.
        return "DealRequestInfo {" +
                "requestType='" + getRequestType() + '\'' +
                ", requestDefaultDescription='" + getRequestDefaultDescription() + '\'' +
                ", requestDefaultCatalogCarId='" + getRequestDefaultCatalogCarId() + '\'' +
                ", requestDefaultMaintenanceGridItemId='" + getRequestDefaultMaintenanceGridItemId() + '\'' +
                '}';
    }
}
