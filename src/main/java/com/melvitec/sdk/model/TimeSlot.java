package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.LocalTime;

/**
 * Data structure with Test drive time slot
 */
public class TimeSlot implements Serializable {
    /**
     * LocalTime carries no date or zone. Within TimeSlotsByDate, the date is held only on the
     * parent.
     */
    @SerializedName("start")
    @NonNull
    private LocalTime start;

    @SerializedName("end")
    @NonNull
    private LocalTime end;

    /**
     * This is a boxed Boolean. Unboxing it while null, as after the no-arg constructor, throws
     * NullPointerException.
     */
    @SerializedName("isAvailable")
    @NonNull
    private Boolean isAvailable;

    public TimeSlot() {

    }

    public TimeSlot(
            @NonNull LocalTime start,
            @NonNull LocalTime end,
            @NonNull Boolean isAvailable) {

        this.start = start;
        this.end = end;
        this.isAvailable = isAvailable;
    }

    /**
     * Gets start time.
     *
     * @return Start time.
     */
    @NonNull
    public LocalTime getStart() {
        return start;
    }

    /**
     * Sets start time.
     *
     * @param start Start time.
     */
    public void setStart(@NonNull LocalTime start) {
        this.start = start;
    }

    /**
     * Gets end time.
     *
     * @return End time.
     */
    @NonNull
    public LocalTime getEnd() {
        return end;
    }

    /**
     * Sets end time.
     *
     * @param end End time.
     */
    public void setEnd(@NonNull LocalTime end) {
        this.end = end;
    }

    /**
     * Gets availability of timeslot.
     *
     * @return Is timeslot available.
     */
    @NonNull
    public Boolean isAvailable() {
        // The getter reuses the field name instead of getIsAvailable. Gson reads the field, so the
        // method name does not affect the JSON.
        return isAvailable;
    }

    /**
     * Sets availability of timeslot.
     *
     * @param isAvailable Is timeslot available.
     */
    public void setIsAvailable(@NonNull Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * For example, start 10:00, end 11:00 and available true print as TimeSlot {start='10:00',
     * end='11:00', isAvailable='true'}.
     */
    @Override
    public String toString() {
        return "TimeSlot " +
                "{" +
                "start='" + getStart() + "', " +
                "end='" + getEnd() + "', " +
                "isAvailable='" + isAvailable() + "'" +
                "}";
    }
}
