package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request List Erase Response
 */
public class RequestErase implements Serializable {

    /**
     * Bound to the "result" key like the other wrappers, but the element type here is the base
     * Request.
     */
    @SerializedName("result")
    @NonNull
    private List<Request> result;

    /**
     * Instantiates a new request erase response.
     */
    public RequestErase() {}

    /**
     * Request List Erase Response
     * @param result {@link List<Request>}
     */
    public RequestErase(
        @NonNull List<Request> result
    ) {
        // Keeps the caller's list by reference. There is no null check despite @NonNull.
        this.result = result;
    }

    /**
     * Gets the result.
     * @return {@link List<Request>}
     */
    @NonNull
    public List<Request> getResult() {
        return result;
    }

    /**
     * Sets the result of the request.
     * @param result {@link List<Request>}
     */
    public void setResult(@NonNull List<Request> result) {
        this.result = result;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        return "RequestErase {" +
                "result='" + getResult() +
                "'}";
    }
}
