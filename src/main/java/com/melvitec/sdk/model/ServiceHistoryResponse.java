package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class ServiceHistoryResponse implements Serializable {

    /**
     * May be null, so callers must handle a history with no update date.
     */
    @SerializedName("updateDate")
    @Nullable
    private ZonedDateTime updateDate;
    /**
     * Primitive int: a missing key gives 0. It counts every value matching the query, not only
     * those in items.
     */
    @SerializedName("totalCount")
    @NonNull
    private int totalCount;
    @SerializedName("items")
    @NonNull
    private List<ServiceHistoryItemBase> items;

    /**
     * Date of last successful update
     *
     * @return The updateDate
     */
    @Nullable
    public ZonedDateTime getUpdateDate() {
        return updateDate;
    }

    /**
     * Date of last successful update
     *
     * @param updateDate The updateDate
     */
    public void setUpdateDate(@Nullable ZonedDateTime updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Gets total count of values which suit query
     *
     * @return The totalCount
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Sets total count of values which suit query
     *
     * @param totalCount The totalCount
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Gets items of service
     *
     * @return The items
     */
    public List<ServiceHistoryItemBase> getItems() {
        return items;
    }

    /**
     * Sets items of service
     *
     * @param items The items
     */
    public void setItems(List<ServiceHistoryItemBase> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Log lines show the label ServiceItem for this class.
        return "ServiceItem {"
                + "updateDate='" + getUpdateDate()
                + "',totalCount='" + getTotalCount()
                + "', items='" + getItems()
                + "'}";
    }
}
