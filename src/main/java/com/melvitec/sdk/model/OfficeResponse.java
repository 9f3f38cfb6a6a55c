/*
 * Wraps a list of offices from the JSON key result, plus an optional total from the key total.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * List of offices.
 */

public class OfficeResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<Office> result;

    /**
     * Nullable, so a response without a total leaves it null; it is read independently of the
     * list, and nothing here ties it to result.size().
     */
    @SerializedName("total")
    @Nullable
    private Integer total;

    public OfficeResponse() {}

    /**
     * Accepts a null total, matching the field.
     */
    public OfficeResponse(@NonNull List<Office> result, @Nullable Integer total) {
        this.result = result;
        this.total = total;
    }
    /**
     * List of offices.
     */
    @NonNull
    public List<Office> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Office> result) {
        this.result = result;
    }

    /**
     * Total number of offices.
     */
    @Nullable
    public Integer getTotal() {
        return total;
    }

    public void setTotal(@Nullable Integer total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // A response with no total prints as total='null'.
        return "OfficeResponse {" +
                "result='" + getResult() + '\'' +
                ", total='" + getTotal() + '\'' +
                '}';
    }
}
