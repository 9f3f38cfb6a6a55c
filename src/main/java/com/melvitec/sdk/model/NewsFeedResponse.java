/*
 * Carries the feed items read from the JSON key result together with the count read from the key
 * total.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * News feed response.
 *
 */

public class NewsFeedResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<FeedItem> result;

    /**
     * Read separately from the list, so it can differ from result.size(); nothing here checks that
     * the two agree.
     */
    @SerializedName("total")
    @NonNull
    private Integer total;

    public NewsFeedResponse() {}

    public NewsFeedResponse(@NonNull List<FeedItem> result, @NonNull Integer total) {
        this.result = result;
        this.total = total;
    }

    /**
     * List of feed items.
     */
    @NonNull
    public List<FeedItem> getResult() {
        return result;
    }

    public void setResult(@NonNull List<FeedItem> result) {
        this.result = result;
    }

    /**
     * Total number of feed items.
     */
    @NonNull
    public Integer getTotal() {
        return total;
    }

    public void setTotal(@NonNull Integer total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Prints the list through its elements' own toString, and total as a number in quotes, for
        // example total='10'.
        return "NewsFeedResponse {" +
                "result='" + getResult() + '\'' +
                ", total='" + getTotal() + '\'' +
                '}';
    }
}
