/*
 * Holds the fields sent to create a credit request: a dealer id, an optional vehicle id, a credit
 * type, an amount and a number of months. Gson maps each one from its @SerializedName key. The
 * five-argument constructor sets all of them in one step, while the empty one leaves them null for
 * Gson or the setters to fill.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCreateRequest implements Serializable {
    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    @SerializedName("vehicleId")
    @Nullable
    private String vehicleId;

    @SerializedName("type")
    @NonNull
    private CreditType type;

    /**
     * Stored as a boxed Integer exactly as given. No range check is made here, so zero or negative
     * values pass through unchanged.
     */
    @SerializedName("amount")
    @NonNull
    private Integer amount;

    @SerializedName("months")
    @NonNull
    private Integer months;

    public CreditCreateRequest() {
    }

    public CreditCreateRequest(@NonNull String dealerId, @Nullable String vehicleId, @NonNull CreditType type, @NonNull Integer amount, @NonNull Integer months) {
        this.dealerId = dealerId;
        this.vehicleId = vehicleId;
        this.type = type;
        this.amount = amount;
        this.months = months;
    }

    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    @Nullable
    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(@Nullable String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @NonNull
    public CreditType getType() {
        return type;
    }

    public void setType(@NonNull CreditType type) {
        this.type = type;
    }

    @NonNull
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(@NonNull Integer amount) {
        this.amount = amount;
    }

    @NonNull
    public Integer getMonths() {
        return months;
    }

    public void setMonths(@NonNull Integer months) {
        this.months = months;
    }

    @Override
    public String toString() {
        return "CreditCreateRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", type='" + getType() + '\'' +
                ", amount='" + getAmount() + '\'' +
                ", months='" + getMonths() + '\'' +
                '}';
    }
}
