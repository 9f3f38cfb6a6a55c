/*
 * Gson maps Available and AvailableOnBackorder exactly; other strings read as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum StockCarAvailability {
    @SerializedName("Available")
    AVAILABLE,
    @SerializedName("AvailableOnBackorder")
    AVAILABLE_ON_BACKORDER
}
