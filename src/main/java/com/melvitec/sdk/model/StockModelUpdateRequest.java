/*
 * Holds the values sent to update a stock model, namely brand id, name and image id, mapped to
 * JSON by Gson under the keys in @SerializedName. Every field is @Nullable and none is checked, so
 * a request may carry any subset of the three.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockModelUpdateRequest implements Serializable {

    @SerializedName("brandId")
    @Nullable
    private String brandId;

    @SerializedName("name")
    @Nullable
    private String name;

    @SerializedName("imageId")
    @Nullable
    private String imageId;

    /**
     * Leaves all three fields null; Gson can call it when reading JSON, or a caller can fill
     * fields with the setters.
     */
    public StockModelUpdateRequest() {
    }

    /**
     * Stores the arguments as given, with no validation or trimming.
     */
    public StockModelUpdateRequest(@Nullable String brandId, @Nullable String name, @Nullable String imageId) {
        this.brandId = brandId;
        this.name = name;
        this.imageId = imageId;
    }

    @Nullable
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(@Nullable String brandId) {
        this.brandId = brandId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getImageId() {
        return imageId;
    }

    public void setImageId(@Nullable String imageId) {
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        return "StockModelUpdateRequest" +
            " {brandId='" + getBrandId() + "'" +
            ", name='" + getName() + "'" +
            ", imageId='" + getImageId() + "'}";
    }
}
