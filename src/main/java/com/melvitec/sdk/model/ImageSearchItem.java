/*
 * Adds an optional ImageInfo under "image" to the fields inherited from CommonSearchItem.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ImageSearchItem extends CommonSearchItem {

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    public ImageSearchItem() {
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }
}
