package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Indicator kinds, each read and written through the JSON string on its annotation.
 */
public enum CarIndicator {
    @SerializedName("Doors")
    DOORS,
    @SerializedName("Hood")
    HOOD,
    @SerializedName("TiresPressure")
    TIRES_PRESSURE,
    @SerializedName("Trunk")
    TRUNK
}
