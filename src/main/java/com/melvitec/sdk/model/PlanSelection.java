/*
 * Describes one selectable plan parsed from JSON: its feature list, an optional Money price, a
 * trial flag, a Duration, and an id and a name. Identity is the id alone, because equals and
 * hashCode both read only getId. Two plans therefore compare equal, and count as duplicates in
 * hash sets and map keys, whenever their ids match, whatever their other fields. PlanSelectionList
 * holds a list of these objects.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PlanSelection implements Serializable {
    @SerializedName("features")
    @NonNull
    private List<FeatureSelection> features;
    @SerializedName("price")
    @Nullable
    private Money price;
    @SerializedName("isTrial")
    @NonNull
    private Boolean isTrial;
    @SerializedName("duration")
    @NonNull
    private Duration duration;
    @SerializedName("id")
    @NonNull
    private String id;
    @SerializedName("name")
    @NonNull
    private String name;

    public PlanSelection() {
    }

    public PlanSelection(@NonNull List<FeatureSelection> features,
                         @Nullable Money price,
                         @NonNull Boolean isTrial,
                         @NonNull Duration duration,
                         @NonNull String id,
                         @NonNull String name) {
        this.features = features;
        this.price = price;
        this.isTrial = isTrial;
        this.duration = duration;
        this.id = id;
        this.name = name;
    }

    @NonNull
    public List<FeatureSelection> getFeatures() {
        return features;
    }

    public void setFeatures(@NonNull List<FeatureSelection> features) {
        this.features = features;
    }

    @Nullable
    public Money getPrice() {
        return price;
    }

    public void setPrice(@Nullable Money price) {
        this.price = price;
    }

    @NonNull
    public Boolean getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(@NonNull Boolean trial) {
        isTrial = trial;
    }

    @NonNull
    public Duration getDuration() {
        return duration;
    }

    public void setDuration(@NonNull Duration duration) {
        this.duration = duration;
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

    /**
     * Changing which fields take part here also requires the same change in hashCode, or equal
     * plans could land in different hash buckets.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // PlanSelection, even with the same id, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        PlanSelection that = (PlanSelection) o;
        // Objects.equals treats two null ids as equal, for example two plans made by the no-arg
        // constructor. A plan with id "basic" at one price equals a plan with id "basic" at any
        // other price.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id to match equals, so equal ids give equal hashes; Objects.hash on a
        // null id still returns a value instead of throwing.
        return Objects.hash(getId());
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field; features, price and duration appear through their own toString
        // methods.
        return "PlanSelection {" +
                "features='" + getFeatures() +
                "', price='" + getPrice() +
                "', isTrial='" + getIsTrial() +
                "', duration='" + getDuration() +
                "', id='" + getId() +
                "', name='" + getName() + "'";
    }
}
