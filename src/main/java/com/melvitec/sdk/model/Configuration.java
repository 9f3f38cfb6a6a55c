/*
 * Read-only Gson model of one configuration entry with a string id and a Boolean under
 * "absoluteMileageAvailable". It has no setters, so its values come only from deserialization.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Configuration implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("absoluteMileageAvailable")
    @NonNull
    private Boolean absoluteMileageAvailable;

    public Configuration() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Boxed Boolean: it is null if the key was absent, so unboxing it can throw.
     */
    @NonNull
    public Boolean isAbsoluteMileageAvailable() {
        return absoluteMileageAvailable;
    }
}
