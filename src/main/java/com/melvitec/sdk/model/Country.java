/*
 * Mutable Gson model of a country with id, code and name strings, each with a getter and setter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("code")
    @NonNull
    private String code;

    @SerializedName("name")
    @NonNull
    private String name;

    public Country() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
    /**
     * Copies the three String references into a fresh Country. Strings are immutable, so changing
     * the copy through its setters never affects the original.
     */
    @NonNull
    public Country copy() {
        Country res = new Country();
        res.setId(getId());
        res.setCode(getCode());
        res.setName(getName());
        return res;
    }
}
