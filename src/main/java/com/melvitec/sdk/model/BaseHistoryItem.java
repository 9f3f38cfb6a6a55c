/*
 * Describes one history entry by its HistoryItemType, the time it happened and a reference id,
 * read from the keys type, timestamp and refId.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class BaseHistoryItem implements Serializable {
    @SerializedName("type")
    @NonNull
    private HistoryItemType type;
    /**
     * A ThreeTen ZonedDateTime, which Gson parses only through a registered adapter. The zone is
     * kept, so two items at the same instant in different zones are not equal under
     * ZonedDateTime.equals.
     */
    @SerializedName("timestamp")
    @NonNull
    private ZonedDateTime timestamp;
    @SerializedName("refId")
    @NonNull
    private String refId;

    public BaseHistoryItem() {
    }

    public BaseHistoryItem(@NonNull HistoryItemType type, @NonNull ZonedDateTime timestamp, @NonNull String refId) {
        this.type = type;
        this.timestamp = timestamp;
        this.refId = refId;
    }

    @NonNull
    public HistoryItemType getType() {
        return type;
    }

    public void setType(@NonNull HistoryItemType type) {
        this.type = type;
    }

    @NonNull
    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(@NonNull ZonedDateTime timestamp) {
        this.timestamp = timestamp;
    }

    @NonNull
    public String getRefId() {
        return refId;
    }

    public void setRefId(@NonNull String refId) {
        this.refId = refId;
    }

    /**
     * Each value is quoted, and the timestamp uses ZonedDateTime's own text form.
     */
    @Override
    public String toString() {
        return "BaseHistoryItem {" +
                "type='" + getType() + '\'' +
                ", timestamp='" + getTimestamp() + '\'' +
                ", refId='" + getRefId() + '\'' +
                '}';
    }
}
