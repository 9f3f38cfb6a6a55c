/*
 * Wraps an insurance-creation error under the JSON key error, so Gson maps a body of the form
 * {"error": {...}} onto this object and the nested object onto InsuranceCreateErrorInfo.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceCreateErrorResponse implements Serializable {
    @SerializedName("error")
    @NonNull
    private InsuranceCreateErrorInfo error;

    public InsuranceCreateErrorResponse() {

    }

    public InsuranceCreateErrorResponse(@NonNull InsuranceCreateErrorInfo error) {
        this.error = error;
    }

    @NonNull
    public InsuranceCreateErrorInfo getError() {
        return error;
    }

    public void setError(@NonNull InsuranceCreateErrorInfo error) {
        this.error = error;
    }

    /**
     * Prints the nested error through its own toString, giving message and code inside
     * error='...'.
     */
    @Override
    public String toString() {
        return "InsuranceCreateErrorResponse {"
                + "error='" + getError() + '\''
                + '}';
    }
}
