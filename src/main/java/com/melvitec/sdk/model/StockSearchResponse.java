/*
 * Gson-mapped search reply holding StockVehicleSearch results under "result" and a count under
 * "totalCount". Both stay null when their key is absent, and toString prints each value between
 * single quotes, showing null as 'null'.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Ответ в единицах продажи при поиске.
 */
@SuppressWarnings("unused")
public class StockSearchResponse implements Serializable {
    /**
     * Gson builds each element as StockVehicleSearch, the declared element type, and keeps no
     * fields outside that class.
     */
    @SerializedName("result")
    @Nullable
    private List<StockVehicleSearch> result = null;

    @SerializedName("totalCount")
    @Nullable
    private Integer totalCount = null;

    public StockSearchResponse() {
    }

    /**
     * Stores both values as given; either may be null.
     */
    public StockSearchResponse(@Nullable List<StockVehicleSearch> result, @Nullable Integer totalCount) {
        this.result = result;
        this.totalCount = totalCount;
    }

    @Nullable
    public List<StockVehicleSearch> getResult() {
        return result;
    }

    public void setResult(@Nullable List<StockVehicleSearch> result) {
        this.result = result;
    }

    @Nullable
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(@Nullable Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "StockSearchResponse {" +
                "result=" + "'" + getResult() + "'" +
                ", totalCount=" + "'" + getTotalCount() + "'" +
                "}";
    }
}
