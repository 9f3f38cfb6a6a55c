package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Model to search for stock car brands
 */
public class StockBrandSearchRequest extends PagedSearchRequest {

    /**
     * Id of the national sales company
     */
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    /**
     * Text for search
     */
    @SerializedName("text")
    @Nullable
    private String text;

    /**
     * Gets id of the national sales company
     *
     * @return Id of the national sales company
     */
    @NonNull
    public String getNationalSalesCompanyId() {
        // No constructor sets this field. It stays null until the setter runs, even though it is
        // marked @NonNull.
        return nationalSalesCompanyId;
    }

    /**
     * Sets id of the national sales company
     *
     * @param nationalSalesCompanyId Id of the national sales company
     */
    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Gets text for search
     *
     * @return Text for search
     */
    @Nullable
    public String getText() {
        // Null text is allowed. With Gson's default settings a null field is omitted from the JSON
        // instead of being sent as null.
        return text;
    }

    /**
     * Sets text for search
     *
     * @param text Text for search
     */
    public void setText(@Nullable String text) {
        this.text = text;
    }

    @NonNull
    @Override
    public String toString() {
        // take and skip come from the inherited getters, so the paging values are part of this
        // output.
        return "StockBrandSearchRequest {" +
                "take='" + getTake() + "'" +
                ", skip='" + getSkip() + "'" +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + "'" +
                ", text='" + getText() + "'" +
                "}";
    }
}
