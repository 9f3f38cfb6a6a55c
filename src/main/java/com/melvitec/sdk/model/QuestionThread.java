/*
 * Summarizes one thread by a dealerId, an itemsCount and a lastUpdateDate, each mapped to a JSON
 * key of the same name. Every field is marked NonNull, but only the three-argument constructor
 * ensures that; after the no-arg constructor, a deserializer or the setters must supply them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class QuestionThread implements Serializable {
    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    /**
     * Boxed Integer: code that unboxes it, for example in itemsCount > 0, throws
     * NullPointerException when the JSON omitted the key.
     */
    @SerializedName("itemsCount")
    @NonNull
    private Integer itemsCount;

    @SerializedName("lastUpdateDate")
    @NonNull
    private ZonedDateTime lastUpdateDate;

    public QuestionThread() {
    }

    public QuestionThread(@NonNull String dealerId,
                          @NonNull Integer itemsCount,
                          @NonNull ZonedDateTime lastUpdateDate) {
        this.dealerId = dealerId;
        this.itemsCount = itemsCount;
        this.lastUpdateDate = lastUpdateDate;
    }

    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    @NonNull
    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(@NonNull Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    @NonNull
    public ZonedDateTime getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(@NonNull ZonedDateTime lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    @Override
    public String toString() {
        // The date is printed through ZonedDateTime's own toString, in ISO form with its offset
        // and zone.
        return "QuestionThread {"
                + "dealerId='" + getDealerId() + '\''
                + ", itemsCount='" + getItemsCount() + '\''
                + ", lastUpdateDate='" + getLastUpdateDate() + '\''
                + '}';
    }
}
