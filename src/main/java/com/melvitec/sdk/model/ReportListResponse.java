package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Report List Response
 */
public class ReportListResponse implements Serializable {

    /**
     * A missing "items" key leaves this field null, so callers must null-check getItems() before
     * iterating.
     */
    @SerializedName("items")
    @Nullable
    private List<Report> items;

    /**
     * Instantiates a new report list response.
     */
    public ReportListResponse() {}

    /**
     * Report List Response.
     *
     * @param items {@link List<Report>}
     */
    public ReportListResponse(@Nullable List<Report> items) {
        // Keeps the caller's list by reference rather than copying it, so later changes to that
        // list show here.
        this.items = items;
    }

    /**
     * Gets the items.
     * @return {@link List<Report>}
     */
    @Nullable
    public List<Report> getItems() {
        return items;
    }

    /**
     * Sets the report items.
     * @param items {@link List<Report>}
     */
    public void setItems(@Nullable List<Report> items) {
        this.items = items;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        return "ReportListResponse {" +
                "items='" + getItems() +
                "'}";
    }
}
