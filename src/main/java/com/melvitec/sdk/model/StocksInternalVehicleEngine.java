/*
 * Holds engine details for the full vehicle model, with the engine type as a nested IdNameItem and
 * power and volume as optional integers. Every field may be null, and nothing checks the values or
 * gives a unit for them. Gson fills the fields from the "type", "power" and "volume" keys, and
 * toString prints all three, null ones included.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Internal model for vehicle engine data
 */
public class StocksInternalVehicleEngine implements Serializable {

    /**
     * An object here, where StocksInternalVehicleEngineShort keeps only a "typeId" string, so JSON
     * written for one engine class does not fill the type of the other.
     */
    @SerializedName("type")
    @Nullable
    private IdNameItem type;

    /**
     * Integer rather than int, so a missing "power" key stays null instead of becoming 0.
     */
    @SerializedName("power")
    @Nullable
    private Integer power;

    @SerializedName("volume")
    @Nullable
    private Integer volume;

    public StocksInternalVehicleEngine() {
    }

    /**
     * Stores the three values as given; any of them may be null.
     */
    public StocksInternalVehicleEngine(@Nullable IdNameItem type, @Nullable Integer power, @Nullable Integer volume) {
        this.type = type;
        this.power = power;
        this.volume = volume;
    }

    @Nullable
    public IdNameItem getType() {
        return type;
    }

    public void setType(@Nullable IdNameItem type) {
        this.type = type;
    }

    @Nullable
    public Integer getPower() {
        return power;
    }

    public void setPower(@Nullable Integer power) {
        this.power = power;
    }

    @Nullable
    public Integer getVolume() {
        return volume;
    }

    public void setVolume(@Nullable Integer volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        // A missing value prints as 'null', for example "power='null'".
        return "StocksInternalVehicleEngine {" +
                "type='" + getType() + '\'' +
                ", power='" + getPower() + '\'' +
                ", volume='" + getVolume() + '\'' +
                '}';
    }
}
