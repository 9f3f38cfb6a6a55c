/*
 * Wraps the list of Brand entries found under the JSON key result; the setter stores and the
 * getter returns the same list reference, without making a copy.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Brand result
 */
public class BrandResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<Brand> result;

    public BrandResponse() {
    }

    public BrandResponse(@NonNull List<Brand> result) {
        this.result = result;
    }

    @NonNull
    public List<Brand> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Brand> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, wrapped in quotes.
        return "BrandResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
