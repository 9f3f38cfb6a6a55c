package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * News Search Request
 */
public class SearchInfoNews implements Serializable {

    /**
     * Null and an empty list differ in the JSON. Null is omitted under Gson's default settings,
     * while an empty list is sent as [].
     */
    @SerializedName("providers")
    @Nullable
    private List<String> providers;

    /**
     * Nullable, like the same key in the dealer and employee filters.
     */
    @SerializedName("nationalSalesCompanyId")
    @Nullable
    private String nationalSalesCompanyId;

    /**
     * Instantiates a new search info news.
     */
    public SearchInfoNews() {}

    /**
     * News Search Request for every provider
     * @param nationalSalesCompanyId {@link String}
     */
    public SearchInfoNews(@Nullable String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * News Search Request
     * @param providers {@link List<String>}
     * @param nationalSalesCompanyId {@link String}
     */
    public SearchInfoNews(
        @Nullable List<String> providers, 
        @Nullable String nationalSalesCompanyId
    ) {
        // The providers list is kept by reference, not copied.
        this.providers = providers;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Gets the provider.
     * @return {@link List<String>}
     */
    @Nullable
    public List<String> getProviders() {
        return providers;
    }

    /**
     * Sets the providers.
     * @param providers {@link List<String>}
     */
    public void setProviders(@Nullable List<String> providers) {
        this.providers = providers;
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
        return "SearchInfoNews {" +
                "providers='" + getProviders() +
                "', nationalSalesCompanyId='" + getNationalSalesCompanyId() +
                "'}";
    }
}
