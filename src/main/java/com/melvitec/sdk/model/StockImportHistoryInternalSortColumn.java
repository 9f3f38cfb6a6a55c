package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gets column for sorting
 */
public enum StockImportHistoryInternalSortColumn {

    /**
     * Unknown value
     */
    @SerializedName("Unknown")
    UNKNOWN,

    /**
     * Sort by dealer
     */
    @SerializedName("Dealer")
    DEALER,

    /**
     * Sort by dealer network
     */
    @SerializedName("DealerNetwork")
    DEALER_NETWORK,

    /**
     * Sort by started date
     */
    @SerializedName("Started")
    STARTED,

    /**
     * Sort by finished date
     */
    @SerializedName("Finished")
    FINISHED,

    /**
     * Sort by user
     */
    @SerializedName("User")
    USER
}
