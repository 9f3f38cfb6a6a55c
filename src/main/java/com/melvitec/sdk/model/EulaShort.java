/*
 * Mutable short form of a EULA, holding only id and link, with getters, setters and copy().
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EulaShort implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("link")
    @NonNull
    private String link;

    public EulaShort() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getLink() {
        return link;
    }

    public void setLink(@NonNull String link) {
        this.link = link;
    }
    /**
     * Copies the id and link String references into a new EulaShort. Strings are immutable, so
     * later setter calls on either object don't affect the other.
     */
    @NonNull
    public EulaShort copy() {
        EulaShort res = new EulaShort();
        res.setId(getId());
        res.setLink(getLink());
        return res;
    }
}
