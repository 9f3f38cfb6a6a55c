package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * TimeSlots availability on date
 */
public class TimeSlotsByDateShort implements Serializable {
    @SerializedName("date")
    @NonNull
    private ZonedDateTime date;

    /**
     * This is a boxed Boolean that stays null until set when built through the no-arg constructor.
     * Unboxing that null throws NullPointerException.
     */
    @SerializedName("hasAvailable")
    @NonNull
    private Boolean hasAvailable;

    public TimeSlotsByDateShort() {
    }

    public TimeSlotsByDateShort(@NonNull ZonedDateTime date, @NonNull Boolean hasAvailable) {
        this.date = date;
        this.hasAvailable = hasAvailable;
    }

    /**
     * Gets date of time slots.
     *
     * @return Date of time slots.
     */
    @NonNull
    public ZonedDateTime getDate() {
        return date;
    }

    /**
     * Sets date of time slots.
     *
     * @param date Date of time slots.
     */
    public void setDate(@NonNull ZonedDateTime date) {
        this.date = date;
    }

    /**
     * Gets availability of time slots on date.
     *
     * @return Availability of time slots on date.
     */
    @NonNull
    public Boolean isHasAvailable() {
        // The is-prefix belongs only to the getter name; the JSON key stays hasAvailable through
        // @SerializedName.
        return hasAvailable;
    }

    /**
     * Sets availability of time slots on date.
     *
     * @param hasAvailable Availability of time slots on date.
     */
    public void setHasAvailable(@NonNull Boolean hasAvailable) {
        this.hasAvailable = hasAvailable;
    }

    @Override
    public String toString() {
        return "TimeSlotsByDateShort " +
                "{" +
                "date='" + getDate() + "', " +
                "hasAvailable='" + isHasAvailable() + "'" +
                "}";
    }
}
