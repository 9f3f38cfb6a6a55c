/*
 * Read-only maintenance grid entry with a required id and name and four optional integers: number,
 * mileageStart, mileageEnd and monthCount. Each optional value is null when the JSON omits it, so
 * callers must check it before unboxing to int.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaintenanceGridItem implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("number")
    @Nullable
    private Integer number;

    /**
     * No check relates mileageStart to mileageEnd; both are stored as received, even if start
     * exceeds end or only one is present.
     */
    @SerializedName("mileageStart")
    @Nullable
    private Integer mileageStart;

    @SerializedName("mileageEnd")
    @Nullable
    private Integer mileageEnd;

    @SerializedName("monthCount")
    @Nullable
    private Integer monthCount;

    public MaintenanceGridItem() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public Integer getNumber() {
        return number;
    }

    @Nullable
    public Integer getMileageStart() {
        return mileageStart;
    }

    @Nullable
    public Integer getMileageEnd() {
        return mileageEnd;
    }

    /**
     * Null when absent; otherwise the integer exactly as sent, with no range check.
     */
    @Nullable
    public Integer getMonthCount() {
        return monthCount;
    }
}
