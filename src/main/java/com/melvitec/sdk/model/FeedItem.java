/*
 * Mutable Gson model of one feed entry: required content, title and id strings plus an optional
 * date, request type, item type and thumbnail. It is filled either by Gson through the no-argument
 * constructor or by the seven-argument constructor, and every field has a getter and setter.
 * Setters and the constructor store references as given, so an ImageInfo passed as thumbnail stays
 * shared with the caller and is not copied.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;

public class FeedItem implements Serializable {

    @SerializedName("content")
    @NonNull
    private String content;

    /**
     * A ZonedDateTime from the ThreeTenBP backport; null when the entry carries no date.
     */
    @SerializedName("date")
    @Nullable
    private ZonedDateTime date;

    @SerializedName("requestType")
    @Nullable
    private RequestType requestType;

    @SerializedName("title")
    @NonNull
    private String title;

    @SerializedName("type")
    @Nullable
    private FeedItemType type;

    @SerializedName("thumbnail")
    @Nullable
    private ImageInfo thumbnail;

    @SerializedName("id")
    @NonNull
    private String id;

    public FeedItem() {
    }

    /**
     * Assigns the parameters in order: content, date, requestType, title, type, thumbnail, id.
     * Three of them are Strings (content, title and id), so swapping any of them still compiles
     * but stores the wrong values.
     */
    public FeedItem(@NonNull String content, @Nullable ZonedDateTime date, @Nullable RequestType requestType, @NonNull String title, @Nullable FeedItemType type, @Nullable ImageInfo thumbnail, @NonNull String id) {
        this.content = content;
        this.date = date;
        this.requestType = requestType;
        this.title = title;
        this.type = type;
        this.thumbnail = thumbnail;
        this.id = id;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    public void setContent(@NonNull String content) {
        this.content = content;
    }

    @Nullable
    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(@Nullable ZonedDateTime date) {
        this.date = date;
    }

    @Nullable
    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(@Nullable RequestType requestType) {
        this.requestType = requestType;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    /**
     * The feed item type is optional; null when the JSON has no "type" or holds a value that
     * matches none of the FeedItemType strings.
     */
    @Nullable
    public FeedItemType getType() {
        return type;
    }

    public void setType(@Nullable FeedItemType type) {
        this.type = type;
    }

    @Nullable
    public ImageInfo getThumbnail() {
        return thumbnail;
    }

    /**
     * Stores the given ImageInfo itself; later changes to it through its setters show here too.
     */
    public void setThumbnail(@Nullable ImageInfo thumbnail) {
        this.thumbnail = thumbnail;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }
}
