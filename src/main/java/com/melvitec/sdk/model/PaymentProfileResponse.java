/*
 * Holds the payment profiles returned by a lookup, read as a list from the JSON key result.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentProfileResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<PaymentProfile> result;

    public PaymentProfileResponse() {
    }

    /**
     * Stores the given list itself, and getResult returns that same reference. Edits made through
     * either one change this response.
     */
    public PaymentProfileResponse(@NonNull List<PaymentProfile> result) {
        this.result = result;
    }

    /**
     * Найденные профили
     */
    @NonNull
    public List<PaymentProfile> getResult() {
        return result;
    }

    public void setResult(@NonNull List<PaymentProfile> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PaymentProfileResponse {" +
            "result='" + getResult() + '\'' +
            '}';
    }
}
