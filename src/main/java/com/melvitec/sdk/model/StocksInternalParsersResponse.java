/*
 * Wraps a list of StocksInternalParser items together with a totalCount, as Gson reads them from
 * the items and totalCount keys. The count is stored as received and is not derived from the list,
 * so the two may disagree. Both carry the NonNull mark, but the no-argument constructor leaves
 * them null until they are set.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * StocksInternalParsersResponse
 */

public class StocksInternalParsersResponse implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<StocksInternalParser> items;
    @SerializedName("totalCount")
    @NonNull
    private Integer totalCount;

    public StocksInternalParsersResponse() {
    }

    /**
     * Keeps the caller's list reference, with no copy and no null check.
     */
    public StocksInternalParsersResponse(@NonNull List<StocksInternalParser> items, @NonNull Integer totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }


    /**
     * Get items
     *
     * @return items
     **/
    @NonNull
    public List<StocksInternalParser> getItems() {
        return items;
    }

    public void setItems(@NonNull List<StocksInternalParser> items) {
        this.items = items;
    }

    /**
     * Get totalCount
     *
     * @return totalCount
     **/
    @NonNull
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(@NonNull Integer totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * Quotes both the list and the count, so an unset count prints as totalCount='null'.
     */
    @Override
    public String toString() {
        return "StocksInternalParsersResponse {"
                + "items='" + getItems() + "'"
                + ", totalCount='" + getTotalCount() + "'"
                + "}";
    }

}
