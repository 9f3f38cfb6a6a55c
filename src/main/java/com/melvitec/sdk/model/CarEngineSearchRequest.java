/*
 * Describes a paged engine search. The paging values come from PagedSearchRequest, and this class
 * adds a required nationalSalesCompanyId and optional free text, each under its own JSON key.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Engine search request
 */
public class CarEngineSearchRequest extends PagedSearchRequest {

    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    /**
     * This field is optional; when it is left null, Gson's default settings leave the key out of
     * the JSON it writes.
     */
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
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Reads take and skip through the inherited getters, so the output shows the paging values
        // next to the filter.
        return "CarEngineSearchRequest {" +
                "take='" + getTake() + '\'' +
                ", skip='" + getSkip() + '\'' +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + '\'' +
                ", text='" + getText() + '\'' +
                '}';
    }
}
