/*
 * Result of starting a payment: an id and a status that setters can overwrite, plus an optional
 * payment URL that only Gson fills.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentStartResponse implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("status")
    @NonNull
    private PaymentStatus status;

    /**
     * Nullable and without a setter; check for null before opening or parsing it.
     */
    @SerializedName("paymentUrl")
    @Nullable
    private String paymentUrl;

    public PaymentStartResponse() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public PaymentStatus getStatus() {
        return status;
    }

    public void setStatus(@NonNull PaymentStatus status) {
        this.status = status;
    }

    @Nullable
    public String getPaymentUrl() {
        return paymentUrl;
    }
}
