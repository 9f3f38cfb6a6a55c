/*
 * Wrapper for a JSON body whose "error" key holds an ActivationContinueErrorInfo, which carries
 * the code, the optional lockTime and the inherited message. Despite @NonNull, the field is null
 * after the no-argument constructor until it is filled.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationContinueErrorResponse implements Serializable {

    @SerializedName("error")
    @NonNull
    private ActivationContinueErrorInfo error;

    public ActivationContinueErrorResponse() {

    }

    public ActivationContinueErrorResponse(@NonNull ActivationContinueErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public ActivationContinueErrorInfo getError() {
        return this.error;
    }

    public void setError(@NonNull ActivationContinueErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Prints the nested info through its own toString.
        return "ActivationContinueErrorResponse {error='" + getError() + "'}";
    }
}
