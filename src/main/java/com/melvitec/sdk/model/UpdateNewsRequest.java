/*
 * Bundles a news entry's title, text, publishing state and date, channel ids, comment and
 * feed-title flags and an optional external link, each mapped by Gson to a JSON key of the same
 * name. Six values are marked NonNull, and only channelIds and externalLink are Nullable. The full
 * constructor assigns all eight as given, while the no-arg constructor leaves every one null until
 * it is set. Nothing here validates the values or enforces the annotations.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class UpdateNewsRequest implements Serializable {

    @NonNull
    @SerializedName("title")
    private String title;

    @NonNull
    @SerializedName("publishingState")
    private NewsPublishingState publishingState;

    /**
     * The date keeps its zone; ZonedDateTime's toString prints ISO-8601 text with the offset and
     * the zone id.
     */
    @NonNull
    @SerializedName("publishDate")
    private ZonedDateTime publishDate;

    @NonNull
    @SerializedName("text")
    private String text;

    /**
     * Null and an empty list are distinct states here, since the class stores whichever is passed;
     * the getter returns the same list, so a caller's changes to it show up in this object.
     */
    @Nullable
    @SerializedName("channelIds")
    private List<String> channelIds;

    /**
     * Boxed Boolean marked NonNull; after the no-arg constructor it is null, and unboxing it then
     * throws NullPointerException.
     */
    @NonNull
    @SerializedName("allowComments")
    private Boolean allowComments;

    /**
     * The field keeps the is prefix, so its accessors are isTitleVisibleInFeed and
     * setIsTitleVisibleInFeed; Gson takes the JSON key from SerializedName on the field, not from
     * these method names.
     */
    @NonNull
    @SerializedName("isTitleVisibleInFeed")
    private Boolean isTitleVisibleInFeed;

    @Nullable
    @SerializedName("externalLink")
    private String externalLink;

    public UpdateNewsRequest() {
    }

    public UpdateNewsRequest(@NonNull String title, @NonNull NewsPublishingState publishingState,
                             @NonNull ZonedDateTime publishDate, @NonNull String text,
                             @Nullable List<String> channelIds, @NonNull Boolean allowComments,
                             @NonNull Boolean isTitleVisibleInFeed, @Nullable String externalLink) {
        this.title = title;
        this.publishingState = publishingState;
        this.publishDate = publishDate;
        this.text = text;
        this.channelIds = channelIds;
        this.allowComments = allowComments;
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
        this.externalLink = externalLink;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    @NonNull
    public NewsPublishingState getPublishingState() {
        return publishingState;
    }

    public void setPublishingState(@NonNull NewsPublishingState publishingState) {
        this.publishingState = publishingState;
    }

    @NonNull
    public ZonedDateTime getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(@NonNull ZonedDateTime publishDate) {
        this.publishDate = publishDate;
    }

    @NonNull
    public String getText() {
        return text;
    }

    public void setText(@NonNull String text) {
        this.text = text;
    }

    @Nullable
    public List<String> getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(@Nullable List<String> channelIds) {
        this.channelIds = channelIds;
    }

    @NonNull
    public Boolean isAllowComments() {
        return allowComments;
    }

    public void setAllowComments(@NonNull Boolean allowComments) {
        this.allowComments = allowComments;
    }

    @NonNull
    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }

    public void setIsTitleVisibleInFeed(@NonNull Boolean isTitleVisibleInFeed) {
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
    }

    @Nullable
    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(@Nullable String externalLink) {
        this.externalLink = externalLink;
    }

    /**
     * Every field is printed, including the full text, with nulls shown as null inside the quotes.
     */
    @Override
    public String toString() {
        return "UpdateNewsRequest {" +
                "title='" + getTitle() + '\'' +
                ", publishingState='" + getPublishingState() + '\'' +
                ", publishDate='" + getPublishDate() + '\'' +
                ", text='" + getText() + '\'' +
                ", channelIds='" + getChannelIds() + '\'' +
                ", allowComments='" + isAllowComments() + '\'' +
                ", isTitleVisibleInFeed='" + isTitleVisibleInFeed() + '\'' +
                ", externalLink='" + getExternalLink() + '\'' +
                '}';
    }
}
