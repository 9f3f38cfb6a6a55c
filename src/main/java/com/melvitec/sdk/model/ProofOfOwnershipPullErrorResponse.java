/*
 * Wraps one ProofOfOwnershipPullErrorInfo under the JSON key error, in an object that is also a
 * RemotoApiException, so the parsed pull error is carried by an instance of that type.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ProofOfOwnershipPullErrorResponse is set of details about server response.
 */

public class ProofOfOwnershipPullErrorResponse extends RemotoApiException implements Serializable {

    /**
     * error details
     */
    @SerializedName("error")
    @NonNull
    private ProofOfOwnershipPullErrorInfo error;

    /**
     * Gson uses this constructor, and error stays null until the error key is read or setError is
     * called.
     */
    public ProofOfOwnershipPullErrorResponse() {
    }

    public ProofOfOwnershipPullErrorResponse (
            @NonNull ProofOfOwnershipPullErrorInfo error
    ) {
        this.error = error;
    }

    /**
     * error details
     */
    @NonNull
    public ProofOfOwnershipPullErrorInfo getError() {
        return error;
    }

    /**
     * error details
     */
    public void setError(@NonNull ProofOfOwnershipPullErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Relies on the nested info's toString, so the output lists message, code, description and
        // support code.
        return "ProofOfOwnershipPullErrorResponse {" +
                "error='" + getError() + '\'' +
                "}";
    }
}
