/*
 * Pairs a MarketingPreferenceType name with a boxed Boolean flag, mapped by Gson from name/value
 * JSON objects. copy gives a separate holder for the same pair.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketingPreferenceSettings implements Serializable {

    @SerializedName("name")
    @NonNull
    private MarketingPreferenceType name;
    @SerializedName("value")
    @NonNull
    private Boolean value;

    public MarketingPreferenceSettings() {

    }

    public MarketingPreferenceSettings(@NonNull MarketingPreferenceType name, @NonNull Boolean value) {

        this.name = name;
        this.value = value;

    }

    @NonNull
    public MarketingPreferenceType getName() {
        return name;
    }

    public void setName(@NonNull MarketingPreferenceType name) {
        this.name = name;
    }

    /**
     * Named like a boolean getter but returns a boxed Boolean, so it is null on an unset instance,
     * and unboxing it in a condition then throws.
     */
    @NonNull
    public Boolean isValue() {
        return value;
    }

    public void setValue(@NonNull Boolean value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return "MarketingPreferenceSettings {" +
                "name='" + getName() + '\'' +
                ", value='" + isValue() + '\'' +
                '}';
    }

    @NonNull
    public MarketingPreferenceSettings copy() {
        // Builds a new holder from the two current references. Setters on the copy leave the
        // original unchanged, but the name object itself is shared.
        return new MarketingPreferenceSettings(getName(), isValue());
    }
}
