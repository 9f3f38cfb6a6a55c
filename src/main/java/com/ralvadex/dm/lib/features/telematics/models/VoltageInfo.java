package com.ralvadex.dm.lib.features.telematics.models;

/**
 * The battery voltage of the car and the range its indicator spans. A null value means the unit
 * did not report one.
 */
public class VoltageInfo {

    private final Double value;
    private final float min;
    private final float max;

    public VoltageInfo(Double value, float min, float max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public Double getValue() {
        return value;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }
}
