package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Mutable brand model with an id, a name and two optional images. copy builds a new Brand with the
 * same id and name strings and calls ImageInfo.copy on each image that is set. equals and hashCode
 * use only the id, so two brands with the same id but different names or images are equal, and a
 * HashSet keeps just one of them.
 */
public class Brand implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    @SerializedName("smallImage")
    @Nullable
    private ImageInfo smallImage;

    public Brand() {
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
    public ImageInfo getImage() {
        return image;
    }

    public void setImage(@Nullable ImageInfo image) {
        this.image = image;
    }

    @Nullable
    public ImageInfo getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(@Nullable ImageInfo smallImage) {
        this.smallImage = smallImage;
    }
    @NonNull
    public Brand copy() {
        Brand res = new Brand();
        res.setId(getId());
        res.setName(getName());
        // A null image stays null instead of having copy called on it.
        res.setImage(getImage() != null ? getImage().copy() : null);
        res.setSmallImage(getSmallImage() != null ? getSmallImage().copy() : null);
        return res;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Brand that = (Brand) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals; an id changed through setId after insertion makes
        // a hash-based collection lose track of the object.
        return Objects.hash(id);
    }
}
