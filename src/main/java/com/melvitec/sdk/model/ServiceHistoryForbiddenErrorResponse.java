/*
 * Error body whose class extends RemotoApiException and also implements Serializable. It wraps a
 * ServiceHistoryForbiddenErrorInfo that Gson reads from the JSON key error.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error response
 */
public class ServiceHistoryForbiddenErrorResponse extends RemotoApiException implements Serializable {

    /**
     * The no-argument constructor leaves error null until Gson or setError fills it.
     */
    public ServiceHistoryForbiddenErrorResponse() {
    }

    public ServiceHistoryForbiddenErrorResponse(@NonNull ServiceHistoryForbiddenErrorInfo error) {
        this.error = error;
    }

    @SerializedName("error")
    @NonNull
    private ServiceHistoryForbiddenErrorInfo error;

    /**
     * Error info
     *
     * @return The error
     */
    @NonNull
    public ServiceHistoryForbiddenErrorInfo getError() {
        return error;
    }

    /**
     * Error info
     *
     * @param error The error
     */
    public void setError(@NonNull ServiceHistoryForbiddenErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // The text begins with the label ServiceHistoryForbiddenResponse rather than the class
        // name, so searches of logged output must use that label.
        return "ServiceHistoryForbiddenResponse {"
                + "error='" + getError()
                + "'}";
    }
}
