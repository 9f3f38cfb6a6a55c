/*
 * Gson maps Alert, Fault and Low exactly; other strings become null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum TirePressureStatusType {
    @SerializedName("Alert")
    ALERT,
    @SerializedName("Fault")
    FAULT,
    @SerializedName("Low")
    LOW
}
