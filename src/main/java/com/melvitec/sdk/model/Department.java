/*
 * Read-only department model with a required id and name and an optional dealerId, all set by
 * Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Department implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    public Department() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Null when the JSON has no "dealerId".
     */
    @Nullable
    public String getDealerId() {
        return dealerId;
    }
}
