/*
 * Adds an error details text to an availability test result. The successful and name values come
 * from the parent class, and toString prints them alongside errorDetails.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Result for failed availability test.
 */

public class FailedAvailabilityTestResult extends AvailabilityTestResult {

    /**
     * Read from the JSON key errorDetails. It stays null if Gson finds no such key.
     */
    @SerializedName("errorDetails")
    @NonNull
    private String errorDetails;

    @NonNull
    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(@NonNull String errorDetails) {
        this.errorDetails = errorDetails;
    }

    @Override
    public String toString() {
        return "FailedAvailabilityTestResult {successful='" + isSuccessful() + "', name='" + getName() +
                "', errorDetails='" + getErrorDetails() + "'}";
    }
}
