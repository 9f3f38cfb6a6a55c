/*
 * Extends ErrorInfo with a code typed as ActivationCompleteErrorCode and read from the JSON key
 * "code". The message shown in toString comes from the inherited getMessage.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ActivationCompleteErrorInfo extends ErrorInfo {

    @SerializedName("code")
    @NonNull
    private ActivationCompleteErrorCode code;

    @NonNull
    public ActivationCompleteErrorCode getCode() {
        return this.code;
    }

    public void setCode(@NonNull ActivationCompleteErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // A missing code prints as code='null'.
        return "ActivationCompleteErrorInfo {message='" + getMessage() + "', code='" + getCode() + "'}";
    }
}
