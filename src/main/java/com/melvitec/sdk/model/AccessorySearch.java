/*
 * Serializable model of one accessory search hit, read through the JSON keys named on each field.
 * Only id and name are marked non-null; category, price, images, vendor, brand and model may be
 * absent and stay null. currencySymbol is the only field with a setter, so it is the only one a
 * caller can change after reading.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccessorySearch implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("categoryId")
    @Nullable
    private String categoryId;

    @SerializedName("categoryName")
    @Nullable
    private String categoryName;

    /**
     * Boxed Double, so a missing price stays null rather than reading as 0.0.
     */
    @SerializedName("price")
    @Nullable
    private Double price;

    @SerializedName("currencySymbol")
    @Nullable
    private String currencySymbol;

    /**
     * Null when the key is absent, which is a separate case from an empty list.
     */
    @SerializedName("images")
    @Nullable
    private List<ImageInfo> images;

    @SerializedName("vendor")
    @Nullable
    private String vendor;

    @SerializedName("brandId")
    @Nullable
    private String brandId;

    @SerializedName("brandName")
    @Nullable
    private String brandName;

    @SerializedName("modelId")
    @Nullable
    private String modelId;

    @SerializedName("modelName")
    @Nullable
    private String modelName;

    /**
     * Leaves every field null, including those marked non-null, until deserialization sets them.
     */
    public AccessorySearch() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public String getCategoryId() {
        return categoryId;
    }

    @Nullable
    public String getCategoryName() {
        return categoryName;
    }

    @Nullable
    public Double getPrice() {
        return price;
    }

    @Nullable
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(@Nullable String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    @Nullable
    public List<ImageInfo> getImages() {
        return images;
    }

    @Nullable
    public String getVendor() {
        return vendor;
    }

    @Nullable
    public String getBrandId() {
        return brandId;
    }

    @Nullable
    public String getBrandName() {
        return brandName;
    }

    @Nullable
    public String getModelId() {
        return modelId;
    }

    @Nullable
    public String getModelName() {
        return modelName;
    }
}
