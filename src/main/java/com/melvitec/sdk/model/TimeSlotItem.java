package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Data structure with Test drive time slot item
 */
public class TimeSlotItem implements Serializable {
    /**
     * Unlike TimeSlot, start and end are full ZonedDateTime values with their own offset and zone.
     * Nothing here checks that end comes after start.
     */
    @SerializedName("start")
    @NonNull
    private ZonedDateTime start;

    @SerializedName("end")
    @NonNull
    private ZonedDateTime end;

    /**
     * objectId is the only optional field. With Gson's default settings it is left out of the JSON
     * when null.
     */
    @SerializedName("objectId")
    @Nullable
    private String objectId;

    public TimeSlotItem() {

    }

    public TimeSlotItem(
            @NonNull ZonedDateTime start,
            @NonNull ZonedDateTime end,
            @Nullable String objectId) {

        this.start = start;
        this.end = end;
        this.objectId = objectId;
    }

    /**
     * Gets start time.
     *
     * @return Start time.
     */
    @NonNull
    public ZonedDateTime getStart() {
        return start;
    }

    /**
     * Sets start time.
     *
     * @param start Start time.
     */
    public void setStart(@NonNull ZonedDateTime start) {
        this.start = start;
    }

    /**
     * Gets end time.
     *
     * @return End time.
     */
    @NonNull
    public ZonedDateTime getEnd() {
        return end;
    }

    /**
     * Sets end time.
     *
     * @param end End time.
     */
    public void setEnd(@NonNull ZonedDateTime end) {
        this.end = end;
    }

    /**
     * Gets time slot item identificator.
     *
     * @return Time slot item identificator.
     */
    @Nullable
    public String getObjectId() {
        return objectId;
    }

    /**
     * Sets time slot item identificator.
     *
     * @param objectId Time slot item identificator.
     */
    public void setObjectId(@Nullable String objectId) {
        this.objectId = objectId;
    }

    /**
     * Each ZonedDateTime prints in ISO form, including its offset and a bracketed zone id.
     */
    @Override
    public String toString() {
        return "TimeSlotItem " +
                "{" +
                "start='" + getStart() + "', " +
                "end='" + getEnd() + "', " +
                "objectId='" + getObjectId() + "'" +
                "}";
    }
}
