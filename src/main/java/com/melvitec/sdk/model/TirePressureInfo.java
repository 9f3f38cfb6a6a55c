/*
 * Holds one tire-pressure reading as three independently optional values: an absolute figure, a
 * percentage and a status. Gson maps each value to the JSON key of the same name through
 * SerializedName. Any of them may be null, whether the object comes from the no-arg constructor or
 * from JSON that lacks the key.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TirePressureInfo implements Serializable {

    @Nullable
    @SerializedName("tirePressureAbsolute")
    private Double tirePressureAbsolute;

    @Nullable
    @SerializedName("tirePressurePercentage")
    private Double tirePressurePercentage;

    @Nullable
    @SerializedName("tirePressureStatus")
    private TirePressureStatusType tirePressureStatus;

    public TirePressureInfo() {
    }

    public TirePressureInfo(@Nullable Double tirePressureAbsolute, @Nullable Double tirePressurePercentage, @Nullable TirePressureStatusType tirePressureStatus) {
        this.tirePressureAbsolute = tirePressureAbsolute;
        this.tirePressurePercentage = tirePressurePercentage;
        this.tirePressureStatus = tirePressureStatus;
    }

    @Nullable
    public Double getTirePressureAbsolute() {
        return tirePressureAbsolute;
    }

    public void setTirePressureAbsolute(@Nullable Double tirePressureAbsolute) {
        this.tirePressureAbsolute = tirePressureAbsolute;
    }

    @Nullable
    public Double getTirePressurePercentage() {
        return tirePressurePercentage;
    }

    public void setTirePressurePercentage(@Nullable Double tirePressurePercentage) {
        this.tirePressurePercentage = tirePressurePercentage;
    }

    @Nullable
    public TirePressureStatusType getTirePressureStatus() {
        return tirePressureStatus;
    }

    public void setTirePressureStatus(@Nullable TirePressureStatusType tirePressureStatus) {
        this.tirePressureStatus = tirePressureStatus;
    }

    /**
     * Each value is wrapped in single quotes and a null prints as the word null, so an empty
     * reading shows tirePressureAbsolute='null'.
     */
    @Override
    public String toString() {
        return "TirePressureInfo {" +
                "tirePressureAbsolute='" + getTirePressureAbsolute() + '\'' +
                ", tirePressurePercentage='" + getTirePressurePercentage() + '\'' +
                ", tirePressureStatus='" + getTirePressureStatus() + '\'' +
                '}';
    }
}
