/*
 * One chart point that pairs a LocalTime, with no date or zone, with a boxed integer value. Gson
 * reads both from the time and value keys.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.LocalTime;

@SuppressWarnings("unused")
public class SpeedChartValue implements Serializable {

    @SerializedName("time")
    @NonNull
    private LocalTime time;

    @SerializedName("value")
    @NonNull
    private Integer value;

    public SpeedChartValue() {
    }

    public SpeedChartValue(@NonNull LocalTime time, @NonNull Integer value) {
        this.time = time;
        this.value = value;
    }

    public void setTime(@NonNull LocalTime time) {
        this.time = time;
    }

    public void setValue(@NonNull Integer value) {
        this.value = value;
    }

    @NonNull
    public LocalTime getTime() {
        return time;
    }

    @NonNull
    public Integer getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "SpeedChartValue {" +
                "time='" + getTime() + '\'' +
                ", value='" + getValue() + '\'' +
                '}';
    }
}
