/*
 * A mutable Gson model pairing an id with a name, both with getters and setters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransmissionType implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    public TransmissionType() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
    /**
     * Returns a new instance holding the same two String references. Strings are immutable, so a
     * later setter call on either object leaves the other unchanged.
     */
    @NonNull
    public TransmissionType copy() {
        TransmissionType res = new TransmissionType();
        res.setId(getId());
        res.setName(getName());
        return res;
    }
}
