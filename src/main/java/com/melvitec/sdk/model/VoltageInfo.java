/*
 * Holds one reading of the vehicle's on-board supply voltage together with its allowed lower and
 * upper bounds, as a Serializable value object whose fields Gson maps to the JSON keys min, max
 * and value. The constructors and setters store what they are given without checking that min is
 * at most max or that value lies between them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Информация о напряжении в бортовой сети автомобиля в определенный момент
 */
public class VoltageInfo implements Serializable {
    public VoltageInfo() {
    }

    public VoltageInfo(@NonNull Double min, @NonNull Double max, @Nullable Double value) {
        this.min = min;
        this.max = max;
        this.value = value;
    }

    /**
     * Минимально допустимое напряжение
     */
    @SerializedName("min")
    @NonNull
    private Double min;

    public @NonNull Double getMin() {
        return min;
    }

    public void setMin(@NonNull Double min) {
        this.min = min;
    }

    /**
     * Максимально допустимое напряжение
     */
    @SerializedName("max")
    @NonNull
    private Double max;

    public @NonNull Double getMax() {
        return max;
    }

    public void setMax(@NonNull Double max) {
        this.max = max;
    }

    /**
     * Текущее напряжение
     */
    @SerializedName("value")
    @Nullable
    private Double value;

    public @Nullable Double getValue() {
        return value;
    }

    public void setValue(@Nullable Double value) {
        this.value = value;
    }


    @Override
    public String toString() {
        // Each value is quoted, and a missing current value prints as 'null', e.g. VoltageInfo
        // {min='11.5', max='14.8', value='null'}.
        return "VoltageInfo {" +
                "min='" + getMin() + '\'' +
                ", max='" + getMax() + '\'' +
                ", value='" + getValue() + '\'' +
                '}';
    }
}
