package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Model to search stock car engines
 */
public class StockEngineSearchRequest extends PagedSearchRequest {

    /**
     * Car engine type id
     */
    @SerializedName("carEngineTypeId")
    @Nullable
    private String carEngineTypeId;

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
        // Marked @NonNull, yet no constructor sets it. It is null until setNationalSalesCompanyId
        // is called.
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
     * Gets car engine type id
     *
     * @return Car engine type id
     */
    @Nullable
    public String getCarEngineTypeId() {
        // Optional filter. With Gson's default settings a null value is omitted from the JSON.
        return carEngineTypeId;
    }

    /**
     * Sets car engine type id
     *
     * @param carEngineTypeId Car engine type id
     */
    public void setCarEngineTypeId(@Nullable String carEngineTypeId) {
        this.carEngineTypeId = carEngineTypeId;
    }

    /**
     * Gets text for search
     *
     * @return Text for search
     */
    @Nullable
    public String getText() {
        // Null and an empty string are different values. An empty string is serialized as "" and
        // sent.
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
        // Fields print in a different order from their declaration. take and skip come from the
        // inherited getters.
        return "StockEngineSearchRequest {" +
                "take='" + getTake() + "'" +
                ", skip='" + getSkip() + "'" +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + "'" +
                ", carEngineTypeId='" + getCarEngineTypeId() + "'" +
                ", text='" + getText() + "'" +
                "}";
    }
}
