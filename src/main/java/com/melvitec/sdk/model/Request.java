/*
 * Mutable pair of a request id and its RequestType, read and written by Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Request implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("requestType")
    @NonNull
    private RequestType requestType;

    public Request() {
    }

    /**
     * Sets both required fields at once, while the no-argument constructor leaves them null until
     * setters or Gson fill them.
     */
    public Request(@NonNull String id, @NonNull RequestType requestType) {
        this.id = id;
        this.requestType = requestType;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(@NonNull RequestType requestType) {
        this.requestType = requestType;
    }
}
