package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model for search result
 */
public class SearchNewsResponse implements Serializable {

    /**
     * This list holds the returned matches only. totalCount counts every match of the query, so
     * the two can differ.
     */
    @SerializedName("result")
    @NonNull
    private List<GetInternalNewsItem> result;
    /**
     * With totalCount 57 and take 20 there are three pages, and the last one holds 17 items.
     */
    @SerializedName("totalCount")
    @NonNull
    private Integer totalCount;

    public SearchNewsResponse() {

    }

    public SearchNewsResponse(@NonNull List<GetInternalNewsItem> result, @NonNull Integer totalCount) {
        this.result = result;
        this.totalCount = totalCount;
    }

    /**
     * Gets array of results
     *
     * @return The result
     */
    @NonNull
    public List<GetInternalNewsItem> getResult() {
        return result;
    }

    /**
     * Sets array of results
     *
     * @param result The result
     */
    public void setResult(@NonNull List<GetInternalNewsItem> result) {
        this.result = result;
    }

    /**
     * Gets total count of values which suit query
     *
     * @return The totalCount
     */
    @NonNull
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * Sets total count of values which suit query
     *
     * @param totalCount The totalCount
     */
    public void setTotalCount(@NonNull Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "SearchNewsResponse {"
                + "result='" + getResult()
                + "', totalCount='" + getTotalCount()
                + "'}";
    }
}
