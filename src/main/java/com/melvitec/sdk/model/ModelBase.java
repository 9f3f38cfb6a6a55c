/*
 * Mutable, Java-serializable holder for a model record that Gson fills by reflection through the
 * no-argument constructor and the @SerializedName keys. The @NonNull marks on id and name are lint
 * hints only, so a JSON body without those keys still leaves them null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelBase implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("brandId")
    @Nullable
    private String brandId;

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    /**
     * Boxed so that an absent key stays null instead of false; check for null before unboxing.
     */
    @SerializedName("isDeleted")
    @Nullable
    private Boolean isDeleted;

    public ModelBase() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @Nullable
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(@Nullable String brandId) {
        this.brandId = brandId;
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }

    public void setImage(@Nullable ImageInfo image) {
        this.image = image;
    }

    /**
     * Named after the field rather than getIsDeleted and paired with setIsDeleted; Gson reads and
     * writes the field directly, not these methods.
     */
    @Nullable
    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(@Nullable Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
