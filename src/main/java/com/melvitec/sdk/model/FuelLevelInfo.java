/*
 * Holds fuel readings read by Gson. liters, percents and cruisingRange may each be absent, while
 * tankVolume is marked non-null. Each value is stored as given and none is derived from another.
 * For example, a reading of 30 liters with a tankVolume of 60 leaves percents null unless the JSON
 * supplies it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fuel level information.
 */

public class FuelLevelInfo implements Serializable {

    /**
     * Boxed Integer, so a missing reading stays null instead of becoming 0.
     */
    @SerializedName("liters")
    @Nullable
    private Integer liters;

    @SerializedName("percents")
    @Nullable
    private Integer percents;

    @SerializedName("tankVolume")
    @NonNull
    private Integer tankVolume;

    @SerializedName("cruisingRange")
    @Nullable
    private Integer cruisingRange;

    /**
     * All four fields start as null, including tankVolume.
     */
    public FuelLevelInfo() {

    }

    /**
     * All four parameters are Integer, so only their order tells the values apart. Swapping liters
     * and percents still compiles without error.
     */
    public FuelLevelInfo(@Nullable Integer liters, @Nullable Integer percents, @NonNull Integer tankVolume, @Nullable Integer cruisingRange) {
        this.liters = liters;
        this.percents = percents;
        this.tankVolume = tankVolume;
        this.cruisingRange = cruisingRange;
    }

    @Nullable
    public Integer getLiters() {
        return liters;
    }

    public void setLiters(@Nullable Integer liters) {
        this.liters = liters;
    }

    @Nullable
    public Integer getPercents() {
        return percents;
    }

    public void setPercents(@Nullable Integer percents) {
        this.percents = percents;
    }

    @NonNull
    public Integer getTankVolume() {
        return tankVolume;
    }

    public void setTankVolume(@NonNull Integer tankVolume) {
        this.tankVolume = tankVolume;
    }

    @Nullable
    public Integer getCruisingRange() {
        return cruisingRange;
    }

    public void setCruisingRange(@Nullable Integer cruisingRange) {
        this.cruisingRange = cruisingRange;
    }

    @Override
    public String toString() {
        return "FuelLevelInfo {liters='" + getLiters() + "', percents='" + getPercents() + "', tankVolume='" + getTankVolume() +
                "', cruisingRange='" + getCruisingRange() + "'}";
    }
}
