/*
 * Wraps the list of national sales companies that Gson reads from the JSON key result, with a
 * no-arg constructor for deserialization and one that takes a ready-made list.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NationalSalesCompanyResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<NationalSalesCompany> result;

    public NationalSalesCompanyResponse() {}

    public NationalSalesCompanyResponse(@NonNull List<NationalSalesCompany> result) {
        this.result = result;
    }

    @NonNull
    public List<NationalSalesCompany> getResult() {
        return result;
    }

    public void setResult(@NonNull List<NationalSalesCompany> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, so each element appears as
        // NationalSalesCompany renders itself.
        return "NationalSalesCompanyResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
