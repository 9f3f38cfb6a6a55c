/*
 * Adds the measured time in milliseconds to an availability test result. Name and success flag
 * come from AvailabilityTestResult, and this class adds only this one field plus a toString that
 * prints all three.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Successful test result. Includes the time it takes to get the result.
 */
public class SuccessfulAvailabilityTestResult extends AvailabilityTestResult {

    /**
     * Gson reads it from "elapsedTimeMilliseconds"; an Integer, so it is null rather than 0 if the
     * key is missing, and 250 here means a quarter of a second.
     */
    @SerializedName("elapsedTimeMilliseconds")
    @NonNull
    private Integer elapsedTimeMilliseconds;

    @NonNull
    public Integer getElapsedTimeMilliseconds() {
        return elapsedTimeMilliseconds;
    }

    public void setElapsedTimeMilliseconds(@NonNull Integer elapsedTimeMilliseconds) {
        this.elapsedTimeMilliseconds = elapsedTimeMilliseconds;
    }

    /**
     * Prints the inherited success flag and name through the parent's accessors before this
     * class's own field.
     */
    @Override
    public String toString() {
        return "SuccessfulAvailabilityTestResult {" +
                "successful='" + isSuccessful() + '\'' +
                ", name='" + getName() + '\'' +
                ", elapsedTimeMilliseconds='" + getElapsedTimeMilliseconds() + '\'' +
                '}';
    }
}
