/*
 * Names a payment and the payment profile to use for it. Both are required strings sent under the
 * JSON keys paymentId and paymentProfileId.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentRequest implements Serializable {

    @SerializedName("paymentId")
    @NonNull
    private String paymentId;

    @SerializedName("paymentProfileId")
    @NonNull
    private String paymentProfileId;

    /**
     * Both ids stay null until they are set. Nothing in this class checks that they were set.
     */
    public PaymentRequest() {
    }

    /**
     * Arguments are stored in order, payment id first and profile id second. Both are String, so
     * swapping them still compiles.
     */
    public PaymentRequest(
        @NonNull String paymentId,
        @NonNull String paymentProfileId
    ) {
        this.paymentId = paymentId;
        this.paymentProfileId = paymentProfileId;
    }

    /**
     * Идентификатор платежа
     */
    @NonNull
    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(@NonNull String paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Id профиля оплаты
     */
    @NonNull
    public String getPaymentProfileId() {
        return paymentProfileId;
    }

    public void setPaymentProfileId(@NonNull String paymentProfileId) {
        this.paymentProfileId = paymentProfileId;
    }

    @Override
    public String toString() {
        return "PaymentRequest {" +
            "paymentId='" + getPaymentId() + '\'' +
            ", paymentProfileId='" + getPaymentProfileId() + '\'' +
            '}';
    }
}
