/*
 * Extends the base lifestyle request with an optional list of photos. It declares no constructor,
 * so it is built empty and filled through the setters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lifestyle request fields required for create method
 */
public class LifestyleCreateRequest extends LifestyleBaseRequest {

    @SerializedName("photoCollection")
    @Nullable
    private List<String> photoCollection;

    /**
     * {@code List<String>} The list of photos encoded to base64 string
     *
     * @return photoCollection
     */
    @Nullable
    public List<String> getPhotoCollection() {
        return photoCollection;
    }

    public void setPhotoCollection(@Nullable List<String> photoCollection) {
        this.photoCollection = photoCollection;
    }

    @Override
    public String toString() {
        // Prints the inherited fields through the getters and then the photo list through the
        // list's own toString, so each photo string appears in full.
        return "LifestyleCreateRequest" +
                "{" +
                "dealerId='" + getDealerId() + '\'' +
                ", lifestyleId='" + getLifestyleId() + '\'' +
                ", description='" + getDescription() + '\'' +
                "photoCollection=" + photoCollection +
                '}';
    }
}
