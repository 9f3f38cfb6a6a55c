/*
 * Single-title message filled by Gson from the "title" key; with no setter, the title changes only
 * through deserialization.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MotivationalMessage implements Serializable {

    @SerializedName("title")
    @NonNull
    private String title;

    public MotivationalMessage() {
    }

    @NonNull
    public String getTitle() {
        return title;
    }
}
