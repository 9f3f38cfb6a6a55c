package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Mutable catalog vehicle base: id and name are marked non-null, while dealer count, price and
 * both currency fields may be absent and stay null. Every field has both a getter and a setter.
 */
public class CatalogVehicleBase implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    /**
     * Boxed Integer, so an absent count is null rather than 0.
     */
    @SerializedName("dealersCount")
    @Nullable
    private Integer dealersCount;

    /**
     * A Float keeps about seven significant digits, so a price of 12345678.9 is held as
     * 12345679.0.
     */
    @SerializedName("price")
    @Nullable
    private Float price;

    /**
     * The currency code and symbol are separate fields; neither is derived from the other here.
     */
    @SerializedName("currencyCode")
    @Nullable
    private String currencyCode;

    @SerializedName("currencySymbol")
    @Nullable
    private String currencySymbol;

    public CatalogVehicleBase() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @Nullable
    public Integer getDealersCount() {
        return dealersCount;
    }

    public void setDealersCount(@Nullable Integer dealersCount) {
        this.dealersCount = dealersCount;
    }

    @Nullable
    public Float getPrice() {
        return price;
    }

    public void setPrice(@Nullable Float price) {
        this.price = price;
    }

    @Nullable
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(@Nullable String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Nullable
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(@Nullable String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
