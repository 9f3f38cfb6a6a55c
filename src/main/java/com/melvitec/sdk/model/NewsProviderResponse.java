/*
 * Wraps the list of news providers that Gson reads from the JSON key result; the empty constructor
 * serves deserialization and the other takes a list built in code.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsProviderResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<NewsProvider> result;

    public NewsProviderResponse() {
    }

    /**
     * Keeps a reference to the caller's list, not a copy.
     */
    public NewsProviderResponse(@NonNull List<NewsProvider> result) {
        this.result = result;
    }

    @NonNull
    public List<NewsProvider> getResult() {
        return result;
    }

    public void setResult(@NonNull List<NewsProvider> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "NewsProviderResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
