/*
 * Adds an optional end date, days-left count and request type to the search item it extends. Gson
 * maps each field to its annotated JSON key.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("unused")
public class SpecialDealSearchItem extends NewsSpecialSearchItem {

    @SerializedName("dateEnd")
    @Nullable
    private ZonedDateTime dateEnd;

    @SerializedName("daysLeft")
    @Nullable
    private Integer daysLeft;

    /**
     * Declared here and filled by Gson from the requestType key; all three fields here may be
     * null.
     */
    @SerializedName("requestType")
    @Nullable
    private RequestType requestType;

    @Nullable
    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    @Nullable
    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(@Nullable RequestType requestType) {
        this.requestType = requestType;
    }

    @Nullable
    public Integer getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(@Nullable Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    @Override
    public String toString() {
        // Lists only this class's three fields, so inherited search-item values are left out of
        // the output.
        return "SpecialDealSearchItem {" +
                "dateEnd='" + getDateEnd() + '\'' +
                ", requestType='" + getRequestType() + '\'' +
                ", daysLeft='" + getDaysLeft() + '\'' +
                '}';
    }
}
