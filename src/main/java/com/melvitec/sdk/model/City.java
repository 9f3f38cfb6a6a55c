package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Mutable city model with an id, a name and an optional Country. copy returns a new City with the
 * same id and name strings and, when a country is set, the result of Country.copy on it; a null
 * country stays null. There is no equals override, so two cities compare by identity.
 */
public class City implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("country")
    @Nullable
    private Country country;

    public City() {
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

    @Nullable
    public Country getCountry() {
        return country;
    }

    public void setCountry(@Nullable Country country) {
        this.country = country;
    }
    @NonNull
    public City copy() {
        City res = new City();
        res.setId(getId());
        res.setName(getName());
        res.setCountry(getCountry() != null ? getCountry().copy() : null);
        return res;
    }
}
