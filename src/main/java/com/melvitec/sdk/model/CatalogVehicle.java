package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Catalog vehicle that adds an optional thumbnail to the fields inherited from CatalogVehicleBase;
 * Gson reads the "thumbnail" key along with the base class keys.
 */
public class CatalogVehicle extends CatalogVehicleBase {

    @SerializedName("thumbnail")
    @Nullable
    private ImageInfo thumbnail;

    public CatalogVehicle() {
    }

    @Nullable
    public ImageInfo getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(@Nullable ImageInfo thumbnail) {
        this.thumbnail = thumbnail;
    }
}
