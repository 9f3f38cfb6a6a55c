package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model for sorting import history for back end
 */
public class StockImportHistoryInternalSort implements Serializable {

    /**
     * Name field for sorting
     */
    @SerializedName("name")
    @NonNull
    private StockImportHistoryInternalSortColumn name;

    /**
     * Sort direction field for sorting
     */
    @SerializedName("direction")
    @NonNull
    private SortDirection direction;

    /**
     * Empty constructor
     */
    public StockImportHistoryInternalSort() {
    }

    /**
     * Full constructor
     *
     * @param name      Sort column
     * @param direction Sort direction
     */
    public StockImportHistoryInternalSort(
            @NonNull StockImportHistoryInternalSortColumn name,
            @NonNull SortDirection direction) {
        // Both values are stored unchecked; a null passes, because @NonNull is only a lint hint.
        this.name = name;
        this.direction = direction;
    }

    /**
     * Gets column for sort
     *
     * @return Column for sort
     */
    @NonNull
    public StockImportHistoryInternalSortColumn getName() {
        // Gson maps JSON text to a constant through each constant's @SerializedName. Text that
        // matches no constant is read as null, so this can return null after parsing.
        return name;
    }

    /**
     * Sets column for sort
     *
     * @param name Column for sort
     */
    public void setName(@NonNull StockImportHistoryInternalSortColumn name) {
        this.name = name;
    }

    /**
     * Gets sort direction
     *
     * @return Sort direction
     */
    @NonNull
    public SortDirection getDirection() {
        return direction;
    }

    /**
     * Sets sort direction
     *
     * @param direction Sort direction
     */
    public void setDirection(@NonNull SortDirection direction) {
        this.direction = direction;
    }

    @NonNull
    @Override
    public String toString() {
        // The column prints by its Java constant name, for example STARTED, not the serialized
        // text Started.
        return "StockImportHistoryInternalSort {" +
                "name='" + getName() + "'" +
                ", direction='" + getDirection() + "'" +
                "}";
    }
}
