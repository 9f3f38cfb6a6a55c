package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceHistoryItemAttributeList implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<ServiceHistoryItemAttribute> items;
    /**
     * Boxed Double, so an absent total stays null rather than 0.0.
     */
    @SerializedName("totalSum")
    @Nullable
    private Double totalSum;

    /**
     * Gets array of ServiceHistoryItemAttribute
     *
     * @return The items
     */
    public List<ServiceHistoryItemAttribute> getItems() {
        return items;
    }

    /**
     * Sets array of ServiceHistoryItemAttribute
     *
     * @param items The items
     */
    public void setItems(List<ServiceHistoryItemAttribute> items) {
        this.items = items;
    }

    /**
     * Total sum
     *
     * @return The totalSum
     */
    public Double getTotalSum() {
        return totalSum;
    }

    /**
     * Total sum
     *
     * @param totalSum The totalSum
     */
    public void setTotalSum(Double totalSum) {
        this.totalSum = totalSum;
    }

    /**
     * Log lines show the label ServiceItemList for this class.
     */
    @Override
    public String toString() {
        return "ServiceItemList {"
                + "items='" + getItems()
                + "', totalSum='" + getTotalSum()
                + "'}";
    }
}
