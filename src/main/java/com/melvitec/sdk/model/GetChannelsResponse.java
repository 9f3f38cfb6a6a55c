/*
 * Response wrapping a list of short news channel entries, which Gson reads from the JSON key
 * result.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response with news channel list object.
 */

public class GetChannelsResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<NewsChannelShort> result;

    /**
     * Gson can use this no-argument constructor. The result list stays null until it is filled or
     * set.
     */
    public GetChannelsResponse() {

    }

    public GetChannelsResponse(@NonNull List<NewsChannelShort> result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @NonNull
    public List<NewsChannelShort> getResult() {
        return result;
    }

    public void setResult(@NonNull List<NewsChannelShort> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetChannelsResponse {result='" + getResult() + "'}";
    }
}
