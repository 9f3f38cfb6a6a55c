/*
 * Wrapper for a JSON body whose "error" key holds an ActivationStartErrorInfoV1, the variant whose
 * code uses ActivationStartErrorCodeV1. The field stays null after the no-argument constructor
 * until Gson or setError fills it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationStartErrorResponseV1 implements Serializable {

    @SerializedName("error")
    @NonNull
    private ActivationStartErrorInfoV1 error;

    public ActivationStartErrorResponseV1() {

    }

    public ActivationStartErrorResponseV1(@NonNull ActivationStartErrorInfoV1 error) {
        this.error = error;
    }

    @NonNull
    public ActivationStartErrorInfoV1 getError() {
        return this.error;
    }

    public void setError(@NonNull ActivationStartErrorInfoV1 error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Nests the V1 info object's own toString.
        return "ActivationStartErrorResponseV1 {error='" + getError() + "'}";
    }
}
