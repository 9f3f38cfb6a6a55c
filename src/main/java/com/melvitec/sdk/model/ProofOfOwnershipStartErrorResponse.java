/*
 * Wraps one ProofOfOwnershipStartErrorInfo under the JSON key error, in an object that is also a
 * RemotoApiException, so the parsed start error, including any device readiness, is carried by an
 * instance of that type.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ProofOfOwnershipStartErrorResponse is set of details about server response
 */

public class ProofOfOwnershipStartErrorResponse extends RemotoApiException implements Serializable {

    /**
     * error details
     */
    @SerializedName("error")
    @NonNull
    private ProofOfOwnershipStartErrorInfo error;

    /**
     * Gson uses this constructor, and error stays null until the error key is read or setError is
     * called.
     */
    public ProofOfOwnershipStartErrorResponse() {
    }

    public ProofOfOwnershipStartErrorResponse (
            @NonNull ProofOfOwnershipStartErrorInfo error
    ) {
        this.error = error;
    }

    /**
     * error details
     */
    @NonNull
    public ProofOfOwnershipStartErrorInfo getError() {
        return error;
    }

    /**
     * error details
     */
    public void setError(@NonNull ProofOfOwnershipStartErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // The nested toString adds device readiness, and a missing readiness prints as null.
        return "ProofOfOwnershipStartErrorResponse {" +
                "error='" + getError() + '\'' +
                "}";
    }
}
