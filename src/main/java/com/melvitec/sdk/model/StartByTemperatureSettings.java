/*
 * Holds two independent threshold pairs, high and low, each an enabled flag plus an integer value,
 * all optional and mapped by Gson to their keys. The class stores them as given. Nothing checks
 * that the low value is below the high one, or that a value exists when its flag is true.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class StartByTemperatureSettings implements Serializable {

    /**
     * Pairs with highTemperatureValue. Either may be null, so callers should check both before
     * acting on the high threshold.
     */
    @SerializedName("highTemperatureEnabled")
    @Nullable
    private Boolean highTemperatureEnabled;

    @SerializedName("highTemperatureValue")
    @Nullable
    private Integer highTemperatureValue;

    /**
     * Pairs with lowTemperatureValue under the same rules as the high pair.
     */
    @SerializedName("lowTemperatureEnabled")
    @Nullable
    private Boolean lowTemperatureEnabled;

    @SerializedName("lowTemperatureValue")
    @Nullable
    private Integer lowTemperatureValue;

    public StartByTemperatureSettings() {
    }

    /**
     * Takes its arguments in field order: high flag, high value, low flag, low value. Swapping the
     * two Integer arguments compiles silently, so check the order at call sites.
     */
    public StartByTemperatureSettings(@Nullable Boolean highTemperatureEnabled, @Nullable Integer highTemperatureValue,
                                      @Nullable Boolean lowTemperatureEnabled, @Nullable Integer lowTemperatureValue) {
        this.highTemperatureEnabled = highTemperatureEnabled;
        this.highTemperatureValue = highTemperatureValue;
        this.lowTemperatureEnabled = lowTemperatureEnabled;
        this.lowTemperatureValue = lowTemperatureValue;
    }

    public void setHighTemperatureEnabled(@Nullable Boolean highTemperatureEnabled) {
        this.highTemperatureEnabled = highTemperatureEnabled;
    }

    public void setHighTemperatureValue(@Nullable Integer highTemperatureValue) {
        this.highTemperatureValue = highTemperatureValue;
    }

    public void setLowTemperatureEnabled(@Nullable Boolean lowTemperatureEnabled) {
        this.lowTemperatureEnabled = lowTemperatureEnabled;
    }

    public void setLowTemperatureValue(@Nullable Integer lowTemperatureValue) {
        this.lowTemperatureValue = lowTemperatureValue;
    }

    /**
     * Returns the boxed flag. Unboxing a null flag from missing JSON throws NullPointerException.
     */
    @Nullable
    public Boolean isHighTemperatureEnabled() {
        return highTemperatureEnabled;
    }

    @Nullable
    public Integer getHighTemperatureValue() {
        return highTemperatureValue;
    }

    @Nullable
    public Boolean isLowTemperatureEnabled() {
        return lowTemperatureEnabled;
    }

    @Nullable
    public Integer getLowTemperatureValue() {
        return lowTemperatureValue;
    }

    @Override
    public String toString() {
        // Prints all four values through their getters, quoted, so unset entries show as 'null'.
        return "StartByTemperatureSettings {" +
                "highTemperatureEnabled='" + isHighTemperatureEnabled() + '\'' +
                ", highTemperatureValue='" + getHighTemperatureValue() + '\'' +
                ", lowTemperatureEnabled='" + isLowTemperatureEnabled() + '\'' +
                ", lowTemperatureValue='" + getLowTemperatureValue() + '\'' +
                '}';
    }
}
