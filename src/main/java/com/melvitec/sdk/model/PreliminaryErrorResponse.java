/*
 * Outer shape of a preliminary error body, holding a PreliminaryErrorInfo under the JSON key
 * "error". Unlike PreliminaryErrorResponseV1, it does not extend RemotoApiException and stays a
 * plain Serializable value.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreliminaryErrorResponse implements Serializable {
    @SerializedName("error")
    @NonNull
    private PreliminaryErrorInfo error;

    public PreliminaryErrorResponse() {
    }

    public PreliminaryErrorResponse(@NonNull PreliminaryErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public PreliminaryErrorInfo getError() {
        return error;
    }

    public void setError(@NonNull PreliminaryErrorInfo error) {
        this.error = error;
    }

    @NonNull
    @Override
    public String toString() {
        return "PreliminaryErrorResponse {" +
                "error='" + getError() +
                "'}";
    }
}
