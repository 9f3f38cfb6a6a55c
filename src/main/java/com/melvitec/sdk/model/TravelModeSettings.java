/*
 * Groups an optional enabled flag with a weekly point in time, made of a WeekDay plus an hour and
 * a minute, each mapped by Gson to the JSON key of the same name. The four values are independent,
 * since setting one neither requires nor changes another, so a partly filled object such as a day
 * with no hour is possible.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TravelModeSettings implements Serializable {

    @Nullable
    @SerializedName("enabled")
    private Boolean enabled;

    @Nullable
    @SerializedName("dayOfWeek")
    private WeekDay dayOfWeek;

    /**
     * Hour and minute are stored as given with no range check, so an hour of 25 or a minute of -1
     * is kept unchanged.
     */
    @Nullable
    @SerializedName("hour")
    private Integer hour;

    @Nullable
    @SerializedName("minute")
    private Integer minute;

    public TravelModeSettings() {
    }

    public TravelModeSettings(@Nullable Boolean enabled, @Nullable WeekDay dayOfWeek, @Nullable Integer hour, @Nullable Integer minute) {
        this.enabled = enabled;
        this.dayOfWeek = dayOfWeek;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Boxed Boolean, so a null here throws NullPointerException if it is unboxed in a condition.
     */
    @Nullable
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public WeekDay getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(@Nullable WeekDay dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Nullable
    public Integer getHour() {
        return hour;
    }

    public void setHour(@Nullable Integer hour) {
        this.hour = hour;
    }

    @Nullable
    public Integer getMinute() {
        return minute;
    }

    public void setMinute(@Nullable Integer minute) {
        this.minute = minute;
    }

    @Override
    public String toString() {
        return "TravelModeSettings {" +
                "enabled='" + isEnabled() + '\'' +
                ", dayOfWeek='" + getDayOfWeek() + '\'' +
                ", hour='" + getHour() + '\'' +
                ", minute='" + getMinute() + '\'' +
                '}';
    }
}
