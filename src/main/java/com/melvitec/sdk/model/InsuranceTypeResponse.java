/*
 * Wraps a list of InsuranceType values under the JSON key result.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InsuranceTypeResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<InsuranceType> result;

    public InsuranceTypeResponse() {

    }

    /**
     * Keeps the given list itself, so later changes to it show through getResult; an empty list
     * stays empty rather than becoming null.
     */
    public InsuranceTypeResponse(@NonNull List<InsuranceType> result) {
        this.result = result;
    }

    @NonNull
    public List<InsuranceType> getResult() {
        return result;
    }

    public void setResult(@NonNull List<InsuranceType> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "InsuranceTypeResponse {"
                + "result='" + getResult() + '\''
                + '}';
    }
}
