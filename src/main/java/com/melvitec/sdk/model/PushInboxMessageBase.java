/*
 * Push inbox message read from JSON, carrying ids for the message, its event and its user, plus
 * the event type, a title, and optional text, image and correlation id. Gson writes every field by
 * reflection, and there are no setters, so instances are read-only from Java.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushInboxMessageBase implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("eventId")
    @NonNull
    private String eventId;

    @SerializedName("eventType")
    @NonNull
    private PushInboxEventType eventType;

    @SerializedName("userId")
    @NonNull
    private String userId;

    @SerializedName("title")
    @NonNull
    private String title;

    @SerializedName("text")
    @Nullable
    private String text;

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    @SerializedName("correlationId")
    @Nullable
    private String correlationId;

    public PushInboxMessageBase() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getEventId() {
        return eventId;
    }

    @NonNull
    public PushInboxEventType getEventType() {
        return eventType;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }

    @Nullable
    public String getCorrelationId() {
        return correlationId;
    }
}
