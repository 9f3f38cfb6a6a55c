/*
 * Holds a list of fines from a search, together with a flag from the JSON key
 * externalSearchPerformed. Gson reads both fields.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Information about search for fines.
 */

public class FineSearchResult implements Serializable {

    /**
     * Boxed Boolean: if the key is missing, it stays null. Using it in an if condition, or
     * unboxing it in any other way, then throws NullPointerException.
     */
    @SerializedName("externalSearchPerformed")
    @NonNull
    private Boolean externalSearchPerformed;

    @SerializedName("result")
    @NonNull
    private List<Fine> result;

    public FineSearchResult() {

    }

    public FineSearchResult(@NonNull Boolean externalSearchPerformed, @NonNull List<Fine> result) {
        this.externalSearchPerformed = externalSearchPerformed;
        this.result = result;
    }

    /**
     * Named with the is prefix, but returns the boxed Boolean, not a primitive boolean.
     */
    @NonNull
    public Boolean isExternalSearchPerformed() {
        return externalSearchPerformed;
    }

    public void setExternalSearchPerformed(@NonNull Boolean externalSearchPerformed) {
        this.externalSearchPerformed = externalSearchPerformed;
    }

    @NonNull
    public List<Fine> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Fine> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "FineSearchResult {externalSearchPerformed='" + isExternalSearchPerformed() + "', result='" + getResult() + "'}";
    }
}
