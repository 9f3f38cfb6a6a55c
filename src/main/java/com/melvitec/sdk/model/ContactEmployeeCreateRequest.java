/*
 * Request body pairing an employee id with a message, serialized by Gson under "employeeId" and
 * "message". It has no setters, so the two-argument constructor is how code fills it. The
 * no-argument constructor leaves both fields null until Gson sets them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactEmployeeCreateRequest implements Serializable {

    @SerializedName("employeeId")
    @NonNull
    private String employeeId;

    @SerializedName("message")
    @NonNull
    private String message;

    public ContactEmployeeCreateRequest() {
    }

    public ContactEmployeeCreateRequest(@NonNull String employeeId, @NonNull String message) {
        this.employeeId = employeeId;
        this.message = message;
    }

    @NonNull
    public String getEmployeeId() {
        return employeeId;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
