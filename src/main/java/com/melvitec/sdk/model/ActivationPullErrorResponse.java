/*
 * Wrapper for a JSON body whose "error" key holds an ActivationPullErrorInfo, which carries the
 * code, support code, optional lock time and inherited message. The field is null after the
 * no-argument constructor until Gson or setError fills it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationPullErrorResponse implements Serializable {

    @SerializedName("error")
    @NonNull
    private ActivationPullErrorInfo error;

    public ActivationPullErrorResponse() {

    }

    public ActivationPullErrorResponse(@NonNull ActivationPullErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public ActivationPullErrorInfo getError() {
        return this.error;
    }

    public void setError(@NonNull ActivationPullErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Nests the info object's own toString.
        return "ActivationPullErrorResponse {error='" + getError() + "'}";
    }
}
