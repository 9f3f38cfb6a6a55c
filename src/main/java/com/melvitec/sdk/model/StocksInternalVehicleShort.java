/*
 * Holds the vehicle fields shown in search results and serves as the base class of
 * StocksInternalVehicle. Gson fills it from the JSON keys named in each @SerializedName, and
 * StocksInternalSearchResponse deserializes its "items" list into this type. Identity rests on id
 * alone: equals compares only the id and the exact class, and hashCode hashes only the id, so
 * these objects can serve as set or map keys as long as the id is not changed while they are
 * stored.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Internal Model for a shortened version
 * of the vehicle
 */
public class StocksInternalVehicleShort implements Serializable {

    /**
     * The sole basis of equals and hashCode in this class and in its subclass; changing it with
     * setId while the object is in a HashSet or HashMap leaves it in the wrong bucket.
     */
    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("stockBrand")
    @NonNull
    private IdNameItem stockBrand;

    @SerializedName("stockModel")
    @NonNull
    private IdNameItem stockModel;

    /**
     * Integer rather than int, so it is null rather than 0 when the JSON lacks "productionYear".
     */
    @SerializedName("productionYear")
    @NonNull
    private Integer productionYear;

    @SerializedName("price")
    @Nullable
    private StocksInternalVehiclePrice price;

    @SerializedName("nationalSalesCompany")
    @NonNull
    private IdNameItem nationalSalesCompany;

    @SerializedName("availability")
    @NonNull
    private StocksInternalVehicleAvailability availability;

    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

    @SerializedName("mileage")
    @Nullable
    private Integer mileage;

    /**
     * No-arg constructor that Gson can use and that StocksInternalVehicle calls implicitly; it
     * leaves every field null.
     */
    public StocksInternalVehicleShort() {
    }

    /**
     * Stores each reference as given, with no null checks and no copies.
     */
    public StocksInternalVehicleShort(@NonNull String id, @NonNull IdNameItem stockBrand, @NonNull IdNameItem stockModel, @NonNull Integer productionYear, @Nullable StocksInternalVehiclePrice price, @NonNull IdNameItem nationalSalesCompany, @NonNull StocksInternalVehicleAvailability availability, @NonNull ZonedDateTime created, @Nullable Integer mileage) {
        this.id = id;
        this.stockBrand = stockBrand;
        this.stockModel = stockModel;
        this.productionYear = productionYear;
        this.price = price;
        this.nationalSalesCompany = nationalSalesCompany;
        this.availability = availability;
        this.created = created;
        this.mileage = mileage;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public IdNameItem getStockBrand() {
        return stockBrand;
    }

    public void setStockBrand(@NonNull IdNameItem stockBrand) {
        this.stockBrand = stockBrand;
    }

    @NonNull
    public IdNameItem getStockModel() {
        return stockModel;
    }

    public void setStockModel(@NonNull IdNameItem stockModel) {
        this.stockModel = stockModel;
    }

    @NonNull
    public Integer getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(@NonNull Integer productionYear) {
        this.productionYear = productionYear;
    }

    @Nullable
    public StocksInternalVehiclePrice getPrice() {
        return price;
    }

    public void setPrice(@Nullable StocksInternalVehiclePrice price) {
        this.price = price;
    }

    @NonNull
    public IdNameItem getNationalSalesCompany() {
        return nationalSalesCompany;
    }

    public void setNationalSalesCompany(@NonNull IdNameItem nationalSalesCompany) {
        this.nationalSalesCompany = nationalSalesCompany;
    }

    @NonNull
    public StocksInternalVehicleAvailability getAvailability() {
        return availability;
    }

    public void setAvailability(@NonNull StocksInternalVehicleAvailability availability) {
        this.availability = availability;
    }

    @NonNull
    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(@NonNull ZonedDateTime created) {
        this.created = created;
    }

    @Nullable
    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(@Nullable Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * The getClass test means a StocksInternalVehicleShort never equals a StocksInternalVehicle
     * with the same id, which keeps equality symmetric across the two classes; two objects with
     * null ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StocksInternalVehicleShort that = (StocksInternalVehicleShort) o;
        return Objects.equals(getId(), that.getId());
    }

    /**
     * Agrees with equals by hashing only the id: 31 + id.hashCode(), or 31 for a null id.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Every value is quoted, nulls included; nested IdNameItem and price objects print through
     * their own toString.
     */
    @Override
    public String toString() {
        return "StocksInternalVehicleShort {" +
                "id='" + getId() + '\'' +
                ", stockBrand='" + getStockBrand() + '\'' +
                ", stockModel='" + getStockModel() + '\'' +
                ", productionYear='" + getProductionYear() + '\'' +
                ", price='" + getPrice() + '\'' +
                ", nationalSalesCompany='" + getNationalSalesCompany() + '\'' +
                ", availability='" + getAvailability() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", mileage='" + getMileage() + '\'' +
                '}';
    }
}
