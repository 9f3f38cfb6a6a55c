/*
 * Gson-mapped error detail that adds a typed code, of type MaintenanceCreateErrorCode, to the
 * message inherited from ErrorInfo.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class MaintenanceCreateErrorInfo extends ErrorInfo {

    @SerializedName("code")
    @NonNull
    private MaintenanceCreateErrorCode code;

    @NonNull
    public MaintenanceCreateErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull MaintenanceCreateErrorCode code) {
        this.code = code;
    }

    @NonNull
    @Override
    public String toString() {
        // Combines the inherited message, read through getMessage, with the code; a code that was
        // never set prints as 'null'.
        return "MaintenanceCreateErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
