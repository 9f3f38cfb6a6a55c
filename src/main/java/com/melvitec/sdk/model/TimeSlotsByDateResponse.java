package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * TimeSlots documents list for time period
 */
public class TimeSlotsByDateResponse implements Serializable {
    /**
     * The payload sits under the key result and the list is kept by reference. A parsed response
     * without that key leaves it null rather than empty.
     */
    @SerializedName("result")
    @NonNull
    private List<TimeSlotsByDate> result;

    public TimeSlotsByDateResponse() {
    }

    public TimeSlotsByDateResponse(@NonNull List<TimeSlotsByDate> result) {
        this.result = result;
    }

    /**
     * Gets time slots list.
     *
     * @return Time slots list.
     */
    @NonNull
    public List<TimeSlotsByDate> getResult() {
        return result;
    }

    /**
     * Sets time slots list.
     *
     * @param result Time slots list.
     */
    public void setResult(@NonNull List<TimeSlotsByDate> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TimeSlotsByDateResponse " +
                "{" +
                "result='" + getResult() + "'" +
                "}";
    }
}
