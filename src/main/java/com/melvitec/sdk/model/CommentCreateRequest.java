package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body holding only comment text; unlike Comment, it has no time or user field.
 */
public class CommentCreateRequest implements Serializable {

    @SerializedName("text")
    @NonNull
    private String text;

    public CommentCreateRequest() {
    }

    public CommentCreateRequest(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    public String getText() {
        return text;
    }
}
