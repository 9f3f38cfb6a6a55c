/*
 * Short form of a privacy policy, just an id and a link, with setters and a copy() for building a
 * separate instance.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacyPolicyShort implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("link")
    @NonNull
    private String link;

    public PrivacyPolicyShort() {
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
     * Copies the id and then the link through the setters; the result shares only immutable
     * strings with this object, so editing one leaves the other unchanged.
     */
    @NonNull
    public PrivacyPolicyShort copy() {
        PrivacyPolicyShort res = new PrivacyPolicyShort();
        res.setId(getId());
        res.setLink(getLink());
        return res;
    }
}
