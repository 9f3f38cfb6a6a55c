/*
 * Office reference holding only an id, with a setter and a copy() that yields a separate instance
 * carrying the same id.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Office implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    public Office() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }
    /**
     * Builds the copy through setId, so the two objects share only the immutable id string.
     */
    @NonNull
    public Office copy() {
        Office res = new Office();
        res.setId(getId());
        return res;
    }
}
