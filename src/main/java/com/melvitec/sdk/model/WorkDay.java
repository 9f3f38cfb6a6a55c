/*
 * Describes one day of a working schedule: the day of week plus start and end clock times held as
 * LocalTime, which carries no zone or offset. Nothing requires endTime to be after startTime, and
 * either time may stay null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;

/**
 * Рабочий день
 */
public class WorkDay implements Serializable {
    /**
     * Only the day is set here; both times stay null until their setters are called.
     */
    public WorkDay(@Nullable DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Each argument is stored as given, with no ordering or null checks.
     */
    public WorkDay(@Nullable DayOfWeek dayOfWeek, @Nullable LocalTime startTime, @Nullable LocalTime endTime) {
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
     * Время начала дня без учета часового пояса
     */
    @SerializedName("startTime")
    @Nullable
    private LocalTime startTime;

    public @Nullable LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(@Nullable LocalTime startTime) {
        this.startTime = startTime;
    }

    /**
     * Время окончания дня без учета часового пояса
     */
    @SerializedName("endTime")
    @Nullable
    private LocalTime endTime;

    public @Nullable LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(@Nullable LocalTime endTime) {
        this.endTime = endTime;
    }


    @Override
    public String toString() {
        // A LocalTime prints in ISO form, e.g. startTime='09:00', and a missing time prints as
        // 'null'.
        return "WorkDay {" +
                "dayOfWeek='" + getDayOfWeek() + '\'' +
                ", startTime='" + getStartTime() + '\'' +
                ", endTime='" + getEndTime() + '\'' +
                '}';
    }
}
