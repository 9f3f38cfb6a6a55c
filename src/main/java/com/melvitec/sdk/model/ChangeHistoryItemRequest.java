package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body carrying one HistoryItemCategory under "category"; the one-argument constructor
 * sets it, while the empty one leaves it null for deserialization.
 */
public class ChangeHistoryItemRequest implements Serializable {

    @SerializedName("category")
    @NonNull
    private HistoryItemCategory category;

    public ChangeHistoryItemRequest() {
    }

    public ChangeHistoryItemRequest(@NonNull HistoryItemCategory category) {
        this.category = category;
    }

    @NonNull
    public HistoryItemCategory getCategory() {
        return category;
    }
}
