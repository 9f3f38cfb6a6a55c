/*
 * Adds a typed insurance-creation error code, read from the JSON key code, to the message kept by
 * ErrorInfo; InsuranceCreateErrorResponse carries it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class InsuranceCreateErrorInfo extends ErrorInfo {
    @SerializedName("code")
    @NonNull
    private InsuranceCreateErrorCode code;

    @NonNull
    public InsuranceCreateErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull InsuranceCreateErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "InsuranceCreateErrorInfo {"
                + "message='" + getMessage() + '\''
                + ", code='" + getCode() + '\''
                + '}';
    }
}
