/*
 * Extends ErrorInfo with a typed code read from the JSON key code. The message field stays in
 * ErrorInfo and is read through its getter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AutoPartCreateErrorInfo extends ErrorInfo {
    @SerializedName("code")
    @NonNull
    private AutoPartCreateErrorCode code;

    @NonNull
    public AutoPartCreateErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull AutoPartCreateErrorCode code) {
        this.code = code;
    }

    /**
     * Prints the message before the code, both quoted.
     */
    @Override
    public String toString() {
        return "AutoPartCreateErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
