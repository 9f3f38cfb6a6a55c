/*
 * Describes a news channel by its name and an optional list of dealers as id-name items, read by
 * Gson from the keys name and dealers, and declares itself Serializable.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Information about the news channel.
 */

public class NewsChannelShort implements Serializable {

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("dealers")
    @Nullable
    private List<IdNameItem> dealers;

    public NewsChannelShort() {}

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getDealers().
     */
    public NewsChannelShort(@NonNull String name,
                            @Nullable List<IdNameItem> dealers) {
        this.name = name;
        this.dealers = dealers;
    }

    /**
     * Name of the news channel.
     */
    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    /**
     * Dealers of the news channel.
     */
    @Nullable
    public List<IdNameItem> getDealers() {
        return dealers;
    }

    public void setDealers(@Nullable List<IdNameItem> dealers) {
        this.dealers = dealers;
    }

    @Override
    public String toString() {
        // Null dealers print as dealers='null'.
        return "NewsChannelShort {" +
                "name='" + getName() + '\'' +
                ", dealers='" + getDealers() + '\'' +
                '}';
    }
}
