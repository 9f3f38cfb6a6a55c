package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of CatalogVehicle items under "result"; the list is marked non-null but stays null
 * if the key is missing.
 */
public class CatalogVehicleResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<CatalogVehicle> result;

    public CatalogVehicleResponse() {
    }

    @NonNull
    public List<CatalogVehicle> getResult() {
        return result;
    }
}
