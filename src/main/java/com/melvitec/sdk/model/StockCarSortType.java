package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gets sorting option for back end
 */
public enum StockCarSortType {

    /**
     * Default sort type
     */
    @SerializedName("Default")
    DEFAULT,

    /**
     * Sort by popular
     */
    @SerializedName("PopularFirst")
    POPULAR_FIRST,

    /**
     * Sort by cheap
     */
    @SerializedName("CheapFirst")
    CHEAP_FIRST,

    /**
     * Sort by expensive
     */
    @SerializedName("ExpensiveFirst")
    EXPENSIVE_FIRST,

    /**
     * Sort by newest
     */
    @SerializedName("NewestFirst")
    NEWEST_FIRST
}
