/*
 * Gson holder for a list of ModelStatistics under the JSON key result, with the same shape as
 * ModelResponse. The constructor and setter keep the given list reference.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelStatisticsResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<ModelStatistics> result;

    public ModelStatisticsResponse() {

    }

    public ModelStatisticsResponse(@NonNull List<ModelStatistics> result) {

        this.result = result;

    }

    @NonNull
    public List<ModelStatistics> getResult() {
        return result;
    }

    public void setResult(@NonNull List<ModelStatistics> result) {
        this.result = result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ModelStatisticsResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
