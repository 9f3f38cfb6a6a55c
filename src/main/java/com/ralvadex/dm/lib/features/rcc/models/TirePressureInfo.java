/*
 * Read-only Gson model of one wheel's tire pressure, exposing three fields that Gson fills from
 * the matching JSON names.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one wheel's tire pressure.
 */
public class TirePressureInfo extends ModelAbstract {

    /**
     * Boxed, so the field stays null when the JSON has no value, and callers must check before
     * unboxing.
     */
    @SerializedName("tirePressureAbsolute")
    private Double tirePressureAbsolute;

    @SerializedName("tirePressurePercentage")
    private Double tirePressurePercentage;

    /**
     * Uses the status enum nested in TirePressure.
     */
    @SerializedName("tirePressureStatus")
    private TirePressure.StatusType tirePressureStatus;

    public Double getTirePressureAbsolute() {
        return tirePressureAbsolute;
    }

    public Double getTirePressurePercentage() {
        return tirePressurePercentage;
    }

    public TirePressure.StatusType getTirePressureStatus() {
        return tirePressureStatus;
    }
}
