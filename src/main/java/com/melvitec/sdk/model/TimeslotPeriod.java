package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data structure with period to get time slots
 */
public class TimeslotPeriod implements Serializable {
    /**
     * This is a boxed Integer whose unit this class does not fix. Unboxing a null value, as after
     * the no-arg constructor, throws NullPointerException.
     */
    @SerializedName("timePeriod")
    @NonNull
    private Integer timePeriod;

    /**
     * This is a boxed Boolean under the JSON key showTimeSlotsIntervals. isShowTimeSlotsIntervals
     * returns it unchanged, null included.
     */
    @SerializedName("showTimeSlotsIntervals")
    @NonNull
    private Boolean showTimeSlotsIntervals;

    public TimeslotPeriod() {

    }

    public TimeslotPeriod(
            @NonNull Integer timePeriod,
            @NonNull Boolean showTimeSlotsIntervals) {

        this.timePeriod = timePeriod;
        this.showTimeSlotsIntervals = showTimeSlotsIntervals;
    }

    /**
     * Gets test drive duration.
     *
     * @return Test drive duration.
     */
    @NonNull
    public Integer getTimePeriod() {
        return timePeriod;
    }

    /**
     * Sets test drive duration.
     *
     * @param timePeriod Test drive duration.
     */
    public void setTimePeriod(@NonNull Integer timePeriod) {
        this.timePeriod = timePeriod;
    }

    /**
     * Gets timeslots interval flag.
     *
     * @return Timeslots interval flag.
     */
    @NonNull
    public Boolean isShowTimeSlotsIntervals() {
        return showTimeSlotsIntervals;
    }

    /**
     * Sets timeslots interval flag.
     *
     * @param showTimeSlotsIntervals Timeslots interval flag.
     */
    public void setShowTimeSlotsIntervals(@NonNull Boolean showTimeSlotsIntervals) {
        this.showTimeSlotsIntervals = showTimeSlotsIntervals;
    }

    @Override
    public String toString() {
        return "TimeslotPeriod " +
                "{" +
                "timePeriod='" + getTimePeriod() + "', " +
                "showTimeSlotsIntervals='" + isShowTimeSlotsIntervals() + "'" +
                "}";
    }
}
