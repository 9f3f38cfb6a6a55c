/*
 * Engine button availability read from "Available" or "Unavailable".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum EngineButtonState {
    @SerializedName("Available")
    AVAILABLE,
    @SerializedName("Unavailable")
    UNAVAILABLE
}
