/*
 * Wraps a list of StocksInternalDriveTypeName items together with a separate totalCount, as Gson
 * reads them from the items and totalCount keys. totalCount is its own value taken from the JSON,
 * not computed from the list, so nothing here keeps it equal to items.size().
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * StocksInternalDriveTypes
 */

public class StocksInternalDriveTypes implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<StocksInternalDriveTypeName> items;
    @SerializedName("totalCount")
    @NonNull
    private Integer totalCount;

    /**
     * Leaves both fields null even though both are marked NonNull.
     */
    public StocksInternalDriveTypes() {
    }

    public StocksInternalDriveTypes(@NonNull List<StocksInternalDriveTypeName> items, @NonNull Integer totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }


    /**
     * Get items
     *
     * @return items
     **/
    @NonNull
    public List<StocksInternalDriveTypeName> getItems() {
        return items;
    }

    public void setItems(@NonNull List<StocksInternalDriveTypeName> items) {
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
     * Wraps both values in single quotes; the list prints through its own toString.
     */
    @Override
    public String toString() {
        return "StocksInternalDriveTypes {"
                + "items='" + getItems() + "'"
                + ", totalCount='" + getTotalCount() + "'"
                + "}";
    }

}
