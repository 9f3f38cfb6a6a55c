/*
 * Models the error body returned when a proof-of-ownership pull fails. Gson fills the error code,
 * an optional description and a support code from the JSON keys named in each @SerializedName,
 * while the message comes from the inherited ErrorInfo. The accessors only read and write these
 * fields, and toString joins all four values into one line.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * ProofOfOwnershipPullErrorInfo is details about server response
 */

public class ProofOfOwnershipPullErrorInfo extends ErrorInfo {

    /**
     * code of error
     */
    @SerializedName("code")
    @NonNull
    private ProofOfOwnershipPullErrorCode code;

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
    public ProofOfOwnershipPullErrorCode getCode() {
        // Gson leaves this null when the JSON has no code key, because @NonNull is not checked at
        // runtime.
        return code;
    }

    /**
     * code of error
     */
    public void setCode(@NonNull ProofOfOwnershipPullErrorCode code) {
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
        // String concatenation prints any null field as the text null rather than throwing.
        return "ProofOfOwnershipPullErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                ", errorDescription='" + getErrorDescription() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                "}";
    }
}
