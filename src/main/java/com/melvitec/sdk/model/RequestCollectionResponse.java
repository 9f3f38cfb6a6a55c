package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request Response
 */
public class RequestCollectionResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<RequestInfo> result;

    /**
     * Instantiates a new request collection response.
     */
    public RequestCollectionResponse() {}

    /**
     * Request Collection Response
     * @param result {@link List<RequestInfo>}
     */
    public RequestCollectionResponse(
        @NonNull List<RequestInfo> result
    ) {
        // Keeps the given list by reference. No null check is made despite @NonNull.
        this.result = result;
    }

    /**
     * Gets the result.
     * @return {@link List<RequestInfo>}
     */
    @NonNull
    public List<RequestInfo> getResult() {
        return result;
    }

    /**
     * Sets the result of the request.
     * @param result {@link List<RequestInfo>}
     */
    public void setResult(@NonNull List<RequestInfo> result) {
        this.result = result;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        return "RequestCollectionResponse {" +
                "result='" + getResult() +
                "'}";
    }
}
