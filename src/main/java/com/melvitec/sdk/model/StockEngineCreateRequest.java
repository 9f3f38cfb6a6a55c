package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model to create new engine
 */
public class StockEngineCreateRequest implements Serializable {

    /**
     * Id of the national sales company
     */
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    /**
     * Engine name
     */
    @SerializedName("name")
    @NonNull
    private String name;

    /**
     * Car engine type id
     */
    @SerializedName("carEngineTypeId")
    @Nullable
    private String carEngineTypeId;

    /**
     * Empty constructor
     */
    public StockEngineCreateRequest() {
    }

    /**
     * Full constructor
     *
     * @param nationalSalesCompanyId Id of the national sales company
     * @param name                   Engine name
     * @param carEngineTypeId        Car engine type id
     */
    public StockEngineCreateRequest(
            @NonNull String nationalSalesCompanyId,
            @NonNull String name,
            @Nullable String carEngineTypeId) {
        // Stored as given, with no checks; the @NonNull marks are lint hints only, so null values
        // pass through. Gson uses the empty constructor when parsing, so this constructor runs
        // only for callers that build a request.
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.name = name;
        // carEngineTypeId is optional. With Gson's default settings a null value is left out of
        // the JSON body instead of being sent as null.
        this.carEngineTypeId = carEngineTypeId;
    }

    /**
     * Gets id of the national sales company
     *
     * @return Id of the national sales company
     */
    @NonNull
    public String getNationalSalesCompanyId() {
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
     * Gets engine name
     *
     * @return Engine name
     */
    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Sets engine name
     *
     * @param name Engine name
     */
    public void setName(@NonNull String name) {
        // No trimming or empty check happens here; an empty name is sent unchanged.
        this.name = name;
    }

    /**
     * Gets car engine type id
     *
     * @return Car engine type id
     */
    @Nullable
    public String getCarEngineTypeId() {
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

    @NonNull
    @Override
    public String toString() {
        // Null fields print as 'null', for example carEngineTypeId='null'.
        return "StockEngineCreateRequest {" +
                "nationalSalesCompanyId='" + getNationalSalesCompanyId() + "'" +
                ", name='" + getName() + "'" +
                ", carEngineTypeId='" + getCarEngineTypeId() + "'" +
                "}";
    }
}
