/*
 * A serializable Gson model for one attribute of a service history item: an optional description
 * and an optional total sum, both left null when the JSON omits them, read and set through plain
 * accessors.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceHistoryItemAttribute implements Serializable {

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("totalSum")
    @Nullable
    private Double totalSum;

    public ServiceHistoryItemAttribute() {
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public Double getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(@Nullable Double totalSum) {
        this.totalSum = totalSum;
    }
}
