package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

/**
 * Model to search for stock import history
 */
public class StockImportHistorySearchRequest extends PagedSearchRequest {

    /**
     * Dealer ID for filtering
     */
    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    /**
     * Dealer network ID for filtering
     */
    @SerializedName("dealerNetworkId")
    @Nullable
    private String dealerNetworkId;

    /**
     * Id of the national sales company
     */
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    /**
     * Sorting properties
     */
    @SerializedName("sort")
    @Nullable
    private StockImportHistoryInternalSort sort;

    /**
     * Started date filtering condition (FROM)
     */
    @SerializedName("startedFrom")
    @Nullable
    private ZonedDateTime startedFrom;

    /**
     * Started date filtering condition (TO)
     */
    @SerializedName("startedTo")
    @Nullable
    private ZonedDateTime startedTo;

    /**
     * User ID for filtering
     */
    @SerializedName("userId")
    @Nullable
    private String userId;


    /**
     * Gets id of the national sales company
     *
     * @return Id of the national sales company
     */
    @NonNull
    public String getNationalSalesCompanyId() {
        // The only required field, but no constructor sets it; it stays null until the setter is
        // called.
        return nationalSalesCompanyId;
    }

    /**
     * Sets id of the national sales company
     *
     * @param nationalSalesCompanyId Id of the national sales company
     */
    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Gets network ID for filtering
     *
     * @return Network ID for filtering
     */
    @Nullable
    public String getDealerNetworkId() {
        // All filters are optional. With Gson's default settings, null filters are left out of the
        // JSON.
        return dealerNetworkId;
    }

    /**
     * Sets network ID for filtering
     *
     * @param dealerNetworkId Network ID for filtering
     */
    public void setDealerNetworkId(@Nullable String dealerNetworkId) {
        this.dealerNetworkId = dealerNetworkId;
    }

    /**
     * Gets dealer ID for filtering
     *
     * @return Dealer ID for filtering
     */
    @Nullable
    public String getDealerId() {
        return dealerId;
    }

    /**
     * Sets dealer ID for filtering
     *
     * @param dealerId Dealer ID for filtering
     */
    public void setDealerId(@Nullable String dealerId) {
        // dealerId and dealerNetworkId are separate fields, and nothing here stops both being set
        // at once.
        this.dealerId = dealerId;
    }

    /**
     * Gets user ID for filtering
     *
     * @return User ID for filtering
     */
    @Nullable
    public String getUserId() {
        return userId;
    }

    /**
     * Sets user ID for filtering
     *
     * @param userId User ID for filtering
     */
    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    /**
     * Gets import start date (FROM)
     *
     * @return Start date of the import (FROM)
     */
    @Nullable
    public ZonedDateTime getStartedFrom() {
        // Lower bound of the started-date range. Nothing here checks that startedFrom is not after
        // startedTo, so an inverted range is sent unchanged.
        return startedFrom;
    }

    /**
     * Sets import start date (FROM)
     *
     * @param startedFrom Start date of the import (FROM)
     */
    public void setStartedFrom(@Nullable ZonedDateTime startedFrom) {
        this.startedFrom = startedFrom;
    }

    /**
     * Gets import start date (TO)
     *
     * @return Start date of the import (TO)
     */
    @Nullable
    public ZonedDateTime getStartedTo() {
        // Upper bound; either bound may be set without the other.
        return startedTo;
    }

    /**
     * Sets import start date (TO)
     *
     * @param startedTo Start date of the import (TO)
     */
    public void setStartedTo(@Nullable ZonedDateTime startedTo) {
        this.startedTo = startedTo;
    }

    /**
     * Gets sorting parameters
     *
     * @return Sorting parameters
     */
    @Nullable
    public StockImportHistoryInternalSort getSort() {
        // Null leaves the order unset. A set value is sent as a nested JSON object with name and
        // direction.
        return sort;
    }

    /**
     * Sets sorting parameters
     *
     * @param sort Sorting parameters
     */
    public void setSort(@Nullable StockImportHistoryInternalSort sort) {
        this.sort = sort;
    }

    @NonNull
    @Override
    public String toString() {
        // take and skip come from the inherited getters. Fields print in a different order from
        // their declaration, and sort prints through StockImportHistoryInternalSort.toString.
        return "StockImportHistorySearchRequest {" +
                "take='" + getTake() + "'" +
                ", skip='" + getSkip() + "'" +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + "'" +
                ", dealerNetworkId='" + getDealerNetworkId() + "'" +
                ", dealerId='" + getDealerId() + "'" +
                ", userId='" + getUserId() + "'" +
                ", startedFrom='" + getStartedFrom() + "'" +
                ", startedTo='" + getStartedTo() + "'" +
                ", sort='" + getSort() + "'" +
                "}";
    }
}
