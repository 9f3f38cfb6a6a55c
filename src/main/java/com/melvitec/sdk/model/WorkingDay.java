/*
 * Describes one day of a working schedule like WorkDay, but its start and end times are
 * OffsetTime, which carries a UTC offset with the clock time. Times from sources in different
 * offsets can therefore be compared or converted; nothing checks that endTime follows startTime.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.OffsetTime;

/**
 * Рабочий день
 */
public class WorkingDay implements Serializable {
    /**
     * Leaves all three fields null for Gson or the setters to fill.
     */
    public WorkingDay() {
    }

    /**
     * Arguments are stored as given; the day and each time may be null.
     */
    public WorkingDay(@Nullable DayOfWeek dayOfWeek, @Nullable OffsetTime startTime, @Nullable OffsetTime endTime) {
        this.dayOfWeek = dayOfWeek;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * День недели
     */
    @SerializedName("dayOfWeek")
    @Nullable
    private DayOfWeek dayOfWeek;

    public @Nullable DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(@Nullable DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Время начала дня
     */
    @SerializedName("startTime")
    @Nullable
    private OffsetTime startTime;

    public @Nullable OffsetTime getStartTime() {
        return startTime;
    }

    public void setStartTime(@Nullable OffsetTime startTime) {
        this.startTime = startTime;
    }

    /**
     * Время окончания дня
     */
    @SerializedName("endTime")
    @Nullable
    private OffsetTime endTime;

    public @Nullable OffsetTime getEndTime() {
        return endTime;
    }

    public void setEndTime(@Nullable OffsetTime endTime) {
        this.endTime = endTime;
    }


    @Override
    public String toString() {
        // An OffsetTime prints with its offset, e.g. startTime='09:00+03:00', and a missing time
        // prints as 'null'.
        return "WorkingDay {" +
                "dayOfWeek='" + getDayOfWeek() + '\'' +
                ", startTime='" + getStartTime() + '\'' +
                ", endTime='" + getEndTime() + '\'' +
                '}';
    }
}
