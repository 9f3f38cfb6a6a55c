/*
 * Wraps the list of Country objects found under the "result" key. The list reference is stored and
 * returned as is. toString prints it through the list's own toString, so an unset list shows as
 * result='null'.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<Country> result;

    public CountryResponse() {
    }

    public CountryResponse(@NonNull List<Country> result) {
        this.result = result;
    }

    @NonNull
    public List<Country> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Country> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CountryResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
