package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Consent for one channel type. The nullable Boolean value has three states: true, false, or null
 * when the key is absent. defaultValue is marked non-null. Only value has a setter, so the channel
 * name and default cannot be changed through this class.
 */
public class CommunicationChannelConsent implements Serializable {

    @SerializedName("name")
    @NonNull
    private CommunicationChannelType name;

    @SerializedName("value")
    @Nullable
    private Boolean value;

    @SerializedName("defaultValue")
    @NonNull
    private Boolean defaultValue;

    public CommunicationChannelConsent() {
    }

    @NonNull
    public CommunicationChannelType getName() {
        return name;
    }

    /**
     * Returns a boxed Boolean; using a null result where a boolean is expected throws
     * NullPointerException.
     */
    @Nullable
    public Boolean isValue() {
        return value;
    }

    public void setValue(@Nullable Boolean value) {
        this.value = value;
    }

    @NonNull
    public Boolean isDefaultValue() {
        return defaultValue;
    }
}
