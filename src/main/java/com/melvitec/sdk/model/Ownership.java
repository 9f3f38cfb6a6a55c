/*
 * Wraps a single owner flag read from the JSON key isOwner.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Владение
 */
public class Ownership implements Serializable {

    /**
     * This is a boxed Boolean with three states: true, false, or null when unset. Unboxing a null
     * into boolean throws NullPointerException.
     */
    @SerializedName("isOwner")
    @NonNull
    private Boolean isOwner;

    public Ownership() {
    }

    public Ownership(
        @NonNull Boolean isOwner
    ) {
        this.isOwner = isOwner;
    }

    /**
     * Признак владельца
     */
    @NonNull
    public Boolean isOwner() {
        return isOwner;
    }

    public void setIsOwner(@NonNull Boolean isOwner) {
        this.isOwner = isOwner;
    }

    @Override
    public String toString() {
        // Prints true, false or null inside single quotes.
        return "Ownership {" +
            "isOwner='" + isOwner() + '\'' +
            '}';
    }
}
