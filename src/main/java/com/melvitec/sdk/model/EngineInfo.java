package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Engine type plus optional figures. type is required by annotation, while power and volume may be
 * absent.
 */
public class EngineInfo implements Serializable {
    @SerializedName("type")
    @NonNull
    private ItemIdentification type;

    /**
     * This is an Integer, so a fractional number in the payload fails to parse here. volume is a
     * Double and accepts one.
     */
    @SerializedName("power")
    @Nullable
    private Integer power;

    @SerializedName("volume")
    @Nullable
    private Double volume;


    public EngineInfo() {
    }

    /**
     * Construct a new {@link EngineInfo} object.
     *
     * @param type  type of engine
     * @param power power of engine
     * @param volume volume of engine
     */
    public EngineInfo(@NonNull final ItemIdentification type,
                      @Nullable final Integer power,
                      @Nullable final Double volume) {
        this.type = type;
        this.power = power;
        this.volume = volume;
    }

    /**
     * Get type of engine.
     */
    @NonNull
    public ItemIdentification getType() {
        return type;
    }

    /**
     * Set type of engine.
     */
    public void setType(@NonNull final ItemIdentification type) {
        this.type = type;
    }

    /**
     * Get power of engine.
     */
    @Nullable
    public Integer getPower() {
        return power;
    }

    /**
     * Set power of engine.
     */
    public void setPower(@Nullable final Integer power) {
        this.power = power;
    }

    /**
     * Get volume of engine.
     */
    @Nullable
    public Double getVolume() {
        // A whole JSON number is read as a Double, so 2 comes back as 2.0 and prints that way in
        // toString().
        return volume;
    }

    /**
     * Set volume of engine.
     */
    public void setVolume(@Nullable final Double volume) {
        this.volume = volume;
    }

    /**
     * Returns representation of EngineInfo as a string.
     *
     * @return EngineInfo as a string
     */
    @Override
    public String toString() {
        return "EngineInfo {" +
                "type=\'" + getType() + "\'" +
                ", power=\'" + getPower() + "\'" +
                ", volume=\'" + getVolume() + "\'" +
                "}";
    }
}
