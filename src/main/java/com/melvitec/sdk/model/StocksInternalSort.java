/*
 * Pairs a sort column with a sort direction and is nested in StocksInternalSearchRequest under
 * "sort". Both fields are marked @NonNull, but the no-arg constructor leaves them null until the
 * setters run. Gson writes the column as its enum's @SerializedName string, so new
 * StocksInternalSort(StocksInternalSortColumn.MILEAGE, direction) sends name as "Mileage".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model for the type of sorting of stocks
 * on the server
 */
public class StocksInternalSort implements Serializable {

    /**
     * The JSON key is "name" even though the value is a column constant, not free text.
     */
    @SerializedName("name")
    @NonNull
    private StocksInternalSortColumn name;

    @SerializedName("direction")
    @NonNull
    private SortDirection direction;

    public StocksInternalSort() {
    }

    public StocksInternalSort(@NonNull StocksInternalSortColumn name, @NonNull SortDirection direction) {
        this.name = name;
        this.direction = direction;
    }

    @NonNull
    public StocksInternalSortColumn getName() {
        return name;
    }

    public void setName(@NonNull StocksInternalSortColumn name) {
        this.name = name;
    }

    @NonNull
    public SortDirection getDirection() {
        return direction;
    }

    public void setDirection(@NonNull SortDirection direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "StocksInternalSort {" +
                "name='" + getName() + '\'' +
                ", direction='" + getDirection() + '\'' +
                '}';
    }
}
