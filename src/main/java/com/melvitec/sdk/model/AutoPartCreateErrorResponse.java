/*
 * Envelope that places an AutoPartCreateErrorInfo under the JSON key error, so Gson can parse the
 * body into a code and message.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unlike BaseErrorResponse, it is only Serializable and not a RemotoApiException subclass.
 */
public class AutoPartCreateErrorResponse implements Serializable {
    @SerializedName("error")
    @NonNull
    private AutoPartCreateErrorInfo error;

    public AutoPartCreateErrorResponse() {
    }

    public AutoPartCreateErrorResponse(@NonNull AutoPartCreateErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public AutoPartCreateErrorInfo getError() {
        return error;
    }

    public void setError(@NonNull AutoPartCreateErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "AutoPartCreateErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
