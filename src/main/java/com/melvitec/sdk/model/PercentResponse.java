/*
 * Wraps one percentage value read from the JSON key percent.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PercentResponse implements Serializable {

    /**
     * This is a boxed Double, so an absent key leaves it null and unboxing then throws
     * NullPointerException. The class places no limit on its range, so any value read from the
     * JSON is kept.
     */
    @SerializedName("percent")
    @NonNull
    private Double percent;

    public PercentResponse() {
    }

    public PercentResponse(@NonNull Double percent) {
        this.percent = percent;
    }

    /**
     * Процент
     */
    @NonNull
    public Double getPercent() {
        return percent;
    }

    public void setPercent(@NonNull Double percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        return "PercentResponse {" +
            "percent='" + getPercent() + '\'' +
            '}';
    }
}
