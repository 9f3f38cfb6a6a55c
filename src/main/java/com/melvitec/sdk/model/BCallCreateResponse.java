package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Read-only response holding one phone number, marked non-null yet null until deserialization
 * fills it.
 */
public class BCallCreateResponse implements Serializable {

    @SerializedName("phone")
    @NonNull
    private String phone;

    public BCallCreateResponse() {
    }

    @NonNull
    public String getPhone() {
        return phone;
    }
}
