/*
 * Image reference with a required id and url and an optional aspect ratio. It is mutable through
 * setters, gives value equality over all three fields, and copy() rebuilds it through the
 * three-argument constructor.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ImageInfo implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("url")
    @NonNull
    private String url;

    @SerializedName("aspectRatio")
    @Nullable
    private Double aspectRatio;

    public ImageInfo() {
    }

    public ImageInfo(@NonNull String id, @NonNull String url, @Nullable Double aspectRatio) {
        this.id = id;
        this.url = url;
        this.aspectRatio = aspectRatio;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    @Nullable
    public Double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(@Nullable Double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
    /**
     * Returns a new ImageInfo that holds the same immutable String and Double references, so the
     * copy and the original change independently.
     */
    @NonNull
    public ImageInfo copy() {
        return new ImageInfo(getId(), getUrl(), getAspectRatio());
    }

    /**
     * Equal only for objects of exactly this class whose id, url and aspectRatio all match through
     * Objects.equals, which treats two nulls as equal. For example, ("a","u",1.5) differs from
     * ("a","u",null).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageInfo that = (ImageInfo) o;
        return Objects.equals(id, that.id) && Objects.equals(url, that.url) && Objects.equals(aspectRatio, that.aspectRatio);
    }

    /**
     * Hashes the same three fields equals compares, so equal objects get equal hash codes.
     * Changing a field through a setter alters the hash, which breaks lookup for an instance
     * already stored in a HashSet.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, url, aspectRatio);
    }
}
