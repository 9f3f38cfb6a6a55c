/*
 * Wraps the list of TransmissionType values found under the JSON key result.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransmissionTypeResponse implements Serializable {

    /**
     * Marked NonNull, yet the no-arg constructor leaves it null until it is set or filled from
     * JSON, so a body without result yields a null list; the getter returns the stored list
     * itself.
     */
    @NonNull
    @SerializedName("result")
    private List<TransmissionType> result;

    public TransmissionTypeResponse() {
    }

    public TransmissionTypeResponse(@NonNull List<TransmissionType> result) {
        this.result = result;
    }

    @NonNull
    public List<TransmissionType> getResult() {
        return result;
    }

    public void setResult(@NonNull List<TransmissionType> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TransmissionTypeResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
