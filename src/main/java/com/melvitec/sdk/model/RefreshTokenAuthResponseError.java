/*
 * Models the error reply of a token refresh as a RemotoApiException subtype holding a
 * RefreshTokenAuthErrorCode under the JSON key "code", so the parsed code travels with that type.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenAuthResponseError extends RemotoApiException {
    @SerializedName("code")
    @NonNull
    private RefreshTokenAuthErrorCode code;

    public RefreshTokenAuthResponseError() {
    }

    public RefreshTokenAuthResponseError(@NonNull RefreshTokenAuthErrorCode code) {
        this.code = code;
    }

    @NonNull
    public RefreshTokenAuthErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull RefreshTokenAuthErrorCode code) {
        this.code = code;
    }

    /**
     * Shows only the code, not any state held by RemotoApiException.
     */
    @Override
    public String toString() {
        return "RefreshTokenAuthResponseError {" +
                "code='" + getCode() + '\'' +
                '}';
    }
}
