/*
 * Holds the body sent to update a stock vehicle record. It uses the same JSON keys as the create
 * request, less nationalSalesCompanyId, and every field carries the Nullable mark. An instance is
 * filled by the no-argument constructor and setters or by the all-fields constructor, then written
 * out by Gson under the SerializedName keys. toString lists every value through the getters for
 * logging.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * StockVehicleInternalUpdateRequest
 */

public class StockVehicleInternalUpdateRequest implements Serializable {

    /**
     * Each SerializedName string is the JSON key Gson uses, so it must stay in step with the
     * create request's keys for the same values.
     */
    @SerializedName("sourceId")
    @Nullable
    private String sourceId;
    /**
     * Unlike in the create request, brand and model ids are nullable here, so an update may carry
     * neither.
     */
    @SerializedName("stockBrandId")
    @Nullable
    private String stockBrandId;
    @SerializedName("stockModelId")
    @Nullable
    private String stockModelId;
    @SerializedName("modification")
    @Nullable
    private String modification;
    @SerializedName("complectName")
    @Nullable
    private String complectName;
    /**
     * A boxed Integer so it can be left null; a caller that unboxes it to int without a null check
     * risks a NullPointerException.
     */
    @SerializedName("productionYear")
    @Nullable
    private Integer productionYear;
    /**
     * A nested engine object rather than an id, the same type the create request uses.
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
     * Null here means no price is carried, which is distinct from 0.
     */
    @SerializedName("price")
    @Nullable
    private Integer price;
    /**
     * Uses the same availability type as the create request.
     */
    @SerializedName("availability")
    @Nullable
    private StocksInternalVehicleAvailability availability;
    @SerializedName("mileage")
    @Nullable
    private Integer mileage;
    /**
     * Null and an empty list are distinct values and are stored exactly as given.
     */
    @SerializedName("dealers")
    @Nullable
    private List<String> dealers;
    @SerializedName("images")
    @Nullable
    private List<String> images;

    /**
     * Leaves every field null; callers set only the values they want to carry.
     */
    public StockVehicleInternalUpdateRequest() {
    }

    /**
     * Takes one argument fewer than the create constructor, because there is no
     * nationalSalesCompanyId; the order otherwise matches it. Many arguments are Strings, so a
     * swapped pair still compiles. The lists are stored as passed, not copied.
     */
    public StockVehicleInternalUpdateRequest(@Nullable String sourceId, @Nullable String stockBrandId, @Nullable String stockModelId, @Nullable String modification, @Nullable String complectName, @Nullable Integer productionYear, @Nullable StocksInternalVehicleEngineShort stockEngine, @Nullable String stockTransmissionId, @Nullable String color, @Nullable String bodyType, @Nullable String description, @Nullable String driveType, @Nullable String vin, @Nullable Integer price, @Nullable StocksInternalVehicleAvailability availability, @Nullable Integer mileage, @Nullable List<String> dealers, @Nullable List<String> images) {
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
    @Nullable
    public String getStockBrandId() {
        return stockBrandId;
    }

    /**
     * Accepts null as a valid value, in line with the Nullable mark.
     */
    public void setStockBrandId(@Nullable String stockBrandId) {
        this.stockBrandId = stockBrandId;
    }

    /**
     * Get stockModelId
     *
     * @return stockModelId
     **/
    @Nullable
    public String getStockModelId() {
        return stockModelId;
    }

    public void setStockModelId(@Nullable String stockModelId) {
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
    @Nullable
    public Integer getProductionYear() {
        return productionYear;
    }

    /**
     * An int argument is autoboxed; passing null sets the year back to unset.
     */
    public void setProductionYear(@Nullable Integer productionYear) {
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
     * Stores the caller's list reference, so later edits to that list change this request.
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

    /**
     * Stores the caller's list reference as well, with no copy.
     */
    public void setImages(@Nullable List<String> images) {
        this.images = images;
    }


    /**
     * Calls each getter in field order and wraps every value in single quotes, so a null prints as
     * 'null'. Nested objects and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "StockVehicleInternalUpdateRequest {"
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
                + ", availability='" + getAvailability() + "'"
                + ", mileage='" + getMileage() + "'"
                + ", dealers='" + getDealers() + "'"
                + ", images='" + getImages() + "'"
                + "}";
    }

}
