/*
 * Mutable, Java-serializable record for a national sales company together with its country, read
 * and written by Gson through the @SerializedName keys. Identity, name and country are marked
 * required, while the deleted flag, locale and currency may be absent and then stay null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NationalSalesCompanyWithCountry implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    /**
     * Boxed Boolean where null means the key was missing, so unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("isDeleted")
    @Nullable
    private Boolean isDeleted;

    @SerializedName("locale")
    @Nullable
    private String locale;

    @SerializedName("currency")
    @Nullable
    private Currency currency;

    @SerializedName("country")
    @NonNull
    private Country country;

    public NationalSalesCompanyWithCountry() {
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
    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(@Nullable Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Nullable
    public String getLocale() {
        return locale;
    }

    public void setLocale(@Nullable String locale) {
        this.locale = locale;
    }

    @Nullable
    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(@Nullable Currency currency) {
        this.currency = currency;
    }

    @NonNull
    public Country getCountry() {
        return country;
    }

    public void setCountry(@NonNull Country country) {
        this.country = country;
    }
}
