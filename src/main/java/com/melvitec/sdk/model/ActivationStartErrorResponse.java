/*
 * Wrapper for a JSON body whose "error" key holds an ActivationStartErrorInfo. The field stays
 * null after the no-argument constructor until Gson or setError fills it, despite @NonNull.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationStartErrorResponse implements Serializable {

    @SerializedName("error")
    @NonNull
    private ActivationStartErrorInfo error;

    public ActivationStartErrorResponse() {

    }

    public ActivationStartErrorResponse(@NonNull ActivationStartErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public ActivationStartErrorInfo getError() {
        return this.error;
    }

    public void setError(@NonNull ActivationStartErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Nests the info object's own toString.
        return "ActivationStartErrorResponse {error='" + getError() + "'}";
    }
}
