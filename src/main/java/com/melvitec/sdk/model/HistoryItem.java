/*
 * Holds one history entry as read from JSON by Gson, adding category, removal and category-edit
 * flags, an optional event list, a current-entry flag and a duration to the type, timestamp and
 * reference id kept by BaseHistoryItem. Gson fills each field from its SerializedName key.
 * Parking, route and towing entries extend this class with their own fields.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryItem extends BaseHistoryItem {
    @SerializedName("category")
    @NonNull
    private HistoryItemCategory category;

    @SerializedName("canBeRemoved")
    @NonNull
    private Boolean canBeRemoved;

    @SerializedName("canSetCategory")
    @NonNull
    private Boolean canSetCategory;

    /**
     * The only nullable field here: a payload without the events key leaves it null, so callers
     * must check it before iterating.
     */
    @SerializedName("events")
    @Nullable
    private List<HistoryEvent> events;

    @SerializedName("isCurrent")
    @NonNull
    private Boolean isCurrent;

    @SerializedName("durationSeconds")
    @NonNull
    private Integer durationSeconds;


    @NonNull
    public HistoryItemCategory getCategory() {
        return category;
    }

    public void setCategory(@NonNull HistoryItemCategory category) {
        this.category = category;
    }

    /**
     * Returns the wrapper, not a primitive; if the key was missing the value is null, and using it
     * in a condition unboxes it and throws NullPointerException.
     */
    @NonNull
    public Boolean isCanBeRemoved() {
        return canBeRemoved;
    }

    public void setCanBeRemoved(@NonNull Boolean canBeRemoved) {
        this.canBeRemoved = canBeRemoved;
    }

    @NonNull
    public Boolean isCanSetCategory() {
        return canSetCategory;
    }

    public void setCanSetCategory(@NonNull Boolean canSetCategory) {
        this.canSetCategory = canSetCategory;
    }

    @Nullable
    public List<HistoryEvent> getEvents() {
        return events;
    }

    public void setEvents(@Nullable List<HistoryEvent> events) {
        this.events = events;
    }

    @NonNull
    public Boolean isCurrent() {
        return isCurrent;
    }

    /**
     * Gson reads and writes the field directly, so this setter's name has no effect on the JSON
     * key isCurrent.
     */
    public void setIsCurrent(@NonNull Boolean current) {
        isCurrent = current;
    }

    @NonNull
    public Integer getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(@NonNull Integer durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @Override
    public String toString() {
        return "HistoryItem {"
                + "type='" + getType() + '\''
                + ", timestamp='" + getTimestamp() + '\''
                + ", refId='" + getRefId() + '\''
                + ", category='" + getCategory() + '\''
                + ", canBeRemoved='" + isCanBeRemoved() + '\''
                + ", canSetCategory='" + isCanSetCategory() + '\''
                + ", events='" + getEvents() + '\''
                + ", isCurrent='" + isCurrent() + '\''
                + ", durationSeconds='" + getDurationSeconds() + '\''
                + '}';
    }
}
