package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One consent setting: its type, the current value if one is set, and a default. isValue() never
 * falls back to defaultValue, so callers see null when no value is set.
 */
public class ExplicitConsent implements Serializable {
    @SerializedName("name")
    @NonNull
    private ExplicitConsentType name;

    /**
     * Nullable here, while ExplicitConsentEdit declares its value NonNull.
     */
    @SerializedName("value")
    @Nullable
    private Boolean value;

    /**
     * Annotated NonNull but not checked. A payload without "defaultValue" leaves it null, and
     * unboxing it then throws.
     */
    @SerializedName("defaultValue")
    @NonNull
    private Boolean defaultValue;


    public ExplicitConsent() {
    }

    /**
     * Construct a new {@link ExplicitConsent} object.
     *
     * @param name  explicit consent type name
     * @param value  explicit consent type current value
     * @param defaultValue  explicit consent type default value
     */
    public ExplicitConsent(@NonNull final ExplicitConsentType name,
                           @Nullable final Boolean value,
                           @NonNull final Boolean defaultValue) {
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    /**
     * Get explicit consent type name.
     */
    @NonNull
    public ExplicitConsentType getName() {
        return name;
    }

    /**
     * Set explicit consent type name.
     */
    public void setName(@NonNull final ExplicitConsentType name) {
        this.name = name;
    }

    /**
     * Get explicit consent type current value.
     */
    @Nullable
    public Boolean isValue() {
        return value;
    }

    /**
     * Set explicit consent type current value.
     */
    public void setValue(@Nullable final Boolean value) {
        this.value = value;
    }

    /**
     * Get explicit consent type default value.
     */
    @NonNull
    public Boolean isDefaultValue() {
        return defaultValue;
    }

    /**
     * Set explicit consent type default value.
     */
    public void setDefaultValue(@NonNull final Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Returns representation of ExplicitConsent as a string.
     *
     * @return ExplicitConsent as a string
     */
    @Override
    public String toString() {
        return "ExplicitConsent {" +
                "name=\'" + getName() + "\'" +
                ", value=\'" + isValue() + "\'" +
                ", defaultValue=\'" + isDefaultValue() + "\'" +
                "}";
    }
}
