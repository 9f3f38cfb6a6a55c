/*
 * Gson holder for a list of MaintenanceGridItem under the JSON key result.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaintenanceGrid implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<MaintenanceGridItem> result;

    public MaintenanceGrid() {

    }

    public MaintenanceGrid(@NonNull List<MaintenanceGridItem> result) {

        this.result = result;

    }

    @NonNull
    public List<MaintenanceGridItem> getResult() {
        // Returns the stored list itself, so changes made through it alter this object's state.
        return result;
    }

    public void setResult(@NonNull List<MaintenanceGridItem> result) {
        this.result = result;
    }

    @NonNull
    @Override
    public String toString() {
        // List.toString renders each item, and the whole list appears inside one pair of quotes.
        return "MaintenanceGrid {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
