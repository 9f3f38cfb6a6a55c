/*
 * Records one named check and whether it succeeded, read from the keys name and successful.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailabilityTestResult implements Serializable {
    @SerializedName("successful")
    @NonNull
    private Boolean successful;
    @SerializedName("name")
    @NonNull
    private String name;

    public AvailabilityTestResult() {
    }

    public AvailabilityTestResult(@NonNull Boolean successful, @NonNull String name) {
        this.successful = successful;
        this.name = name;
    }

    /**
     * Returns the boxed Boolean, so if (r.isSuccessful()) throws NullPointerException when the key
     * was missing. Boolean.TRUE.equals(r.isSuccessful()) treats an absent value as false instead.
     */
    @NonNull
    public Boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(@NonNull Boolean successful) {
        this.successful = successful;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AvailabilityTestResult {" +
                "successful='" + isSuccessful() + '\'' +
                ", name='" + getName() + '\'' +
                '}';
    }
}
