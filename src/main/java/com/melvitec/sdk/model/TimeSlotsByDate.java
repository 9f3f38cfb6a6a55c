package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * TimeSlots for different date and time
 */
public class TimeSlotsByDate implements Serializable {
    /**
     * The TimeSlot entries hold times only, so this is the only date information in the group.
     */
    @SerializedName("date")
    @NonNull
    private ZonedDateTime date;

    @SerializedName("showType")
    @NonNull
    private TimeSlotsShowType showType;

    /**
     * The caller's list is kept by reference, with no copy in the constructor, getter or setter,
     * so a change made through any of them is seen by all holders. An empty list is accepted.
     */
    @SerializedName("timeslots")
    @NonNull
    private List<TimeSlot> timeslots;

    /**
     * Gson fills fields through this constructor. A missing timeslots key leaves the list null
     * rather than empty.
     */
    public TimeSlotsByDate() {
    }

    public TimeSlotsByDate(
            @NonNull ZonedDateTime date,
            @NonNull TimeSlotsShowType showType,
            @NonNull List<TimeSlot> timeslots) {

        this.date = date;
        this.showType = showType;
        this.timeslots = timeslots;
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
     * Gets time schedule type.
     *
     * @return Time schedule type.
     */
    @NonNull
    public TimeSlotsShowType getShowType() {
        return showType;
    }

    /**
     * Sets time schedule type.
     *
     * @param showType Time schedule type.
     */
    public void setShowType(@NonNull TimeSlotsShowType showType) {
        this.showType = showType;
    }

    /**
     * Gets list of time slots for test drive registration.
     *
     * @return List of time slots for test drive registration.
     */
    @NonNull
    public List<TimeSlot> getTimeslots() {
        return timeslots;
    }

    /**
     * Sets list of time slots for test drive registration.
     *
     * @param timeslots List of time slots for test drive registration.
     */
    public void setTimeslots(@NonNull List<TimeSlot> timeslots) {
        this.timeslots = timeslots;
    }

    @Override
    public String toString() {
        // timeslots prints using the list's own toString, for example '[]' for an empty ArrayList.
        return "TimeSlotsByDate " +
                "{" +
                "date='" + getDate() + "', " +
                "timeslots='" + getTimeslots() + "'" +
                "}";
    }
}
