/*
 * Holds the fields shared by insurance requests: insurance category, brand, optional vehicle,
 * dealer and optional month count, with JSON keys set by SerializedName. InsuranceCreateRequest
 * and InsuranceRequest extend it, and their toString methods repeat these five values before their
 * own.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceBaseRequest implements Serializable {
    @SerializedName("insuranceType")
    @NonNull
    private InsuranceCategory insuranceType;

    @SerializedName("brandId")
    @NonNull
    private String brandId;

    @SerializedName("vehicleId")
    @Nullable
    private String vehicleId;

    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    /**
     * months is nullable; when it is null, Gson under its default settings leaves the months key
     * out of its output.
     */
    @SerializedName("months")
    @Nullable
    private Integer months;

    /**
     * Gson uses this no-argument constructor when reading JSON; every field starts null, including
     * those marked NonNull, until the payload or a setter fills it.
     */
    public InsuranceBaseRequest() {

    }

    /**
     * Stores the arguments as given with no checks; the NonNull marks are lint hints only, so null
     * values are kept.
     */
    public InsuranceBaseRequest(@NonNull InsuranceCategory insuranceType, @NonNull String brandId,
                                @Nullable String vehicleId, @NonNull String dealerId,
                                @Nullable Integer months) {
        this.insuranceType = insuranceType;
        this.brandId = brandId;
        this.vehicleId = vehicleId;
        this.dealerId = dealerId;
        this.months = months;
    }


    @NonNull
    public InsuranceCategory getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(@NonNull InsuranceCategory insuranceType) {
        this.insuranceType = insuranceType;
    }

    @NonNull
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(@NonNull String brandId) {
        this.brandId = brandId;
    }

    @Nullable
    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(@Nullable String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    @Nullable
    public Integer getMonths() {
        return months;
    }

    public void setMonths(@Nullable Integer months) {
        this.months = months;
    }

    @Override
    public String toString() {
        return "InsuranceBaseRequest {"
                + "insuranceType='" + getInsuranceType() + '\''
                + ", brandId='" + getBrandId() + '\''
                + ", vehicleId='" + getVehicleId() + '\''
                + ", dealerId='" + getDealerId() + '\''
                + ", months='" + getMonths() + '\''
                + '}';
    }
}
