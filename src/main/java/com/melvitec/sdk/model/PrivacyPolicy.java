/*
 * Privacy policy record with an id, a link and an optional owning national sales company,
 * populated only by Gson, as there are no setters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacyPolicy implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("link")
    @NonNull
    private String link;

    /**
     * Nullable; a policy without this key has no company, so check for null before reading it.
     */
    @SerializedName("nationalSalesCompany")
    @Nullable
    private NationalSalesCompany nationalSalesCompany;

    public PrivacyPolicy() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getLink() {
        return link;
    }

    @Nullable
    public NationalSalesCompany getNationalSalesCompany() {
        return nationalSalesCompany;
    }
}
