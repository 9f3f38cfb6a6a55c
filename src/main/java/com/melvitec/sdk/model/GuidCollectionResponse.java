/*
 * Response holding a list of id strings that Gson reads from the JSON key result. This is the same
 * shape of data that GuidCollection keeps under ids.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response with guid list object.
 */

public class GuidCollectionResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<String> result;

    /**
     * Gson can use this constructor. The result list stays null if the key is missing.
     */
    public GuidCollectionResponse() {

    }

    public GuidCollectionResponse(@NonNull List<String> result) {
        this.result = result;
    }

    @NonNull
    public List<String> getResult() {
        return result;
    }

    public void setResult(@NonNull List<String> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GuidCollectionResponse {result='" + getResult() + "'}";
    }
}
