/*
 * Wraps one BirthDateFormat value read from the JSON key format.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BirthDateSettings implements Serializable {
    @SerializedName("format")
    @NonNull
    private BirthDateFormat format;

    public BirthDateSettings() {
    }

    public BirthDateSettings(@NonNull BirthDateFormat format) {
        this.format = format;
    }

    @NonNull
    public BirthDateFormat getFormat() {
        return format;
    }

    public void setFormat(@NonNull BirthDateFormat format) {
        this.format = format;
    }

    @Override
    public String toString() {
        return "BirthDateSettings {" +
                "format='" + getFormat() + '\'' +
                '}';
    }
}
