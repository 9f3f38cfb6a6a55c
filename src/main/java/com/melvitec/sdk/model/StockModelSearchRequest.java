/*
 * Carries a paged search for stock models: take and skip come from PagedSearchRequest, and this
 * class adds the national sales company, an optional brand and an optional free-text filter, sent
 * under the JSON keys given in @SerializedName.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class StockModelSearchRequest extends PagedSearchRequest {

    @SerializedName("brandId")
    @Nullable
    private String brandId;

    /**
     * Required by its annotation, but this class has no constructor that sets it, so it stays null
     * until setNationalSalesCompanyId is called.
     */
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    @SerializedName("text")
    @Nullable
    private String text;

    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Nullable
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(@Nullable String brandId) {
        this.brandId = brandId;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * Prints the inherited take and skip first, then this class's three filters, each in single
     * quotes.
     */
    @Override
    public String toString() {
        return "StockModelSearchRequest" +
            " {take='" + getTake() + "'" +
            ", skip='" + getSkip() + "'" +
            ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + "'" +
            ", brandId='" + getBrandId() + "'" +
            ", text='" + getText() + "'}";
    }
}
