package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the engine type list under the JSON key "result". The list may be empty, and without the
 * key it stays null.
 */
public class EngineTypeResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<EngineType> result;


    public EngineTypeResponse() {
    }

    /**
     * Construct a new {@link EngineTypeResponse} object.
     *
     * @param result  engine type result
     */
    public EngineTypeResponse(@NonNull final List<EngineType> result) {
        // Keeps the caller's list; no copy is made.
        this.result = result;
    }

    /**
     * Get engine type result.
     */
    @NonNull
    public List<EngineType> getResult() {
        return result;
    }

    /**
     * Set engine type result.
     */
    public void setResult(@NonNull final List<EngineType> result) {
        this.result = result;
    }

    /**
     * Returns representation of EngineTypeResponse as a string.
     *
     * @return EngineTypeResponse as a string
     */
    @Override
    public String toString() {
        return "EngineTypeResponse {" +
                "result=\'" + getResult() + "\'" +
                "}";
    }
}
