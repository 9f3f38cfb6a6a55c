/*
 * Extends Dealer with a gallery of ImageInfo objects and a description, both bound to JSON keys by
 * @SerializedName and marked @NonNull, though neither mark is checked at runtime.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerFull extends Dealer {

    @SerializedName("gallery")
    @NonNull
    private List<ImageInfo> gallery;

    @SerializedName("description")
    @NonNull
    private String description;

    @NonNull
    public List<ImageInfo> getGallery() {
        return gallery;
    }

    public void setGallery(@NonNull List<ImageInfo> gallery) {
        this.gallery = gallery;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    // toString

    @Override
    public String toString() {
        // Prints only gallery and description. The inherited Dealer fields are left out because
        // neither super.toString() nor their getters are called here.
        return "DealerFull {" +
                "gallery='" + getGallery() + "', " +
                "description='" + getDescription() + "'" +
                "}";
    }

}
