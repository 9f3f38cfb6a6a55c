package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Search results with a total count taken from the payload. total is never derived from result, so
 * the two can differ, and setResult does not change total.
 */
public class EmployeeResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<EmployeeSearchItem> result;

    @SerializedName("total")
    @NonNull
    private Integer total;


    public EmployeeResponse() {
    }

    /**
     * Construct a new {@link EmployeeResponse} object.
     *
     * @param result  search result
     * @param total  search result total count
     */
    public EmployeeResponse(@NonNull final List<EmployeeSearchItem> result,
                            @NonNull final Integer total) {
        // Keeps the given list by reference; no copy is made.
        this.result = result;
        this.total = total;
    }

    /**
     * Get search result.
     */
    @NonNull
    public List<EmployeeSearchItem> getResult() {
        return result;
    }

    /**
     * Set search result.
     */
    public void setResult(@NonNull final List<EmployeeSearchItem> result) {
        this.result = result;
    }

    /**
     * Get search result total count.
     */
    @NonNull
    public Integer getTotal() {
        return total;
    }

    /**
     * Set search result total count.
     */
    public void setTotal(@NonNull final Integer total) {
        this.total = total;
    }

    /**
     * Returns representation of EmployeeResponse as a string.
     *
     * @return EmployeeResponse as a string
     */
    @Override
    public String toString() {
        // Prints every item in result through its toString.
        return "EmployeeResponse {" +
                "result=\'" + getResult() + "\'" +
                ", total=\'" + getTotal() + "\'" +
                "}";
    }
}
