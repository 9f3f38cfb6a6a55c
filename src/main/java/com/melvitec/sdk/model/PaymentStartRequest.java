/*
 * Carries what starting a payment needs: a tariff plan id, a vehicle id and an optional link
 * scheme for returning to the app, each under its JSON key.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentStartRequest implements Serializable {

    @SerializedName("planId")
    @NonNull
    private String planId;

    @SerializedName("vehicleId")
    @NonNull
    private String vehicleId;

    /**
     * This is the only optional field. When it is null, Gson's default settings leave it out of
     * the JSON.
     */
    @SerializedName("linkScheme")
    @Nullable
    private String linkScheme;

    public PaymentStartRequest() {
    }

    /**
     * planId and vehicleId are both String, so the compiler cannot catch them being passed in the
     * wrong order.
     */
    public PaymentStartRequest(
        @NonNull String planId,
        @NonNull String vehicleId,
        @Nullable String linkScheme
    ) {
        this.planId = planId;
        this.vehicleId = vehicleId;
        this.linkScheme = linkScheme;
    }

    /**
     * Тарифный план
     */
    @NonNull
    public String getPlanId() {
        return planId;
    }

    public void setPlanId(@NonNull String planId) {
        this.planId = planId;
    }

    /**
     * Автомобиль
     */
    @NonNull
    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(@NonNull String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Схема ссылки для возврата в приложение
     */
    @Nullable
    public String getLinkScheme() {
        return linkScheme;
    }

    public void setLinkScheme(@Nullable String linkScheme) {
        this.linkScheme = linkScheme;
    }

    @Override
    public String toString() {
        // A missing link scheme prints as linkScheme='null'.
        return "PaymentStartRequest {" +
            "planId='" + getPlanId() + '\'' +
            ", vehicleId='" + getVehicleId() + '\'' +
            ", linkScheme='" + getLinkScheme() + '\'' +
            '}';
    }
}
