/*
 * Carries a single total count read from the "totalCount" key. It is a boxed Integer, so an
 * unfilled instance returns null, and unboxing that into an int throws NullPointerException.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountedSearchResponse implements Serializable {
    @SerializedName("totalCount")
    @NonNull
    private Integer totalCount;

    public CountedSearchResponse() {
    }

    public CountedSearchResponse(@NonNull Integer totalCount) {
        this.totalCount = totalCount;
    }

    @NonNull
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(@NonNull Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "CountedSearchResponse {" +
                "totalCount='" + getTotalCount() + '\'' +
                '}';
    }
}
