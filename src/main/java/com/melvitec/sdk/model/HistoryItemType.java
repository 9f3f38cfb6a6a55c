/*
 * History entry kinds with their JSON strings; BEGINNING_OF_TIME maps to "BeginningOfTime".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum HistoryItemType {
    @SerializedName("Route")
    ROUTE,
    @SerializedName("Parking")
    PARKING,
    @SerializedName("Towing")
    TOWING,
    @SerializedName("BeginningOfTime")
    BEGINNING_OF_TIME
}
