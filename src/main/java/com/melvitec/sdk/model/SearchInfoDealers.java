package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Dealers Search Request
 */
public class SearchInfoDealers implements Serializable {

    /**
     * Each filter is optional. With Gson's default settings a null field is left out of the
     * request JSON rather than sent as null.
     */
    @SerializedName("brands")
    @Nullable
    private List<String> brands;

    @SerializedName("services")
    @Nullable
    private List<String> services;

    /**
     * An empty string differs from null here: "" is sent as is, while null is omitted.
     */
    @SerializedName("nationalSalesCompanyId")
    @Nullable
    private String nationalSalesCompanyId;

    /**
     * Instantiates a new search info dealers.
     */
    public SearchInfoDealers() {}

    /**
     * Dealers Search Request
     * @param brands {@link List<String>}
     * @param services {@link List<String>}
     * @param nationalSalesCompanyId {@link String}
     */
    public SearchInfoDealers(
        @Nullable List<String> brands, 
        @Nullable List<String> services, 
        @Nullable String nationalSalesCompanyId
    ) {
        // Lists are stored by reference, so changing them after building the request changes what
        // gets sent.
        this.brands = brands;
        this.services = services;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Gets the brands.
     * @return {@link List<String>}
     */
    @Nullable
    public List<String> getBrands() {
        return brands;
    }

    /**
     * Sets the brands.
     * @param brands {@link List<String>}
     */
    public void setBrands(@Nullable List<String> brands) {
        this.brands = brands;
    }

    /**
     * Gets the services.
     * @return {@link List<String>}
     */
    @Nullable
    public List<String> getServices() {
        return services;
    }

    /**
     * Sets the services.
     * @param services {@link List<String>}
     */
    public void setServices(@Nullable List<String> services) {
        this.services = services;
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
        return "SearchInfoDealers {" +
                "brands='" + getBrands() +
                "', services='" + getServices() +
                "', nationalSalesCompanyId='" + getNationalSalesCompanyId() +
                "'}";
    }
}
