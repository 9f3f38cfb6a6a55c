/*
 * Extends the short vehicle model with detail fields, and so inherits id, brand, model, price,
 * availability and the other list-view values. It declares no constructor, so only the implicit
 * no-arg one exists; it calls the parent's no-arg constructor, and Gson then sets fields on both
 * levels. Equality and hashing use only the inherited id, and the exact class must match as well,
 * so a full and a short object for the same vehicle are never equal. Serializable comes from the
 * parent class.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Model for vehicle on the internal server
 */
public class StocksInternalVehicle extends StocksInternalVehicleShort {

    /**
     * Shares its JSON key name with the search request's sourceId filter, but here it is read back
     * from the server per vehicle.
     */
    @SerializedName("sourceId")
    @Nullable
    private String sourceId;

    @SerializedName("modification")
    @Nullable
    private String modification;

    @SerializedName("complectName")
    @Nullable
    private String complectName;

    /**
     * The engine is carried as a StocksInternalVehicleEngine, whose type is a nested IdNameItem
     * rather than the plain typeId string held by StocksInternalVehicleEngineShort.
     */
    @SerializedName("stockEngine")
    @Nullable
    private StocksInternalVehicleEngine stockEngine;

    @SerializedName("stockTransmission")
    @Nullable
    private IdNameItem stockTransmission;

    @SerializedName("color")
    @Nullable
    private String color;

    @SerializedName("bodyType")
    @Nullable
    private String bodyType;

    @SerializedName("vin")
    @Nullable
    private String vin;

    @SerializedName("viewCount")
    @NonNull
    private Integer viewCount;

    /**
     * A threetenbp ZonedDateTime; Gson can fill it only if the Gson instance in use has a way to
     * read this type.
     */
    @SerializedName("updated")
    @NonNull
    private ZonedDateTime updated;

    @SerializedName("dealers")
    @NonNull
    private List<IdNameItem> dealers;

    @SerializedName("images")
    @NonNull
    private List<ImageInfo> images;

    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
    }

    @Nullable
    public String getModification() {
        return modification;
    }

    public void setModification(@Nullable String modification) {
        this.modification = modification;
    }

    @Nullable
    public String getComplectName() {
        return complectName;
    }

    public void setComplectName(@Nullable String complectName) {
        this.complectName = complectName;
    }

    @Nullable
    public StocksInternalVehicleEngine getStockEngine() {
        return stockEngine;
    }

    public void setStockEngine(@Nullable StocksInternalVehicleEngine stockEngine) {
        this.stockEngine = stockEngine;
    }

    @Nullable
    public IdNameItem getStockTransmission() {
        return stockTransmission;
    }

    public void setStockTransmission(@Nullable IdNameItem stockTransmission) {
        this.stockTransmission = stockTransmission;
    }

    @Nullable
    public String getColor() {
        return color;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    @Nullable
    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(@Nullable String bodyType) {
        this.bodyType = bodyType;
    }

    @Nullable
    public String getVin() {
        return vin;
    }

    public void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    @NonNull
    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(@NonNull Integer viewCount) {
        this.viewCount = viewCount;
    }

    @NonNull
    public ZonedDateTime getUpdated() {
        return updated;
    }

    public void setUpdated(@NonNull ZonedDateTime updated) {
        this.updated = updated;
    }

    @NonNull
    public List<IdNameItem> getDealers() {
        return dealers;
    }

    public void setDealers(@NonNull List<IdNameItem> dealers) {
        this.dealers = dealers;
    }

    @NonNull
    public List<ImageInfo> getImages() {
        return images;
    }

    public void setImages(@NonNull List<ImageInfo> images) {
        this.images = images;
    }

    /**
     * Two vehicles with the same id are equal even if every other field differs, and two with null
     * ids are equal through Objects.equals; the getClass check matches the parent's, so
     * a.equals(b) and b.equals(a) always agree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StocksInternalVehicle that = (StocksInternalVehicle) o;
        return Objects.equals(getId(), that.getId());
    }

    /**
     * Hashes only the id so that it agrees with equals; Objects.hash wraps it in an array, giving
     * 31 + id.hashCode(), or 31 when the id is null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Prints the inherited values first through the parent's getters and then this class's own
     * fields; nested objects and lists appear through their own toString, and nulls appear as
     * 'null'.
     */
    @Override
    public String toString() {
        return "StocksInternalVehicle {" +
                "id='" + getId() + '\'' +
                ", stockBrand='" + getStockBrand() + '\'' +
                ", stockModel='" + getStockModel() + '\'' +
                ", productionYear='" + getProductionYear() + '\'' +
                ", price='" + getPrice() + '\'' +
                ", nationalSalesCompany='" + getNationalSalesCompany() + '\'' +
                ", availability='" + getAvailability() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", mileage='" + getMileage() + '\'' +
                ", sourceId='" + getSourceId() + '\'' +
                ", modification='" + getModification() + '\'' +
                ", complectName='" + getComplectName() + '\'' +
                ", stockEngine='" + getStockEngine() + '\'' +
                ", stockTransmission='" + getStockTransmission() + '\'' +
                ", color='" + getColor() + '\'' +
                ", bodyType='" + getBodyType() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", viewCount='" + getViewCount() + '\'' +
                ", updated='" + getUpdated() + '\'' +
                ", dealers='" + getDealers() + '\'' +
                ", images='" + getImages() + '\'' +
                '}';
    }
}
