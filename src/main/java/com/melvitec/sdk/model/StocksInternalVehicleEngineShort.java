/*
 * Holds the same engine values as StocksInternalVehicleEngine, but refers to the engine type only
 * by its "typeId" string instead of a nested object. All three fields are nullable and are set as
 * given, with no checks or units defined here. Gson reads and writes them under "typeId", "power"
 * and "volume", and toString prints each one in quotes.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StocksInternalVehicleEngineShort implements Serializable {
    /**
     * A bare id string; resolving it to a name happens outside this class.
     */
    @SerializedName("typeId")
    @Nullable
    private String typeId;

    @SerializedName("power")
    @Nullable
    private Integer power;

    /**
     * Integer rather than int, so null and 0 stay distinct values.
     */
    @SerializedName("volume")
    @Nullable
    private Integer volume;

    public StocksInternalVehicleEngineShort() {
    }

    /**
     * Any argument may be null; none is checked or converted.
     */
    public StocksInternalVehicleEngineShort(@Nullable String typeId, @Nullable Integer power, @Nullable Integer volume) {
        this.typeId = typeId;
        this.power = power;
        this.volume = volume;
    }

    @Nullable
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(@Nullable String typeId) {
        this.typeId = typeId;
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
        // Prints null fields as 'null', for example "typeId='null'".
        return "StocksInternalVehicleEngineShort {" +
                "typeId='" + getTypeId() + '\'' +
                ", power='" + getPower() + '\'' +
                ", volume='" + getVolume() + '\'' +
                '}';
    }
}
