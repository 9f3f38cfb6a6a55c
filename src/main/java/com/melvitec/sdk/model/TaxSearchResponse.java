/*
 * Carries the outcome of a tax search: a flag read from "externalSearchPerformed" and the list of
 * found taxes read from "result". Both are marked @NonNull, but the no-arg constructor and Gson
 * leave them null when the keys are absent.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *  Response from the server with the tax search results.
 */
public class TaxSearchResponse implements Serializable {
    @SerializedName("externalSearchPerformed")
    @NonNull
    private Boolean externalSearchPerformed;

    /**
     * Gson builds each element as the declared type Tax, so it does not create TaxExtended objects
     * or keep any "inn" value from the JSON.
     */
    @SerializedName("result")
    @NonNull
    private List<Tax> result;

    public TaxSearchResponse() {
    }

    public TaxSearchResponse(@NonNull Boolean externalSearchPerformed, @NonNull List<Tax> result) {
        this.externalSearchPerformed = externalSearchPerformed;
        this.result = result;
    }

    /**
     * Returns a Boolean object, not a boolean, so using it directly in an if statement throws
     * NullPointerException when the value was never set.
     */
    @NonNull
    public Boolean isExternalSearchPerformed() {
        return externalSearchPerformed;
    }

    public void setExternalSearchPerformed(@NonNull Boolean externalSearchPerformed) {
        this.externalSearchPerformed = externalSearchPerformed;
    }

    @NonNull
    public List<Tax> getResult() {
        return result;
    }

    /**
     * Stores the passed list itself, not a copy.
     */
    public void setResult(@NonNull List<Tax> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TaxSearchResponse {" +
                "externalSearchPerformed='" + isExternalSearchPerformed() + '\'' +
                ", result='" + getResult() + '\'' +
                '}';
    }
}
