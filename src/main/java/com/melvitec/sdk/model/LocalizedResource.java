/*
 * Wraps the list of localized items sent under the key locales. It only stores and returns the
 * list and chooses no locale itself.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocalizedResource implements Serializable {

    @SerializedName("locales")
    @NonNull
    private List<LocalizedItem> locales;

    public LocalizedResource() {
    }

    /**
     * Keeps the caller's list instance rather than a copy, so changes to that list are visible
     * through getLocales.
     */
    public LocalizedResource(@NonNull List<LocalizedItem> locales) {
        this.locales = locales;
    }

    /**
     * {@code NonNull List<LocalizedItem>} A container for selected locale contents: 'preferredLocale',
     * 'previousLocale','englishLocale'
     *
     * @return locales
     */
    @NonNull
    public List<LocalizedItem> getLocales() {
        return locales;
    }

    public void setLocales(@NonNull List<LocalizedItem> locales) {
        this.locales = locales;
    }

    @Override
    public String toString() {
        return "LocalizedResource {" +
                "locales='" + getLocales() + "\'" +
                '}';
    }
}
