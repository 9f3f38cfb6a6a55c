/*
 * Places a BaseErrorInfo under the JSON key error and extends RemotoApiException. One object
 * therefore carries the parsed error body and also fits where that type is expected.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseErrorResponse extends RemotoApiException implements Serializable {
    @SerializedName("error")
    @NonNull
    private BaseErrorInfo error;

    public BaseErrorResponse() {
    }

    public BaseErrorResponse(@NonNull BaseErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public BaseErrorInfo getError() {
        return error;
    }

    public void setError(@NonNull BaseErrorInfo error) {
        this.error = error;
    }

    /**
     * The nested BaseErrorInfo prints through its own toString.
     */
    @Override
    public String toString() {
        return "BaseErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
