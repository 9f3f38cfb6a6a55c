package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A count paired with its unit. The value has no meaning without the unit.
 */
public class Duration implements Serializable {
    @SerializedName("unit")
    @NonNull
    private DurationUnit unit;

    @SerializedName("value")
    @NonNull
    private Integer value;


    /**
     * Gson's entry point. Despite the NonNull annotations, both fields stay null here, and also
     * after parsing JSON that lacks the key. The annotations are lint hints, not runtime checks.
     */
    public Duration() {
    }

    /**
     * Construct a new {@link Duration} object.
     *
     * @param unit  item duration units
     * @param value item duration value in units
     */
    public Duration(@NonNull final DurationUnit unit,
                    @NonNull final Integer value) {
        this.unit = unit;
        this.value = value;
    }

    /**
     * Get item duration units.
     */
    @NonNull
    public DurationUnit getUnit() {
        return unit;
    }

    /**
     * Set item duration units.
     */
    public void setUnit(@NonNull final DurationUnit unit) {
        this.unit = unit;
    }

    /**
     * Get item duration value in units.
     */
    @NonNull
    public Integer getValue() {
        // Unboxing this to int throws NullPointerException when value is null.
        return value;
    }

    /**
     * Set item duration value in units.
     */
    public void setValue(@NonNull final Integer value) {
        this.value = value;
    }

    /**
     * Returns representation of Duration as a string.
     *
     * @return Duration as a string
     */
    @Override
    public String toString() {
        return "Duration {" +
                "unit=\'" + getUnit() + "\'" +
                ", value=\'" + getValue() + "\'" +
                '}';
    }
}
