/*
 * Models the error body returned when a proof-of-ownership readiness check fails. Gson fills the
 * error code, an optional description and a support code from the JSON keys named in each
 * @SerializedName, while the message comes from the inherited ErrorInfo. The accessors only read
 * and write these fields, and toString joins all four values into one line.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * ProofOfOwnershipReadinessErrorInfo is details about server response
 */

public class ProofOfOwnershipReadinessErrorInfo extends ErrorInfo {

    /**
     * code of error
     */
    @SerializedName("code")
    @NonNull
    private ProofOfOwnershipReadinessErrorCode code;

    /**
     * error description (if necessary)
     */
    @SerializedName("errorDescription")
    @Nullable
    private String errorDescription;

    /**
     * support code
     */
    @SerializedName("supportCode")
    @NonNull
    private Integer supportCode;

    /**
     * code of error
     */
    @NonNull
    public ProofOfOwnershipReadinessErrorCode getCode() {
        // Gson leaves this null when the JSON has no code key, because @NonNull is not checked at
        // runtime.
        return code;
    }

    /**
     * code of error
     */
    public void setCode(@NonNull ProofOfOwnershipReadinessErrorCode code) {
        this.code = code;
    }

    /**
     * support code
     */
    @NonNull
    public Integer getSupportCode() {
        // The value is boxed, so unboxing it into an int throws NullPointerException when the key
        // was absent.
        return supportCode;
    }

    /**
     * support code
     */
    public void setSupportCode(@NonNull Integer supportCode) {
        this.supportCode = supportCode;
    }

    /**
     * error description (if necessary)
     */
    @Nullable
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * error description (if necessary)
     */
    public void setErrorDescription(@Nullable String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        // Fields appear in the order message, code, description, support code, and a null field
        // prints as the text null.
        return "ProofOfOwnershipReadinessErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                ", errorDescription='" + getErrorDescription() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                "}";
    }
}
