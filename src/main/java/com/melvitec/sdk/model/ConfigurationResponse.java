/*
 * Wraps the JSON "items" array into a list of Configuration objects filled by Gson. The getter
 * returns that same list, not a copy.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigurationResponse implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<Configuration> items;

    public ConfigurationResponse() {
    }

    @NonNull
    public List<Configuration> getItems() {
        return items;
    }
}
