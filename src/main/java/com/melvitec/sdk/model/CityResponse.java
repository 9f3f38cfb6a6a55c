package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of City items under "result"; the list is marked non-null but stays null if the key
 * is missing.
 */
public class CityResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<City> result;

    public CityResponse() {
    }

    @NonNull
    public List<City> getResult() {
        return result;
    }
}
