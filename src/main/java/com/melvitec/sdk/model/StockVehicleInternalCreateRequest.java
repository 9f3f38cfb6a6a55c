/*
 * Holds the body sent to create a stock vehicle record. Each private field is written to and read
 * from JSON by Gson under the key given in its SerializedName. An instance is filled either by the
 * no-argument constructor plus setters or by the all-fields constructor, then read back through
 * the getters. Four values carry the NonNull mark: brand id, model id, production year and
 * national sales company id. The androidx marks only guide lint and static checks, so nothing in
 * this class rejects a null. toString reads every value through its getter to build a debug line.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * StockVehicleInternalCreateRequest
 */

public class StockVehicleInternalCreateRequest implements Serializable {

    /**
     * Gson uses the SerializedName string as the JSON key, so renaming the Java field leaves the
     * wire format alone, but editing the string changes it.
     */
    @SerializedName("sourceId")
    @Nullable
    private String sourceId;
    /**
     * Marked NonNull, yet an object built by the no-argument constructor holds null here until
     * setStockBrandId or the full constructor assigns a value.
     */
    @SerializedName("stockBrandId")
    @NonNull
    private String stockBrandId;
    @SerializedName("stockModelId")
    @NonNull
    private String stockModelId;
    @SerializedName("modification")
    @Nullable
    private String modification;
    @SerializedName("complectName")
    @Nullable
    private String complectName;
    /**
     * A boxed Integer, so it starts out null despite the NonNull mark; a caller that unboxes it to
     * int before it is set gets a NullPointerException.
     */
    @SerializedName("productionYear")
    @NonNull
    private Integer productionYear;
    /**
     * Unlike the transmission, which is referenced by an id string, the engine is carried as a
     * nested object of its own type.
     */
    @SerializedName("stockEngine")
    @Nullable
    private StocksInternalVehicleEngineShort stockEngine;
    @SerializedName("stockTransmissionId")
    @Nullable
    private String stockTransmissionId;
    @SerializedName("color")
    @Nullable
    private String color;
    @SerializedName("bodyType")
    @Nullable
    private String bodyType;
    @SerializedName("description")
    @Nullable
    private String description;
    @SerializedName("driveType")
    @Nullable
    private String driveType;
    @SerializedName("vin")
    @Nullable
    private String vin;
    /**
     * Whole-number amount; null means no price was given, which is distinct from a price of 0.
     */
    @SerializedName("price")
    @Nullable
    private Integer price;
    /**
     * Required here and absent from the update request, so this value can only be supplied when
     * the vehicle is created.
     */
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;
    @SerializedName("availability")
    @Nullable
    private StocksInternalVehicleAvailability availability;
    @SerializedName("mileage")
    @Nullable
    private Integer mileage;
    /**
     * A null list and an empty list are separate values here; neither the constructor nor the
     * setter turns one into the other.
     */
    @SerializedName("dealers")
    @Nullable
    private List<String> dealers;
    @SerializedName("images")
    @Nullable
    private List<String> images;

    /**
     * Used by Gson and by callers that fill the object through setters; every field starts as
     * null, including the four marked NonNull.
     */
    public StockVehicleInternalCreateRequest() {
    }

    /**
     * Arguments follow the field order exactly, and most of them are Strings, so two swapped
     * arguments still compile; match the order when calling. The two lists are kept as the same
     * references the caller passed, so later changes to them by the caller show up in this
     * request.
     */
    public StockVehicleInternalCreateRequest(@Nullable String sourceId, @NonNull String stockBrandId, @NonNull String stockModelId, @Nullable String modification, @Nullable String complectName, @NonNull Integer productionYear, @Nullable StocksInternalVehicleEngineShort stockEngine, @Nullable String stockTransmissionId, @Nullable String color, @Nullable String bodyType, @Nullable String description, @Nullable String driveType, @Nullable String vin, @Nullable Integer price, @NonNull String nationalSalesCompanyId, @Nullable StocksInternalVehicleAvailability availability, @Nullable Integer mileage, @Nullable List<String> dealers, @Nullable List<String> images) {
        this.sourceId = sourceId;
        this.stockBrandId = stockBrandId;
        this.stockModelId = stockModelId;
        this.modification = modification;
        this.complectName = complectName;
        this.productionYear = productionYear;
        this.stockEngine = stockEngine;
        this.stockTransmissionId = stockTransmissionId;
        this.color = color;
        this.bodyType = bodyType;
        this.description = description;
        this.driveType = driveType;
        this.vin = vin;
        this.price = price;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.availability = availability;
        this.mileage = mileage;
        this.dealers = dealers;
        this.images = images;
    }


    /**
     * Get sourceId
     *
     * @return sourceId
     **/
    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Get stockBrandId
     *
     * @return stockBrandId
     **/
    @NonNull
    public String getStockBrandId() {
        return stockBrandId;
    }

    /**
     * Stores whatever it is given, null included; the NonNull mark is a hint and is not checked
     * here.
     */
    public void setStockBrandId(@NonNull String stockBrandId) {
        this.stockBrandId = stockBrandId;
    }

    /**
     * Get stockModelId
     *
     * @return stockModelId
     **/
    @NonNull
    public String getStockModelId() {
        return stockModelId;
    }

    public void setStockModelId(@NonNull String stockModelId) {
        this.stockModelId = stockModelId;
    }

    /**
     * Get modification
     *
     * @return modification
     **/
    @Nullable
    public String getModification() {
        return modification;
    }

    public void setModification(@Nullable String modification) {
        this.modification = modification;
    }

    /**
     * Get complectName
     *
     * @return complectName
     **/
    @Nullable
    public String getComplectName() {
        return complectName;
    }

    public void setComplectName(@Nullable String complectName) {
        this.complectName = complectName;
    }

    /**
     * Get productionYear
     *
     * @return productionYear
     **/
    @NonNull
    public Integer getProductionYear() {
        return productionYear;
    }

    /**
     * Takes a boxed Integer, so an int argument is autoboxed and a null passes through unchecked.
     */
    public void setProductionYear(@NonNull Integer productionYear) {
        this.productionYear = productionYear;
    }

    /**
     * Get stockEngine
     *
     * @return stockEngine
     **/
    @Nullable
    public StocksInternalVehicleEngineShort getStockEngine() {
        return stockEngine;
    }

    public void setStockEngine(@Nullable StocksInternalVehicleEngineShort stockEngine) {
        this.stockEngine = stockEngine;
    }

    /**
     * Get stockTransmissionId
     *
     * @return stockTransmissionId
     **/
    @Nullable
    public String getStockTransmissionId() {
        return stockTransmissionId;
    }

    public void setStockTransmissionId(@Nullable String stockTransmissionId) {
        this.stockTransmissionId = stockTransmissionId;
    }

    /**
     * Get color
     *
     * @return color
     **/
    @Nullable
    public String getColor() {
        return color;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    /**
     * Get bodyType
     *
     * @return bodyType
     **/
    @Nullable
    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(@Nullable String bodyType) {
        this.bodyType = bodyType;
    }

    /**
     * Get description
     *
     * @return description
     **/
    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    /**
     * Get driveType
     *
     * @return driveType
     **/
    @Nullable
    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(@Nullable String driveType) {
        this.driveType = driveType;
    }

    /**
     * Get vin
     *
     * @return vin
     **/
    @Nullable
    public String getVin() {
        return vin;
    }

    public void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    /**
     * Get price
     *
     * @return price
     **/
    @Nullable
    public Integer getPrice() {
        return price;
    }

    public void setPrice(@Nullable Integer price) {
        this.price = price;
    }

    /**
     * Get nationalSalesCompanyId
     *
     * @return nationalSalesCompanyId
     **/
    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Get availability
     *
     * @return availability
     **/
    @Nullable
    public StocksInternalVehicleAvailability getAvailability() {
        return availability;
    }

    public void setAvailability(@Nullable StocksInternalVehicleAvailability availability) {
        this.availability = availability;
    }

    /**
     * Get mileage
     *
     * @return mileage
     **/
    @Nullable
    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(@Nullable Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * Get dealers
     *
     * @return dealers
     **/
    @Nullable
    public List<String> getDealers() {
        return dealers;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setDealers(@Nullable List<String> dealers) {
        this.dealers = dealers;
    }

    /**
     * Get images
     *
     * @return images
     **/
    @Nullable
    public List<String> getImages() {
        return images;
    }

    public void setImages(@Nullable List<String> images) {
        this.images = images;
    }


    /**
     * Builds a single line by calling each getter in field order. Every value is wrapped in single
     * quotes, numbers and nulls included, so an unset price prints as price='null'. The engine,
     * the availability and the two lists contribute their own toString output.
     */
    @Override
    public String toString() {
        return "StockVehicleInternalCreateRequest {"
                + "sourceId='" + getSourceId() + "'"
                + ", stockBrandId='" + getStockBrandId() + "'"
                + ", stockModelId='" + getStockModelId() + "'"
                + ", modification='" + getModification() + "'"
                + ", complectName='" + getComplectName() + "'"
                + ", productionYear='" + getProductionYear() + "'"
                + ", stockEngine='" + getStockEngine() + "'"
                + ", stockTransmissionId='" + getStockTransmissionId() + "'"
                + ", color='" + getColor() + "'"
                + ", bodyType='" + getBodyType() + "'"
                + ", description='" + getDescription() + "'"
                + ", driveType='" + getDriveType() + "'"
                + ", vin='" + getVin() + "'"
                + ", price='" + getPrice() + "'"
                + ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + "'"
                + ", availability='" + getAvailability() + "'"
                + ", mileage='" + getMileage() + "'"
                + ", dealers='" + getDealers() + "'"
                + ", images='" + getImages() + "'"
                + "}";
    }

}
