/*
 * Gson-mapped reply carrying per-type stock statistics under the "result" key; toString quotes the
 * list's own string form.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Ответ на запрос статистики по авто на складе.
 */
@SuppressWarnings("unused")
public class StockStatisticsResponse implements Serializable {
    /**
     * Holds null after the no-argument constructor until Gson fills it from "result" or a
     * constructor or setter supplies a list.
     */
    @SerializedName("result")
    @NonNull
    private List<StockStatisticsResponseItem> result = null;

    public StockStatisticsResponse() {
    }

    public StockStatisticsResponse(@NonNull List<StockStatisticsResponseItem> result) {
        this.result = result;
    }

    @NonNull
    public List<StockStatisticsResponseItem> getResult() {
        return result;
    }

    public void setResult(@NonNull List<StockStatisticsResponseItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "StockStatisticsResponse {" +
                "result=" + "'" + getResult() + "'" +
                "}";
    }
}
