package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike most models here, this class does not implement Serializable.
 */
public class EmailSettings {
    @SerializedName("required")
    @NonNull
    private Boolean required;


    public EmailSettings() {
    }

    /**
     * Construct a new {@link EmailSettings} object.
     *
     * @param required  is email required
     */
    public EmailSettings(@NonNull final Boolean required) {
        this.required = required;
    }

    /**
     * Get is email required.
     */
    @NonNull
    public Boolean isRequired() {
        // Returns the boxed field. A payload without "required" leaves it null despite NonNull,
        // and unboxing then throws.
        return required;
    }

    /**
     * Set is email required.
     */
    public void setRequired(@NonNull final Boolean required) {
        this.required = required;
    }

    /**
     * Returns representation of EmailSettings as a string.
     *
     * @return EmailSettings as a string
     */
    @Override
    public String toString() {
        return "EmailSettings {" +
                "required=\'" + isRequired() + "\'" +
                "}";
    }
}
