/*
 * Carries the error code returned for a failed one-time-code sign-in. Because it extends
 * RemotoApiException, an instance can be used anywhere that type is expected.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class OtpAuthResponseError extends RemotoApiException {

    @SerializedName("code")
    @NonNull
    private OtpAuthErrorCode code;

    /**
     * Leaves code null until Gson or setCode fills it.
     */
    public OtpAuthResponseError() {
    }

    public OtpAuthResponseError(
        @NonNull OtpAuthErrorCode code
    ) {
        this.code = code;
    }

    /**
     * Код ошибки
     */
    @NonNull
    public OtpAuthErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull OtpAuthErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "OtpAuthResponseError {" +
            "code='" + getCode() + '\'' +
            '}';
    }
}
