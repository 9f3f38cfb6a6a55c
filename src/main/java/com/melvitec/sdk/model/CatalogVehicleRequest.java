/*
 * Assembles the body of a catalog vehicle request. It holds a required source id, the model and
 * its dealers as ItemIdentification values, and the list of catalog types the vehicle is available
 * for. It also holds an optional description, EngineInfo, modification, DriveType and list of
 * ImageItem values. Each field maps to a JSON key through @SerializedName, and the class
 * implements Serializable. Callers either set fields one by one after the no-argument constructor
 * or pass all ten to the full constructor. The lists are held by reference, so the caller and this
 * object share any changes to them. No equals or hashCode is defined, so instances compare by
 * identity.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Catalog vehicle request
 */
public class CatalogVehicleRequest implements Serializable {

    @SerializedName("sourceId")
    @NonNull
    private String sourceId;

    /**
     * Typed as Void, which has no instances, so the only value this field can ever hold is null;
     * with Gson's default settings the key is left out of the written JSON.
     */
    @SerializedName("price")
    @Nullable
    private Void price;

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("engine")
    @Nullable
    private EngineInfo engine;

    @SerializedName("model")
    @NonNull
    private ItemIdentification model;

    @SerializedName("modification")
    @Nullable
    private String modification;

    /**
     * Holds the CatalogType values; an empty list is accepted, since nothing here checks its size.
     */
    @SerializedName("availableFor")
    @NonNull
    private List<CatalogType> availableFor;

    @SerializedName("driveType")
    @Nullable
    private DriveType driveType;

    /**
     * Each dealer is given as an ItemIdentification, the same type used for model.
     */
    @SerializedName("dealers")
    @NonNull
    private List<ItemIdentification> dealers;

    @SerializedName("images")
    @Nullable
    private List<ImageItem> images;

    public CatalogVehicleRequest() {
    }

    public CatalogVehicleRequest(@NonNull String sourceId, @Nullable Void price, @Nullable String description, @Nullable EngineInfo engine, @NonNull ItemIdentification model, @Nullable String modification, @NonNull List<CatalogType> availableFor, @Nullable DriveType driveType, @NonNull List<ItemIdentification> dealers, @Nullable List<ImageItem> images) {
        this.sourceId = sourceId;
        this.price = price;
        this.description = description;
        this.engine = engine;
        this.model = model;
        this.modification = modification;
        this.availableFor = availableFor;
        this.driveType = driveType;
        this.dealers = dealers;
        this.images = images;
    }

    @NonNull
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(@NonNull String sourceId) {
        this.sourceId = sourceId;
    }

    @Nullable
    public Void getPrice() {
        return price;
    }

    public void setPrice(@Nullable Void price) {
        this.price = price;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public EngineInfo getEngine() {
        return engine;
    }

    public void setEngine(@Nullable EngineInfo engine) {
        this.engine = engine;
    }

    @NonNull
    public ItemIdentification getModel() {
        return model;
    }

    public void setModel(@NonNull ItemIdentification model) {
        this.model = model;
    }

    @Nullable
    public String getModification() {
        return modification;
    }

    public void setModification(@Nullable String modification) {
        this.modification = modification;
    }

    @NonNull
    public List<CatalogType> getAvailableFor() {
        return availableFor;
    }

    public void setAvailableFor(@NonNull List<CatalogType> availableFor) {
        this.availableFor = availableFor;
    }

    @Nullable
    public DriveType getDriveType() {
        return driveType;
    }

    public void setDriveType(@Nullable DriveType driveType) {
        this.driveType = driveType;
    }

    @NonNull
    public List<ItemIdentification> getDealers() {
        return dealers;
    }

    public void setDealers(@NonNull List<ItemIdentification> dealers) {
        this.dealers = dealers;
    }

    @Nullable
    public List<ImageItem> getImages() {
        return images;
    }

    public void setImages(@Nullable List<ImageItem> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        // Lists and nested objects print through their own toString; price always prints as null
        // because of its Void type.
        return "CatalogVehicleRequest {" +
                "sourceId='" + getSourceId() + '\'' +
                ", price='" + getPrice() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", engine='" + getEngine() + '\'' +
                ", model='" + getModel() + '\'' +
                ", modification='" + getModification() + '\'' +
                ", availableFor='" + getAvailableFor() + '\'' +
                ", driveType='" + getDriveType() + '\'' +
                ", dealers='" + getDealers() + '\'' +
                ", images='" + getImages() + '\'' +
                '}';
    }
}
