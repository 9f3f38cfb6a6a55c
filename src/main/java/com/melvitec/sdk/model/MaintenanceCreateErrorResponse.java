/*
 * Wraps a MaintenanceCreateErrorInfo under the JSON key error, so Gson can parse a body that is
 * one object with one error member. The no-arg constructor leaves error null until Gson or
 * setError assigns it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaintenanceCreateErrorResponse implements Serializable {

    @SerializedName("error")
    @NonNull
    private MaintenanceCreateErrorInfo error;

    public MaintenanceCreateErrorResponse() {

    }

    public MaintenanceCreateErrorResponse(@NonNull MaintenanceCreateErrorInfo error) {

        this.error = error;

    }

    @NonNull
    public MaintenanceCreateErrorInfo getError() {
        return error;
    }

    public void setError(@NonNull MaintenanceCreateErrorInfo error) {
        this.error = error;
    }

    @NonNull
    @Override
    public String toString() {
        // Embeds the nested info's own toString, so the output shows its message and code inside
        // this object's quotes.
        return "MaintenanceCreateErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
