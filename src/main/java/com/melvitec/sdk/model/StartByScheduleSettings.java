/*
 * Wraps an optional list of schedule items under the JSON key items, and toString prints that
 * list.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class StartByScheduleSettings implements Serializable {

    /**
     * Null means the key was absent, while an empty list means it was present with no entries;
     * toString shows these as 'null' and '[]'.
     */
    @SerializedName("items")
    @Nullable
    private List<ScheduleItem> items;

    public StartByScheduleSettings() {
    }

    public StartByScheduleSettings(@Nullable List<ScheduleItem> items) {
        this.items = items;
    }

    public void setItems(@Nullable List<ScheduleItem> items) {
        this.items = items;
    }

    @Nullable
    public List<ScheduleItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "StartByScheduleSettings {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
