/*
 * Outer shape of a PIN authentication error body, holding the detailed PinAuthResponseError under
 * the JSON key "error". Like its content, it extends RemotoApiException, so either level can be
 * passed on as that type.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthResponseErrorWrapper extends RemotoApiException implements Serializable {
    @SerializedName("error")
    @NonNull
    private PinAuthResponseError error;

    public PinAuthResponseErrorWrapper() {
    }

    public PinAuthResponseErrorWrapper(@NonNull PinAuthResponseError error) {
        this.error = error;
    }

    @NonNull
    public PinAuthResponseError getError() {
        return error;
    }

    public void setError(@NonNull PinAuthResponseError error) {
        this.error = error;
    }

    @NonNull
    @Override
    public String toString() {
        // The nested error prints through its own toString, or as null when unset.
        return "PinAuthResponseErrorResponse{" +
                "error=" + error +
                '}';
    }
}
