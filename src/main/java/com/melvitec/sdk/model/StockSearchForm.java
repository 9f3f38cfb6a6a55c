/*
 * Holds the options for a stock car search form mapped to JSON through Gson: lists of regions,
 * dealer ids, modifications, transmissions, engine types, availability values and sort types, an
 * item count, nullable price, mileage and year bounds, and a currency symbol and code. Values are
 * filled either by the full constructor or by Gson through the no-arg constructor, and are then
 * read with getters. Nothing in the class derives or checks one field from another.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StockSearchForm implements Serializable {

    /**
     * Getters return these lists themselves, not copies, so a caller that changes a returned list
     * changes the form.
     */
    @SerializedName("regions")
    @NonNull
    private List<City> regions;

    @SerializedName("dealerIds")
    @NonNull
    private List<String> dealerIds;

    @SerializedName("modifications")
    @NonNull
    private List<Modification> modifications;

    @SerializedName("transmissions")
    @NonNull
    private List<TransmissionType> transmissions;

    @SerializedName("itemsCount")
    @NonNull
    private Integer itemsCount;

    /**
     * Each min/max pair below may be null on either side; the pairs are stored separately and min
     * is not checked to be at most max.
     */
    @SerializedName("minPrice")
    @Nullable
    private Integer minPrice;

    @SerializedName("maxPrice")
    @Nullable
    private Integer maxPrice;

    @SerializedName("minMileage")
    @Nullable
    private Integer minMileage;

    @SerializedName("maxMileage")
    @Nullable
    private Integer maxMileage;

    /**
     * Years are plain Integers with the same null rules as the price and mileage bounds.
     */
    @SerializedName("minYear")
    @Nullable
    private Integer minYear;

    @SerializedName("maxYear")
    @Nullable
    private Integer maxYear;

    @SerializedName("engineTypes")
    @NonNull
    private List<EngineType> engineTypes;

    @SerializedName("availability")
    @NonNull
    private List<StockCarAvailability> availability;

    @SerializedName("stockCarSortTypes")
    @NonNull
    private List<StockCarSortType> stockCarSortTypes;

    /**
     * currencySymbol and currencyCode are independent strings; nothing ties one to the other.
     */
    @SerializedName("currencySymbol")
    @NonNull
    private String currencySymbol;

    @SerializedName("currencyCode")
    @NonNull
    private String currencyCode;

    public StockSearchForm() {
    }

    /**
     * Stores each argument reference as given, in parameter order; lists are shared with the
     * caller, not copied.
     */
    public StockSearchForm(@NonNull List<City> regions, @NonNull List<String> dealerIds,
        @NonNull List<Modification> modifications, @NonNull List<TransmissionType> transmissions,
        @NonNull Integer itemsCount, @Nullable Integer minPrice, @Nullable Integer maxPrice,
        @Nullable Integer minMileage, @Nullable Integer maxMileage, @Nullable Integer minYear,
        @Nullable Integer maxYear, @NonNull List<EngineType> engineTypes,
        @NonNull List<StockCarAvailability> availability, @NonNull List<StockCarSortType> stockCarSortTypes,
        @NonNull String currencySymbol, @NonNull String currencyCode) {

        this.regions = regions;
        this.dealerIds = dealerIds;
        this.modifications = modifications;
        this.transmissions = transmissions;
        this.itemsCount = itemsCount;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minMileage = minMileage;
        this.maxMileage = maxMileage;
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.engineTypes = engineTypes;
        this.availability = availability;
        this.stockCarSortTypes = stockCarSortTypes;
        this.currencySymbol = currencySymbol;
        this.currencyCode = currencyCode;
    }

    @NonNull
    public List<City> getRegions() {
        return regions;
    }

    /**
     * Replaces the stored reference; the old list is neither cleared nor merged with the new one.
     */
    public void setRegions(@NonNull List<City> regions) {
        this.regions = regions;
    }

    @NonNull
    public List<String> getDealerIds() {
        return dealerIds;
    }

    public void setDealerIds(@NonNull List<String> dealerIds) {
        this.dealerIds = dealerIds;
    }

    @NonNull
    public List<Modification> getModifications() {
        return modifications;
    }

    public void setModifications(@NonNull List<Modification> modifications) {
        this.modifications = modifications;
    }

    @NonNull
    public List<TransmissionType> getTransmissions() {
        return transmissions;
    }

    public void setTransmissions(@NonNull List<TransmissionType> transmissions) {
        this.transmissions = transmissions;
    }

    @NonNull
    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(@NonNull Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    @Nullable
    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(@Nullable Integer minPrice) {
        this.minPrice = minPrice;
    }

    @Nullable
    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(@Nullable Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    @Nullable
    public Integer getMinMileage() {
        return minMileage;
    }

    public void setMinMileage(@Nullable Integer minMileage) {
        this.minMileage = minMileage;
    }

    @Nullable
    public Integer getMaxMileage() {
        return maxMileage;
    }

    public void setMaxMileage(@Nullable Integer maxMileage) {
        this.maxMileage = maxMileage;
    }

    @Nullable
    public Integer getMinYear() {
        return minYear;
    }

    public void setMinYear(@Nullable Integer minYear) {
        this.minYear = minYear;
    }

    @Nullable
    public Integer getMaxYear() {
        return maxYear;
    }

    public void setMaxYear(@Nullable Integer maxYear) {
        this.maxYear = maxYear;
    }

    @NonNull
    public List<EngineType> getEngineTypes() {
        return engineTypes;
    }

    public void setEngineTypes(@NonNull List<EngineType> engineTypes) {
        this.engineTypes = engineTypes;
    }

    @NonNull
    public List<StockCarAvailability> getAvailability() {
        return availability;
    }

    public void setAvailability(@NonNull List<StockCarAvailability> availability) {
        this.availability = availability;
    }

    @NonNull
    public List<StockCarSortType> getStockCarSortTypes() {
        return stockCarSortTypes;
    }

    public void setStockCarSortTypes(@NonNull List<StockCarSortType> stockCarSortTypes) {
        this.stockCarSortTypes = stockCarSortTypes;
    }

    @NonNull
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(@NonNull String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Prints the lists through their own toString and quotes only the two currency strings;
     * numbers and lists appear bare, with an unset value shown as null.
     */
    @Override
    public String toString() {
        return "StockSearchForm{" +
            "regions=" + regions +
            ", dealerIds=" + dealerIds +
            ", modifications=" + modifications +
            ", transmissions=" + transmissions +
            ", itemsCount=" + itemsCount +
            ", minPrice=" + minPrice +
            ", maxPrice=" + maxPrice +
            ", minMileage=" + minMileage +
            ", maxMileage=" + maxMileage +
            ", minYear=" + minYear +
            ", maxYear=" + maxYear +
            ", engineTypes=" + engineTypes +
            ", availability=" + availability +
            ", stockCarSortTypes=" + stockCarSortTypes +
            ", currencySymbol='" + currencySymbol + '\'' +
            ", currencyCode='" + currencyCode + '\'' +
            '}';
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Replaces the code with no format check and leaves currencySymbol unchanged.
     */
    public void setCurrencyCode(@NonNull String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
