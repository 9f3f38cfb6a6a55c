/*
 * Describes one locale entry made of an id, locale text, a metric flag and a utcDiff number, each
 * mapped to its JSON key by Gson. Equality and hashing use only id. Two entries with the same id
 * therefore count as one in a HashSet, or as the same HashMap key, even if their other fields
 * differ.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class UserLocale implements Serializable{

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("locale")
    @NonNull
    private String locale;

    @SerializedName("isMetric")
    @NonNull
    private Boolean isMetric;

    @SerializedName("utcDiff")
    @NonNull
    private Integer utcDiff;

    public UserLocale() {
        // Default constructor
    }

    public UserLocale(
        @NonNull String id,
        @NonNull String locale,
        @NonNull Boolean isMetric,
        @NonNull Integer utcDiff
    ) {
        this.id = id;
        this.locale = locale;
        this.isMetric = isMetric;
        this.utcDiff = utcDiff;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getLocale() {
        return locale;
    }

    public void setLocale(@NonNull String locale) {
        this.locale = locale;
    }

    @NonNull
    public Boolean isMetric() {
        return isMetric;
    }

    public void setIsMetric(@NonNull Boolean isMetric) {
        this.isMetric = isMetric;
    }

    @NonNull
    public Integer getUtcDiff() {
        return utcDiff;
    }

    public void setUtcDiff(@NonNull Integer utcDiff) {
        this.utcDiff = utcDiff;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. After that, null or a different runtime class,
        // including a subclass, gives false.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserLocale that = (UserLocale) o;
        // Only id is compared. Objects.equals returns true when both ids are null, so two entries
        // built with the no-argument constructor are equal.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes id alone to match equals. Objects.hash of a single null gives 31 times 1 plus 0,
        // which is 31.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "UserLocale {" +
                "id='" + getId() + '\'' +
                ", locale='" + getLocale() + '\'' +
                ", isMetric='" + isMetric() + '\'' +
                ", utcDiff='" + getUtcDiff() + '\'' +
                '}';
    }
}
