package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request Status Response
 */
public class RequestStatusResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<RequestStatus> result;

    /**
     * Instantiates a new request status response.
     */
    public RequestStatusResponse() {}

    /**
     * Request Status Response
     * @param result {@link List<RequestStatus>}
     */
    public RequestStatusResponse(
        @NonNull List<RequestStatus> result
    ) {
        // Keeps the caller's list by reference.
        this.result = result;
    }

    /**
     * Result's Status
     * @return {@link List<RequestStatus>}
     */
    @NonNull
    public List<RequestStatus> getResult() {
        return result;
    }

    /**
     * Sets the result's status.
     * @param result {@link List<RequestStatus>}
     */
    public void setResult(@NonNull List<RequestStatus> result) {
        this.result = result;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        return "RequestStatusResponse {" +
                "result='" + getResult() +
                "'}";
    }
}
