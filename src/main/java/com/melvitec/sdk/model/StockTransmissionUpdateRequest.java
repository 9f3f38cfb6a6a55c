/*
 * Request body for changing a transmission entry's type id and name; both are optional, and Gson
 * writes them under "carTransmissionTypeId" and "name".
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class StockTransmissionUpdateRequest implements Serializable {
    /**
     * With Gson's default settings a null field is omitted from the JSON, so an update carrying
     * only a name sends no type id key.
     */
    @SerializedName("carTransmissionTypeId")
    @Nullable
    private String carTransmissionTypeId = null;

    @SerializedName("name")
    @Nullable
    private String name = null;

    public StockTransmissionUpdateRequest() {
    }

    /**
     * Either argument may be null, leaving that key out of the written body under default Gson
     * settings.
     */
    public StockTransmissionUpdateRequest(@Nullable String carTransmissionTypeId, @Nullable String name) {
        this.carTransmissionTypeId = carTransmissionTypeId;
        this.name = name;
    }

    @Nullable
    public String getCarTransmissionTypeId() {
        return carTransmissionTypeId;
    }

    public void setCarTransmissionTypeId(@Nullable String carTransmissionTypeId) {
        this.carTransmissionTypeId = carTransmissionTypeId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "StockTransmissionUpdateRequest {" +
                "carTransmissionTypeId=" + "'" + getCarTransmissionTypeId() + "'" +
                ", name=" + "'" + getName() + "'" +
                "}";
    }
}
