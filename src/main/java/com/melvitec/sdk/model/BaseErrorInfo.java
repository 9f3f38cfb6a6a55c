/*
 * Extends ErrorInfo with a BaseErrorCode read from the JSON key code, while the message text stays
 * in ErrorInfo.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class BaseErrorInfo extends ErrorInfo {
    @SerializedName("code")
    @NonNull
    private BaseErrorCode code;

    @NonNull
    public BaseErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull BaseErrorCode code) {
        this.code = code;
    }

    /**
     * Shows the message then the code, each quoted.
     */
    @Override
    public String toString() {
        return "BaseErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
