/*
 * Gives the three availability states their JSON strings Unknown, Available and NotAvailable
 * through @SerializedName for Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum StocksInternalVehicleAvailability {
    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("Available")
    AVAILABLE,

    @SerializedName("NotAvailable")
    NOT_AVAILABLE;
}
