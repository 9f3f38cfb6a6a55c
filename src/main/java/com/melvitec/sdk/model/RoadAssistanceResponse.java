package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Road Assistance Response
 */
public class RoadAssistanceResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<RoadAssistanceItem> result;

    /**
     * Instantiates a new road assistance response.
     */
    public RoadAssistanceResponse() {}

    /**
     * Road Assistance Response
     * @param result {@link List<RoadAssistanceItem>}
     */
    public RoadAssistanceResponse(
        @NonNull List<RoadAssistanceItem> result
    ) {
        // Keeps the given list by reference. Java serialization of this object needs
        // RoadAssistanceItem to be Serializable.
        this.result = result;
    }

    /**
     * Gets the result.
     * @return {@link List<RoadAssistanceItem>}
     */
    @NonNull
    public List<RoadAssistanceItem> getResult() {
        return result;
    }

    /**
     * Sets the result of the road assistance request.
     * @param result {@link List<RoadAssistanceItem>}
     */
    public void setResult(@NonNull List<RoadAssistanceItem> result) {
        this.result = result;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        return "RoadAssistanceResponse {" +
                "result='" + getResult() +
                "'}";
    }
}
