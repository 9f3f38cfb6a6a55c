/*
 * Id-and-name pair for a modification, with setters and a copy() that returns a new instance
 * holding the same two values.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Modification implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    public Modification() {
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
     * Copies field by field through the getters; because String is immutable, later setId or
     * setName calls on either object do not affect the other.
     */
    @NonNull
    public Modification copy() {
        Modification res = new Modification();
        res.setId(getId());
        res.setName(getName());
        return res;
    }
}
