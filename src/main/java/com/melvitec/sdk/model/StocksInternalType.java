/*
 * Gives the stock kinds Unknown, New and Used their JSON strings through @SerializedName for Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model stocks internal types
 */
public enum StocksInternalType {
    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("New")
    NEW,

    @SerializedName("Used")
    USED;
}
