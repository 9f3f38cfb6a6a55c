package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the EULA list under the JSON key "result". A missing key leaves result null despite
 * NonNull.
 */
public class EulasResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<Eula> result;


    public EulasResponse() {
    }

    /**
     * Construct a new {@link EulasResponse} object.
     *
     * @param result  eula result
     */
    public EulasResponse(@NonNull final List<Eula> result) {
        // Stores the list reference itself, so changes to that list show through getResult().
        this.result = result;
    }

    /**
     * Get eula result.
     */
    @NonNull
    public List<Eula> getResult() {
        return result;
    }

    /**
     * Set eula result.
     */
    public void setResult(@NonNull final List<Eula> result) {
        this.result = result;
    }

    /**
     * Returns representation of EulasResponse as a string.
     *
     * @return EulasResponse as a string
     */
    @Override
    public String toString() {
        return "EulasResponse {" +
                "result=\'" + getResult() + "\'" +
                "}";
    }
}
