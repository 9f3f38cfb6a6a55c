package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of CommonSearchItem values under "result"; the list is marked non-null but stays
 * null if the key is missing.
 */
public class CommonSearchItemResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<CommonSearchItem> result;

    public CommonSearchItemResponse() {
    }

    @NonNull
    public List<CommonSearchItem> getResult() {
        return result;
    }
}
