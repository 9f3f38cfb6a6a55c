package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Pairs a consent type with a new value. The JSON keys "name" and "value" match those of
 * ExplicitConsent, so both serialize to the same shape apart from defaultValue.
 */
public class ExplicitConsentEdit implements Serializable {
    @SerializedName("name")
    @NonNull
    private ExplicitConsentType name;

    @SerializedName("value")
    @NonNull
    private Boolean value;


    /**
     * Gson's entry point. Both fields stay null until they are set, whatever the NonNull
     * annotations say.
     */
    public ExplicitConsentEdit() {
    }

    /**
     * Construct a new {@link ExplicitConsentEdit} object.
     *
     * @param name  explicit consent type name to edit
     * @param value  new explicit consent type value
     */
    public ExplicitConsentEdit(@NonNull final ExplicitConsentType name,
                               @NonNull final Boolean value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Get explicit consent type name to edit.
     */
    @NonNull
    public ExplicitConsentType getName() {
        return name;
    }

    /**
     * Set explicit consent type name to edit.
     */
    public void setName(@NonNull final ExplicitConsentType name) {
        this.name = name;
    }

    /**
     * Get new explicit consent type value.
     */
    @NonNull
    public Boolean isValue() {
        return value;
    }

    /**
     * Set new explicit consent type value.
     */
    public void setValue(@NonNull final Boolean value) {
        this.value = value;
    }


    /**
     * Returns representation of ExplicitConsentEdit as a string.
     *
     * @return ExplicitConsentEdit as a string
     */
    @Override
    public String toString() {
        return "ExplicitConsentEdit {" +
                "name=\'" + getName() + "\'" +
                ", value=\'" + isValue() + "\'" +
                "}";
    }
}
