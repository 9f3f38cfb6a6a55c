/*
 * Wraps a list of id strings that Gson writes to or reads from the JSON key ids.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Guid collection entity.
 */

public class GuidCollection implements Serializable {

    @SerializedName("ids")
    @NonNull
    private List<String> ids;

    public GuidCollection() {

    }

    /**
     * The strings are stored as given, and their format is not checked.
     */
    public GuidCollection(@NonNull List<String> ids) {
        this.ids = ids;
    }

    @NonNull
    public List<String> getIds() {
        return ids;
    }

    public void setIds(@NonNull List<String> ids) {
        this.ids = ids;
    }

    @Override
    public String toString() {
        return "GuidCollection {ids='" + getIds() + "'}";
    }
}
