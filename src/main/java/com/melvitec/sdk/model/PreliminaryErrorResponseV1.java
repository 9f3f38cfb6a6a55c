/*
 * Outer shape of a V1 preliminary error body, holding PreliminaryErrorInfoV1 under the JSON key
 * "error". It extends RemotoApiException, so a parsed body can be passed on where that type is
 * expected, which PreliminaryErrorResponse cannot be.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreliminaryErrorResponseV1 extends RemotoApiException implements Serializable {
    @SerializedName("error")
    @NonNull
    private PreliminaryErrorInfoV1 error;

    public PreliminaryErrorResponseV1() {
    }

    public PreliminaryErrorResponseV1(@NonNull PreliminaryErrorInfoV1 error) {
        this.error = error;
    }

    @NonNull
    public PreliminaryErrorInfoV1 getError() {
        return error;
    }

    public void setError(@NonNull PreliminaryErrorInfoV1 error) {
        this.error = error;
    }

    @NonNull
    @Override
    public String toString() {
        // The nested error prints through PreliminaryErrorInfoV1's toString, or as null when
        // unset.
        return "PreliminaryErrorResponseV1 {" +
                "error='" + getError() +
                "'}";
    }
}
