/*
 * Immutable holder of the outside temperature bound and the minimum and maximum it may take. The
 * constructor stores all three as given, without checking that the value lies between them.
 */
package com.ralvadex.dm.lib.features.settings.model;

/**
 * The outside temperature bound of the scheduled start with the range it may take.
 */
public class LocalOutsideTemperatureSettings {

    /**
     * Minimum and maximum are plain ints, so a range such as -30 to 10 is stored exactly as
     * passed.
     */
    private final int outsideTemperatureMin;
    private final int outsideTemperatureMax;
    private final int outsideTemperatureValue;

    public LocalOutsideTemperatureSettings(int outsideTemperatureMin, int outsideTemperatureMax, int outsideTemperatureValue) {
        this.outsideTemperatureMin = outsideTemperatureMin;
        this.outsideTemperatureMax = outsideTemperatureMax;
        this.outsideTemperatureValue = outsideTemperatureValue;
    }

    public int getOutsideTemperatureMin() {
        return outsideTemperatureMin;
    }

    public int getOutsideTemperatureMax() {
        return outsideTemperatureMax;
    }

    public int getOutsideTemperatureValue() {
        return outsideTemperatureValue;
    }
}
