package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes one bonus card level: its level text is marked non-null, while the description and
 * image may be absent. There are no setters, and the no-argument constructor leaves every field
 * null until deserialization fills them.
 */
public class BonusCardLevel implements Serializable {

    @SerializedName("level")
    @NonNull
    private String level;

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    public BonusCardLevel() {
    }

    @NonNull
    public String getLevel() {
        return level;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }
}
