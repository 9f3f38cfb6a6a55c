package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The ValetModeSettings model
 *
 * @see Coordinate
 */

public class ValetModeSettings implements Serializable {

    /**
     * is enabled valet mode
     */
    @SerializedName(value = "enabled")
    @Nullable
    private Boolean enabled;

    /**
     * is editable
     */
    @SerializedName(value = "editable")
    @Nullable
    private Boolean editable;

    /**
     * location
     */
    @SerializedName(value = "location")
    @Nullable
    private Coordinate location;

    /**
     * Constructor
     */
    public ValetModeSettings() {
        // All three fields start null.
        super();
    }


    /**
     * Constructor with params
     *
     * @param enabled  is enabled valet mode
     * @param editable is editable valet mode settings
     * @param location location
     */
    public ValetModeSettings(@Nullable Boolean enabled, @Nullable Boolean editable,
                             @Nullable Coordinate location) {
        // enabled and editable are both Boolean, so swapping them still compiles and silently
        // exchanges their meanings.
        super();
        this.enabled = enabled;
        this.editable = editable;
        this.location = location;
    }

    /**
     * @return enabled
     */
    @Nullable
    public Boolean isEnabled() {
        // May return null; unboxing it throws NullPointerException, so compare with
        // Boolean.TRUE.equals instead.
        return enabled;
    }

    /**
     * @param enabled enabled
     */
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return editable
     */
    @Nullable
    public Boolean isEditable() {
        // The same null rule as isEnabled applies here.
        return editable;
    }

    /**
     * @param editable editable
     */
    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
    }

    /**
     * @return location
     */
    @Nullable
    public Coordinate getLocation() {
        return location;
    }

    /**
     * @param location location
     */
    public void setLocation(@Nullable Coordinate location) {
        this.location = location;
    }

    @Override
    public String toString() {
        // Null values print as 'null'.
        return "ValetModeSettings {enabled='" + isEnabled() + "', editable='" + isEditable() +
                "', location='" + getLocation() + "'}";
    }

}
