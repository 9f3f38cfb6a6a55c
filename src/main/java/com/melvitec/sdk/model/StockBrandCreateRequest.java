package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model to create new brand
 */
public class StockBrandCreateRequest implements Serializable {

    /**
     * Id of the national sales company
     */
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    /**
     * Brand name
     */
    @SerializedName("name")
    @NonNull
    private String name;

    /**
     * Image Id
     */
    @SerializedName("imageId")
    @Nullable
    private String imageId;

    /**
     * Empty constructor
     */
    public StockBrandCreateRequest() {
    }

    /**
     * Full constructor
     *
     * @param nationalSalesCompanyId Id of the national sales company
     * @param name Brand name
     * @param imageId Image id
     */
    public StockBrandCreateRequest(
            @NonNull String nationalSalesCompanyId,
            @NonNull String name,
            @Nullable String imageId) {
        // Values are stored unchecked; @NonNull is only a lint hint. A null id or name is kept,
        // and with Gson's default settings it is simply left out of the JSON.
        this.nationalSalesCompanyId = nationalSalesCompanyId;

        this.name = name;
        // imageId is the only optional field and may stay null.
        this.imageId = imageId;
    }

    /**
     * Gets id of the national sales company
     *
     * @return Id of the national sales company
     */
    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    /**
     * Sets id of the national sales company
     *
     * @param nationalSalesCompanyId Id of the national sales company
     */
    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Gets brand name
     *
     * @return Brand name
     */
    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Sets brand name
     *
     * @param name Brand name
     */
    public void setName(@NonNull String name) {
        // No trimming or empty check happens here, so an empty name is sent unchanged.
        this.name = name;
    }

    /**
     * Gets image id
     *
     * @return image id
     */
    @Nullable
    public String getImageId() {
        return imageId;
    }

    /**
     * Sets image id
     *
     * @param imageId Image id
     */
    public void setImageId(@Nullable String imageId) {
        this.imageId = imageId;
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields print as 'null', for example imageId='null' when no image is set.
        return "StockBrandCreateRequest {" +
                "nationalSalesCompanyId='" + getNationalSalesCompanyId() + "'" +
                ", name='" + getName() + "'" +
                ", imageId='" + getImageId() + "'" +
                "}";
    }
}
