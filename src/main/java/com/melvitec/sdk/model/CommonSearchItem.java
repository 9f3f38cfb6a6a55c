package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One search hit: an id, plus the CommonSearchItemType that tells which kind of item the id
 * belongs to, read from "id" and "searchType".
 */
public class CommonSearchItem implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("searchType")
    @NonNull
    private CommonSearchItemType searchType;

    public CommonSearchItem() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public CommonSearchItemType getSearchType() {
        return searchType;
    }
}
