/*
 * Read-only model summary with id, name, brand id and optional image, filled only by Gson through
 * field reflection, since it has no setters or argument constructor.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelStatistics implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("brandId")
    @NonNull
    private String brandId;

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    /**
     * Leaves every field null until Gson writes the values from JSON.
     */
    public ModelStatistics() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getBrandId() {
        return brandId;
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }
}
