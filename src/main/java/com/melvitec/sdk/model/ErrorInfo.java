/*
 * Carries an optional error message from the JSON key "message". It is null when the key is
 * absent.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorInfo implements Serializable {

    @SerializedName("message")
    @Nullable
    private String message;

    public ErrorInfo() {
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
