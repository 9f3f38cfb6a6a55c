/*
 * Wraps the list of AvailabilityTestResult entries found under the JSON key result; each entry
 * pairs a check name with a success flag.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AvailabilityResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<AvailabilityTestResult> result;

    public AvailabilityResponse() {
    }

    public AvailabilityResponse(@NonNull List<AvailabilityTestResult> result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this response. A reply
     * without result leaves null here.
     */
    @NonNull
    public List<AvailabilityTestResult> getResult() {
        return result;
    }

    public void setResult(@NonNull List<AvailabilityTestResult> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AvailabilityResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
