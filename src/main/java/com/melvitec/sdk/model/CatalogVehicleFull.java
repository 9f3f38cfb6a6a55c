/*
 * Extends CatalogVehicleBase with the details of one catalog vehicle: thumbnails, a description,
 * the engine type, power and capacity, the drive unit, the body type and the transmission type.
 * All of these are optional and bound to JSON keys by @SerializedName. Equality and hashing read
 * only getId from the base class, so two detail objects with the same id are treated as the same
 * set member or map key, whatever their details hold.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Catalog vehicle details
 */
public class CatalogVehicleFull extends CatalogVehicleBase {

    @SerializedName("thumbnails")
    @Nullable
    private List<ImageInfo> thumbnails;

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("engineType")
    @Nullable
    private String engineType;

    /**
     * This is a boxed Integer, so a missing key leaves it null, and callers must check for null
     * before unboxing it.
     */
    @SerializedName("enginePower")
    @Nullable
    private Integer enginePower;

    /**
     * Declared as Float, so Gson narrows the JSON number to float precision when it reads this
     * field.
     */
    @SerializedName("engineCapacity")
    @Nullable
    private Float engineCapacity;

    @SerializedName("driveUnit")
    @Nullable
    private String driveUnit;

    @SerializedName("bodyType")
    @Nullable
    private String bodyType;

    @SerializedName("transmissionType")
    @Nullable
    private String transmissionType;

    @Nullable
    public List<ImageInfo> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(@Nullable List<ImageInfo> thumbnails) {
        this.thumbnails = thumbnails;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(@Nullable String engineType) {
        this.engineType = engineType;
    }

    @Nullable
    public Integer getEnginePower() {
        return enginePower;
    }

    public void setEnginePower(@Nullable Integer enginePower) {
        this.enginePower = enginePower;
    }

    @Nullable
    public Float getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(@Nullable Float engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    @Nullable
    public String getDriveUnit() {
        return driveUnit;
    }

    public void setDriveUnit(@Nullable String driveUnit) {
        this.driveUnit = driveUnit;
    }

    @Nullable
    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(@Nullable String bodyType) {
        this.bodyType = bodyType;
    }

    @Nullable
    public String getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(@Nullable String transmissionType) {
        this.transmissionType = transmissionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because the classes must match exactly, this object never equals an instance of any
        // other class, even one with the same id.
        if (obj == null || getClass() != obj.getClass()) return false;
        CatalogVehicleFull that = (CatalogVehicleFull) obj;
        // Two vehicles whose ids are both null count as equal, since Objects.equals treats two
        // nulls as matching.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone so that it agrees with equals; a null id gives Objects.hash a
        // one-element array and yields 31.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Reads every value through its getter, including the values inherited from the base
        // class.
        return "CatalogVehicleFull {" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", price='" + getPrice() + '\'' +
                ", currencySymbol='" + getCurrencySymbol() + '\'' +
                ", dealersCount='" + getDealersCount() + '\'' +
                ", thumbnails='" + getThumbnails() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", engineType='" + getEngineType() + '\'' +
                ", enginePower='" + getEnginePower() + '\'' +
                ", engineCapacity='" + getEngineCapacity() + '\'' +
                ", driveUnit='" + getDriveUnit() + '\'' +
                '}';
    }
}
