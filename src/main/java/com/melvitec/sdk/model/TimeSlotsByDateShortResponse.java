package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * TimeSlots availability by dates documents list for time period
 */
public class TimeSlotsByDateShortResponse implements Serializable {
    /**
     * The per-date availability list sits under the key result. The list is stored by reference,
     * and it stays null when the key is absent from parsed JSON.
     */
    @SerializedName("result")
    @NonNull
    private List<TimeSlotsByDateShort> result;

    public TimeSlotsByDateShortResponse() {
    }

    public TimeSlotsByDateShortResponse(@NonNull List<TimeSlotsByDateShort> result) {
        this.result = result;
    }

    /**
     * Gets time slots list availability by date.
     *
     * @return Time slots list availability by date.
     */
    @NonNull
    public List<TimeSlotsByDateShort> getResult() {
        return result;
    }

    /**
     * Sets time slots list availability by date.
     *
     * @param result Time slots list availability by date.
     */
    public void setResult(@NonNull List<TimeSlotsByDateShort> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TimeSlotsByDateShortResponse " +
                "{" +
                "result='" + getResult() + "'" +
                "}";
    }
}
