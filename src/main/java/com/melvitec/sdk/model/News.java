/*
 * Adds a text body and an image gallery, both optional, to the shared news feed item fields; Gson
 * fills them from the keys text and gallery.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * News model.
 */

public class News extends NewsFeedItem {
    @SerializedName("text")
    @Nullable
    private String text;

    @SerializedName("gallery")
    @Nullable
    private List<ImageInfo> gallery;

    /**
     * News text.
     */
    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * News gallery.
     */
    @Nullable
    public List<ImageInfo> getGallery() {
        return gallery;
    }

    public void setGallery(@Nullable List<ImageInfo> gallery) {
        this.gallery = gallery;
    }

    @Override
    public String toString() {
        // Shows only the two fields declared here, so inherited values such as id or title do not
        // appear in the output.
        return "News {" +
                "text='" + getText() + '\'' +
                ", gallery='" + getGallery() + '\'' +
                '}';
    }
}
