/*
 * Holds the filters for a search of stock-import users, mapped to JSON by Gson under the keys
 * given in @SerializedName. A caller builds it either with the full constructor or with the no-arg
 * constructor plus setters, and the values are then read back through the getters. The dealer
 * network, dealer and start-time bounds are optional, while the national sales company id is
 * marked required.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class StockImportUserSearchRequest implements Serializable {

    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    @SerializedName("dealerNetworkId")
    @Nullable
    private String dealerNetworkId;

    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    /**
     * Together with startedTo this forms a time window; neither end is checked against the other,
     * and either may be null.
     */
    @SerializedName("startedFrom")
    @Nullable
    private ZonedDateTime startedFrom;

    @SerializedName("startedTo")
    @Nullable
    private ZonedDateTime startedTo;

    /**
     * Leaves every field null; Gson can call it and then fill the fields named in the JSON.
     */
    public StockImportUserSearchRequest() {
    }

    public StockImportUserSearchRequest(@NonNull String nationalSalesCompanyId, @Nullable String dealerNetworkId,
        @Nullable String dealerId, @Nullable ZonedDateTime startedFrom, @Nullable ZonedDateTime startedTo) {

        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.dealerNetworkId = dealerNetworkId;
        this.dealerId = dealerId;
        this.startedFrom = startedFrom;
        this.startedTo = startedTo;
    }

    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {

        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Nullable
    public String getDealerNetworkId() {
        return dealerNetworkId;
    }

    public void setDealerNetworkId(@Nullable String dealerNetworkId) {
        this.dealerNetworkId = dealerNetworkId;
    }

    @Nullable
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@Nullable String dealerId) {
        this.dealerId = dealerId;
    }

    @Nullable
    public ZonedDateTime getStartedFrom() {
        return startedFrom;
    }

    public void setStartedFrom(@Nullable ZonedDateTime startedFrom) {
        this.startedFrom = startedFrom;
    }

    @Nullable
    public ZonedDateTime getStartedTo() {
        return startedTo;
    }

    public void setStartedTo(@Nullable ZonedDateTime startedTo) {
        this.startedTo = startedTo;
    }

    /**
     * Reads every field through its getter and wraps each in single quotes, so an unset value
     * prints as 'null', e.g. dealerId='null'.
     */
    @Override public String toString() {
        return "StockImportUserSearchRequest" +
            " {nationalSalesCompanyId='" + getNationalSalesCompanyId() + "'" +
            ", dealerNetworkId='" + getDealerNetworkId() + "'" +
            ", dealerId='" + getDealerId() + "'" +
            ", startedFrom='" + getStartedFrom() + "'" +
            ", startedTo='" + getStartedTo() + "'}";
    }
}
