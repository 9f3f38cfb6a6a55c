/*
 * Holds one vehicle entry from a stock search result: id, price with currency symbol and code,
 * colour, mileage, production year and image list. Gson maps the fields by their SerializedName
 * keys. Identity rests on the id alone: equals and hashCode ignore every other field, so two
 * entries with the same id count as the same vehicle in sets and maps.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class StockVehicleSearch implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;
    @SerializedName("modificationName")
    @Nullable
    private String modificationName;
    @SerializedName("price")
    @Nullable
    private Integer price;
    @SerializedName("currencySymbol")
    @NonNull
    private String currencySymbol;
    @SerializedName("color")
    @Nullable
    private String color;
    @SerializedName("mileage")
    @Nullable
    private Integer mileage;
    /**
     * The JSON key here is prodYear, not the productionYear used by the request classes.
     */
    @SerializedName("prodYear")
    @NonNull
    private Integer prodYear;
    /**
     * Holds ImageInfo objects, where the request classes carry images as plain strings.
     */
    @SerializedName("images")
    @Nullable
    private List<ImageInfo> images;
    @SerializedName("currencyCode")
    @NonNull
    private String currencyCode;

    public StockVehicleSearch() {
    }

    /**
     * Stores each argument as given, with no null checks, and keeps the caller's image list
     * reference.
     */
    public StockVehicleSearch(@NonNull String id, @Nullable String modificationName, @Nullable Integer price, @NonNull String currencySymbol, @Nullable String color, @Nullable Integer mileage, @NonNull Integer prodYear, @Nullable List<ImageInfo> images, @NonNull String currencyCode) {
        this.id = id;
        this.modificationName = modificationName;
        this.price = price;
        this.currencySymbol = currencySymbol;
        this.color = color;
        this.mileage = mileage;
        this.prodYear = prodYear;
        this.images = images;
        this.currencyCode = currencyCode;
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    /**
     * Changing the id changes equals and hashCode, so an entry already held in a HashSet or used
     * as a HashMap key can no longer be found after this call.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Nullable
    public String getModificationName() {
        return this.modificationName;
    }

    public void setModificationName(@Nullable String modificationName) {
        this.modificationName = modificationName;
    }

    @Nullable
    public Integer getPrice() {
        return this.price;
    }

    public void setPrice(@Nullable Integer price) {
        this.price = price;
    }

    @NonNull
    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public void setCurrencySymbol(@NonNull String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    @Nullable
    public String getColor() {
        return this.color;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    @Nullable
    public Integer getMileage() {
        return this.mileage;
    }

    public void setMileage(@Nullable Integer mileage) {
        this.mileage = mileage;
    }

    @NonNull
    public Integer getProdYear() {
        return this.prodYear;
    }

    public void setProdYear(@NonNull Integer prodYear) {
        this.prodYear = prodYear;
    }

    @Nullable
    public List<ImageInfo> getImages() {
        return this.images;
    }

    public void setImages(@Nullable List<ImageInfo> images) {
        this.images = images;
    }

    @NonNull
    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(@NonNull String currencyCode) {
        this.currencyCode = currencyCode;
    }


    /**
     * Equal when the ids match, whatever the other fields hold. The getClass test means a subclass
     * instance never equals a plain instance. Two entries whose ids are both null compare equal,
     * because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StockVehicleSearch that = (StockVehicleSearch) o;
        return Objects.equals(getId(), that.getId());
    }

    /**
     * Hashes only the id, so it agrees with equals. A null id is passed as a one-element array
     * holding null, so the hash is 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Reads the fields directly rather than through getters. Strings are quoted with single quotes
     * while numbers and the image list are not, so an unset price prints as price=null.
     */
    @Override
    public String toString() {
        return "StockVehicleSearch{" +
                "id='" + id + '\'' +
                ", modificationName='" + modificationName + '\'' +
                ", price=" + price +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", color='" + color + '\'' +
                ", mileage=" + mileage +
                ", prodYear=" + prodYear +
                ", images=" + images +
                ", currencyCode='" + currencyCode + '\'' +
                '}';
    }

}
