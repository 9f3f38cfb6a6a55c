package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Employees Search Request
 */
public class SearchInfoEmployees implements Serializable {

    /**
     * This is the only filter. With Gson's default settings a null value drops the key, so the
     * body becomes an empty object {}.
     */
    @SerializedName("nationalSalesCompanyId")
    @Nullable
    private String nationalSalesCompanyId;

    /**
     * Instantiates a new search info employees.
     */
    public SearchInfoEmployees() {}

    /**
     * Employees Search Request
     * @param nationalSalesCompanyId {@link String}
     */
    public SearchInfoEmployees(
        @Nullable String nationalSalesCompanyId
    ) {
        // Stored as given, with no trimming or empty check.
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Gets the national sales company id.
     * @return {@link String}
     */
    @Nullable
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    /**
     * Sets the national sales company id.
     * @param nationalSalesCompanyId {@link String}
     */
    public void setNationalSalesCompanyId(@Nullable String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        return "SearchInfoEmployees {" +
                "nationalSalesCompanyId='" + getNationalSalesCompanyId() +
                "'}";
    }
}
