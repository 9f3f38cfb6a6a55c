/*
 * Pairs a minute count with a useCustom flag, mapped to the JSON keys minutes and useCustom.
 * DealerCreateInfo holds three of these.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerInterval implements Serializable {

    @SerializedName("minutes")
    @NonNull
    private Integer minutes;

    @SerializedName("useCustom")
    @NonNull
    private Boolean useCustom;

    public DealerInterval() {
        super();
    }

    /**
     * Stores both values unchecked, so a negative or zero minute count passes through unchanged.
     */
    public DealerInterval(@NonNull Integer minutes, @NonNull Boolean useCustom) {
        super();
        this.minutes = minutes;
        this.useCustom = useCustom;
    }

    @NonNull
    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(@NonNull Integer minutes) {
        this.minutes = minutes;
    }

    @NonNull
    public Boolean isUseCustom() {
        return useCustom;
    }

    public void setUseCustom(@NonNull Boolean useCustom) {
        this.useCustom = useCustom;
    }

    // toString

    @Override
    public String toString() {
        // For example, new DealerInterval(30, true) prints DealerInterval {minutes='30',
        // useCustom='true'}.
        return "DealerInterval {" +
                "minutes='" + getMinutes() + "', " +
                "useCustom='" + isUseCustom() + "'" +
                "}";
    }

}
