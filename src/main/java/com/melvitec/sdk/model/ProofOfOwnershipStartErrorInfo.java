package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * ProofOfOwnershipStartErrorInfo is details about server response
 */

public class ProofOfOwnershipStartErrorInfo extends ErrorInfo {

    /**
     * code of error
     */
    @SerializedName("code")
    @NonNull
    private ProofOfOwnershipStartErrorCode code;

    /**
     * device readiness info
     */
    @SerializedName("deviceReadiness")
    @Nullable
    private ProofOfOwnershipDeviceReadinessInfo deviceReadiness;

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
    public ProofOfOwnershipStartErrorCode getCode() {
        // No constructor is declared, so every field starts null and Gson fills them from the
        // "code", "deviceReadiness", "errorDescription" and "supportCode" keys.
        return code;
    }

    /**
     * code of error
     */
    public void setCode(@NonNull ProofOfOwnershipStartErrorCode code) {
        this.code = code;
    }

    /**
     * support code
     */
    @NonNull
    public Integer getSupportCode() {
        // Unboxing an unset support code into int throws NullPointerException.
        return supportCode;
    }

    /**
     * Readiness status of the vehicle that complements the error message.
     */
    @Nullable
    public ProofOfOwnershipDeviceReadinessInfo getDeviceReadiness() {
        // Null when the server sent no "deviceReadiness" key, so check it before reading its
        // flags.
        return deviceReadiness;
    }

    /**
     * support code
     */
    public void setSupportCode(@NonNull Integer supportCode) {
        this.supportCode = supportCode;
    }

    /**
     * Readiness status of the vehicle that complements the error message.
     */
    public void setDeviceReadiness(@Nullable ProofOfOwnershipDeviceReadinessInfo deviceReadiness) {
        this.deviceReadiness = deviceReadiness;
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
        // Prints deviceReadiness through its own toString, nested inside quotes. An absent one
        // prints as 'null'.
        return "ProofOfOwnershipStartErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                ", errorDescription='" + getErrorDescription() + '\'' +
                ", deviceReadiness='" + getDeviceReadiness() + '\'' +
                "}";
    }
}
