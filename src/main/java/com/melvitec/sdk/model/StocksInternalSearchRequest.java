/*
 * Holds the filter, sort and paging values for a stock search request, which Gson writes under the
 * JSON keys given in each @SerializedName. Only nationalSalesCompanyId and take are marked
 * @NonNull, and every other field may stay null. The annotations are hints for callers and tools
 * only: neither constructor nor any setter checks for null or for ranges, so the caller must fill
 * the required fields before the object is sent. Ordering is nested as a StocksInternalSort object
 * under the "sort" key.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model for request to search stocks
 * internally on the server.
 */
public class StocksInternalSearchRequest implements Serializable {

    @SerializedName("sourceId")
    @Nullable
    private String sourceId;

    /**
     * The one required filter; the no-arg constructor leaves it null, so it must be set through
     * the full constructor or setNationalSalesCompanyId before serialization.
     */
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    @SerializedName("dealerNetworkId")
    @Nullable
    private String dealerNetworkId;

    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    @SerializedName("stockBrandId")
    @Nullable
    private String stockBrandId;

    @SerializedName("stockModelId")
    @Nullable
    private String stockModelId;

    /**
     * Optional ordering; when it is null, Gson with its default null handling leaves the "sort"
     * key out of the JSON entirely.
     */
    @SerializedName("sort")
    @Nullable
    private StocksInternalSort sort;

    /**
     * Declared as Integer rather than int, so an object built with the no-arg constructor holds
     * null here, not 0, until setTake is called.
     */
    @SerializedName("take")
    @NonNull
    private Integer take;

    /**
     * Paging value sent together with take, for example take 20 with skip 40; nothing here rejects
     * zero or negative numbers, they are passed on as given.
     */
    @SerializedName("skip")
    @Nullable
    private Integer skip;

    public StocksInternalSearchRequest() {
    }

    /**
     * Stores each argument by reference as given, with no null or range checks, so a later change
     * to the passed sort object is seen by this request.
     */
    public StocksInternalSearchRequest(@Nullable String sourceId, @NonNull String nationalSalesCompanyId, @Nullable String dealerNetworkId, @Nullable String dealerId, @Nullable String stockBrandId, @Nullable String stockModelId, @Nullable StocksInternalSort sort, @NonNull Integer take, @Nullable Integer skip) {
        this.sourceId = sourceId;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.dealerNetworkId = dealerNetworkId;
        this.dealerId = dealerId;
        this.stockBrandId = stockBrandId;
        this.stockModelId = stockModelId;
        this.sort = sort;
        this.take = take;
        this.skip = skip;
    }

    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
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
    public String getStockBrandId() {
        return stockBrandId;
    }

    public void setStockBrandId(@Nullable String stockBrandId) {
        this.stockBrandId = stockBrandId;
    }

    @Nullable
    public String getStockModelId() {
        return stockModelId;
    }

    public void setStockModelId(@Nullable String stockModelId) {
        this.stockModelId = stockModelId;
    }

    @Nullable
    public StocksInternalSort getSort() {
        return sort;
    }

    public void setSort(@Nullable StocksInternalSort sort) {
        this.sort = sort;
    }

    @NonNull
    public Integer getTake() {
        return take;
    }

    public void setTake(@NonNull Integer take) {
        this.take = take;
    }

    @Nullable
    public Integer getSkip() {
        return skip;
    }

    public void setSkip(@Nullable Integer skip) {
        this.skip = skip;
    }

    /**
     * Wraps every value in single quotes, nulls included, so take 20 with no skip prints as
     * "take='20', skip='null'"; sort prints through StocksInternalSort.toString.
     */
    @Override
    public String toString() {
        return "StocksInternalSearchRequest {" +
                "sourceId='" + getSourceId() + '\'' +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + '\'' +
                ", dealerNetworkId='" + getDealerNetworkId() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", stockBrandId='" + getStockBrandId() + '\'' +
                ", stockModelId='" + getStockModelId() + '\'' +
                ", sort='" + getSort() + '\'' +
                ", take='" + getTake() + '\'' +
                ", skip='" + getSkip() + '\'' +
                '}';
    }
}
