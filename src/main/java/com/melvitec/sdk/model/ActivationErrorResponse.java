/*
 * Wrapper for a JSON body whose "error" key holds an ActivationErrorInfo. After the no-argument
 * constructor the field stays null until Gson or setError fills it, even though it is marked
 * @NonNull.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationErrorResponse implements Serializable {

    @SerializedName("error")
    @NonNull
    private ActivationErrorInfo error;

    public ActivationErrorResponse() {

    }

    public ActivationErrorResponse(@NonNull ActivationErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public ActivationErrorInfo getError() {
        return this.error;
    }

    public void setError(@NonNull ActivationErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Nests the info object's own toString.
        return "ActivationErrorResponse {error='" + getError() + "'}";
    }
}
