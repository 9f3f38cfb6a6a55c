/*
 * Outer wrapper matching a JSON body whose "error" key holds an ActivationCompleteErrorInfo, which
 * in turn carries the code and message. Although the field is marked @NonNull, it is null after
 * the no-argument constructor until Gson or setError fills it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationCompleteErrorResponse implements Serializable {

    @SerializedName("error")
    @NonNull
    private ActivationCompleteErrorInfo error;

    public ActivationCompleteErrorResponse() {

    }

    public ActivationCompleteErrorResponse(@NonNull ActivationCompleteErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public ActivationCompleteErrorInfo getError() {
        return this.error;
    }

    public void setError(@NonNull ActivationCompleteErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Nests the info object's own toString inside the quotes.
        return "ActivationCompleteErrorResponse {error='" + getError() + "'}";
    }
}
