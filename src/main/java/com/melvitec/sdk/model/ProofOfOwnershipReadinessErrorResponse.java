/*
 * Wraps one ProofOfOwnershipReadinessErrorInfo under the JSON key error, in an object that is also
 * a RemotoApiException, so the parsed readiness error is carried by an instance of that type.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ProofOfOwnershipReadinessErrorResponse is set of details about server response
 */

public class ProofOfOwnershipReadinessErrorResponse extends RemotoApiException implements Serializable {

    /**
     * error details
     */
    @SerializedName("error")
    @NonNull
    private ProofOfOwnershipReadinessErrorInfo error;

    /**
     * Gson uses this constructor, and error stays null until the error key is read or setError is
     * called.
     */
    public ProofOfOwnershipReadinessErrorResponse() {
    }

    public ProofOfOwnershipReadinessErrorResponse (
            @NonNull ProofOfOwnershipReadinessErrorInfo error
    ) {
        this.error = error;
    }

    /**
     * error details
     */
    @NonNull
    public ProofOfOwnershipReadinessErrorInfo getError() {
        return error;
    }

    /**
     * error details
     */
    public void setError(@NonNull ProofOfOwnershipReadinessErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Relies on the nested info's toString, so the output lists message, code, description and
        // support code.
        return "ProofOfOwnershipReadinessErrorResponse {" +
                "error='" + getError() + '\'' +
                "}";
    }
}
