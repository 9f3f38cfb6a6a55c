package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * EV battery readings. Every field is a nullable box, so any reading may be absent. No range
 * checks are made, so a percents value outside 0 to 100, or any negative reading, is kept as
 * parsed.
 */
public class EvBatteryInfo implements Serializable {
    @SerializedName("percents")
    @Nullable
    private Integer percents;

    @SerializedName("capacity")
    @Nullable
    private Integer capacity;

    /**
     * voltage is the only Double. The other numeric readings are Integers, and a fractional JSON
     * number for any of them fails to parse.
     */
    @SerializedName("voltage")
    @Nullable
    private Double voltage;

    @SerializedName("cruisingRange")
    @Nullable
    private Integer cruisingRange;

    @SerializedName("temperature")
    @Nullable
    private Integer temperature;

    /**
     * The field, its JSON key and its getter all use the name isCharging, while the setter is
     * setIsCharging. Java allows a field and a method to share a name.
     */
    @SerializedName("isCharging")
    @Nullable
    private Boolean isCharging;

    /**
     * Kept as a raw Integer; nothing here decodes individual flags.
     */
    @SerializedName("troubleFlags")
    @Nullable
    private Integer troubleFlags;


    public EvBatteryInfo() {
    }

    /**
     * Construct a new {@link EvBatteryInfo} object.
     *
     * @param percents  EV battery charge percentage
     * @param capacity  EV battery charge capacity
     * @param voltage   EV battery potential (voltage)
     * @param cruisingRange  EV cruising range
     * @param temperature    EV battery temperature
     * @param isCharging  is EV battery charging
     * @param troubleFlags  EV battery trouble flags
     */
    public EvBatteryInfo(@Nullable final Integer percents,
                         @Nullable final Integer capacity,
                         @Nullable final Double voltage,
                         @Nullable final Integer cruisingRange,
                         @Nullable final Integer temperature,
                         @Nullable final Boolean isCharging,
                         @Nullable final Integer troubleFlags) {
        this.percents = percents;
        this.capacity = capacity;
        this.voltage = voltage;
        this.cruisingRange = cruisingRange;
        this.temperature = temperature;
        this.isCharging = isCharging;
        this.troubleFlags = troubleFlags;
    }

    /**
     * Get EV battery charge percentage.
     */
    @Nullable
    public Integer getPercents() {
        return percents;
    }

    /**
     * Set EV battery charge percentage.
     */
    public void setPercents(@Nullable final Integer percents) {
        this.percents = percents;
    }

    /**
     * Get EV battery charge capacity.
     */
    @Nullable
    public Integer getCapacity() {
        return capacity;
    }

    /**
     * Set EV battery charge capacity.
     */
    public void setCapacity(@Nullable final Integer capacity) {
        this.capacity = capacity;
    }

    /**
     * Get EV battery potential (voltage).
     */
    @Nullable
    public Double getVoltage() {
        return voltage;
    }

    /**
     * Set EV battery potential (voltage).
     */
    public void setVoltage(@Nullable final Double voltage) {
        this.voltage = voltage;
    }

    /**
     * Get EV cruising range.
     */
    @Nullable
    public Integer getCruisingRange() {
        return cruisingRange;
    }

    /**
     * Set EV cruising range.
     */
    public void setCruisingRange(@Nullable final Integer cruisingRange) {
        this.cruisingRange = cruisingRange;
    }

    /**
     * Get EV battery temperature.
     */
    @Nullable
    public Integer getTemperature() {
        return temperature;
    }

    /**
     * Set EV battery temperature.
     */
    public void setTemperature(@Nullable final Integer temperature) {
        this.temperature = temperature;
    }

    /**
     * Get is EV battery charging.
     */
    @Nullable
    public Boolean isCharging() {
        // Null when the charging state was not reported. Unboxing it in a condition throws
        // NullPointerException.
        return isCharging;
    }

    /**
     * Set is EV battery charging.
     */
    public void setIsCharging(@Nullable final Boolean isCharging) {
        this.isCharging = isCharging;
    }

    /**
     * Get EV battery trouble flags.
     */
    @Nullable
    public Integer getTroubleFlags() {
        return troubleFlags;
    }

    /**
     * Set EV battery trouble flags.
     */
    public void setTroubleFlags(@Nullable final Integer troubleFlags) {
        this.troubleFlags = troubleFlags;
    }

    /**
     * Returns representation of EvBatteryInfo as a string.
     *
     * @return EvBatteryInfo as a string
     */
    @Override
    public String toString() {
        // Uses the getters, so missing readings print as 'null'.
        return "EvBatteryInfo {" +
                "percents=\'" + getPercents() + "\'" +
                ", capacity=\'" + getCapacity() + "\'" +
                ", voltage=\'" + getVoltage() + "\'" +
                ", cruisingRange=\'" + getCruisingRange() + "\'" +
                ", temperature=\'" + getTemperature() + "\'" +
                ", isCharging=\'" + isCharging() + "\'" +
                ", troubleFlags=\'" + getTroubleFlags() + "\'" +
                "}";
    }
}
