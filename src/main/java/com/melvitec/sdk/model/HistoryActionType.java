/*
 * History action kinds with their JSON strings, such as OUT_OF_ZONE as "OutOfZone".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum HistoryActionType {
    @SerializedName("Overspeed")
    OVERSPEED,
    @SerializedName("Hit")
    HIT,
    @SerializedName("ServiceMode")
    SERVICE_MODE,
    @SerializedName("OutOfZone")
    OUT_OF_ZONE
}
