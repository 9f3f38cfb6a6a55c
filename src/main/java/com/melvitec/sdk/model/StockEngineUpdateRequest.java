package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model to update car engine
 */
public class StockEngineUpdateRequest implements Serializable {

    /**
     * Car engine type id
     */
    @SerializedName("carEngineTypeId")
    @Nullable
    private String carEngineTypeId;

    /**
     * Engine name
     */
    @SerializedName("name")
    @Nullable
    private String name;

    /**
     * Empty constructor
     */
    public StockEngineUpdateRequest() {
    }

    /**
     * Full constructor
     *
     * @param carEngineTypeId Car engine type id
     * @param name            Engine name
     */
    public StockEngineUpdateRequest(
            @Nullable String carEngineTypeId,
            @Nullable String name) {
        // Both fields are optional. With Gson's default settings a null field is left out of the
        // JSON, so a null here cannot be told apart from a field that was never set.
        this.carEngineTypeId = carEngineTypeId;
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

    /**
     * Gets engine name
     *
     * @return Engine name
     */
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * Sets engine name
     *
     * @param name Engine name
     */
    public void setName(@Nullable String name) {
        // No empty check happens here. An empty string is serialized as "" and is not the same as
        // null.
        this.name = name;
    }

    @Override
    public String toString() {
        // Null fields print as 'null', for example name='null'.
        return "StockEngineUpdateRequest {" +
                "carEngineTypeId='" + getCarEngineTypeId() + "'" +
                ", name='" + getName() + "'" +
                "}";
    }
}
