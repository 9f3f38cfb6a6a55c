/*
 * Request body for creating a transmission entry under a national sales company. Gson writes
 * nationalSalesCompanyId, name and the optional carTransmissionTypeId under those exact keys.
 * Instances are filled either by the three-argument constructor or by the no-argument one followed
 * by setters. toString lists all three values in quotes.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class StockTransmissionCreateRequest implements Serializable {
    /**
     * Null after the no-argument constructor until setNationalSalesCompanyId or the full
     * constructor fills it.
     */
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId = null;

    @SerializedName("name")
    @NonNull
    private String name = null;

    /**
     * With Gson's default settings, a null value here is left out of the written JSON rather than
     * sent as null.
     */
    @SerializedName("carTransmissionTypeId")
    @Nullable
    private String carTransmissionTypeId = null;

    public StockTransmissionCreateRequest() {
    }

    /**
     * Arguments map one-to-one onto the three fields, in the same order as the JSON keys.
     */
    public StockTransmissionCreateRequest(@NonNull String nationalSalesCompanyId, @NonNull String name, @Nullable String carTransmissionTypeId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.name = name;
        this.carTransmissionTypeId = carTransmissionTypeId;
    }

    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @Nullable
    public String getCarTransmissionTypeId() {
        return carTransmissionTypeId;
    }

    public void setCarTransmissionTypeId(@Nullable String carTransmissionTypeId) {
        this.carTransmissionTypeId = carTransmissionTypeId;
    }

    @Override
    public String toString() {
        return "StockTransmissionCreateRequest {" +
                "nationalSalesCompanyId=" + "'" + getNationalSalesCompanyId() + "'" +
                ", name=" + "'" + getName() + "'" +
                ", carTransmissionTypeId=" + "'" + getCarTransmissionTypeId() + "'" +
                "}";
    }
}
