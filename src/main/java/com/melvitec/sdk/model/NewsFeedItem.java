/*
 * Extends the generic feed item with the news-specific values Gson reads from JSON: title
 * visibility, source, like, comment and image counts, video link, end date, the current user's
 * like state and whether comments are open. Every field other than title visibility is optional
 * and stays null when its key is absent. Equality and hash code depend only on the inherited id,
 * so two items with the same id count as the same entry in sets and maps even when their counts or
 * flags differ.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * News (generic) feed item.
 *
 */
public class NewsFeedItem extends FeedItem {

    /**
     * Boxed Boolean: code that unboxes the result of isTitleVisibleInFeed() into a boolean throws
     * NullPointerException if the JSON left it unset.
     */
    @SerializedName("isTitleVisibleInFeed")
    @NonNull
    private Boolean isTitleVisibleInFeed;

    @SerializedName("source")
    @Nullable
    private String source;

    @SerializedName("likesCount")
    @Nullable
    private Integer likesCount;

    @SerializedName("commentsCount")
    @Nullable
    private Integer commentsCount;

    @SerializedName("videoUrl")
    @Nullable
    private String videoUrl;

    /**
     * A ZonedDateTime from the ThreeTen backport, so the end date carries its time zone along with
     * the instant.
     */
    @SerializedName("dateEnd")
    @Nullable
    private ZonedDateTime dateEnd;

    /**
     * Null means the value was not supplied, which differs from false; callers must check for null
     * before unboxing.
     */
    @SerializedName("isLikedByCurrentUser")
    @Nullable
    private Boolean isLikedByCurrentUser;

    @SerializedName("imagesCount")
    @Nullable
    private Integer imagesCount;

    @SerializedName("commentsEnabled")
    @Nullable
    private Boolean commentsEnabled;

    /**
     * Whether the title is visible in the news feed.
     */
    @NonNull
    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }

    public void setIsTitleVisibleInFeed(@NonNull Boolean isTitleVisibleInFeed) {
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
    }

    /**
     * News source.
     */
    @Nullable
    public String getSource() {
        return source;
    }

    public void setSource(@Nullable String source) {
        this.source = source;
    }

    /**
     * Number of likes.
     */
    @Nullable
    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(@Nullable Integer likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * Number of comments.
     */
    @Nullable
    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(@Nullable Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    /**
     * Video URL.
     */
    @Nullable
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * End date of the news item.
     */
    @Nullable
    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    /**
     * Whether the current user likes the news.
     */
    @Nullable
    public Boolean isLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public void setIsLikedByCurrentUser(@Nullable Boolean isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    /**
     * Gallery images count.
     */
    @Nullable
    public Integer getImagesCount() {
        return imagesCount;
    }

    public void setImagesCount(@Nullable Integer imagesCount) {
        this.imagesCount = imagesCount;
    }

    /**
     * Whether comments are allowed for the news.
     */
    @Nullable
    public Boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public void setCommentsEnabled(@Nullable Boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once, without the id lookup.
        if (this == obj) return true;
        // The getClass() comparison, not instanceof, means a News and a plain NewsFeedItem are
        // never equal, even with the same id.
        if (obj == null || getClass() != obj.getClass()) return false;
        NewsFeedItem that = (NewsFeedItem) obj;

        // Objects.equals treats two null ids as equal, so items without an id all match one
        // another.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Uses the same single value as equals, which keeps the equals and hashCode contract:
        // items with the same id always give the same hash.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Includes the inherited content, date, type and id ahead of the local fields, with each
        // value wrapped in quotes.
        return "NewsFeedItem {" +
                "content='" + getContent() + '\'' +
                ", date='" + getDate() + '\'' +
                ", requestType='" + getRequestType() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", type='" + getType() + '\'' +
                ", thumbnail='" + getThumbnail() + '\'' +
                ", id='" + getId() + '\'' +
                ", isTitleVisibleInFeed='" + isTitleVisibleInFeed() + '\'' +
                ", source='" + getSource() + '\'' +
                ", likesCount='" + getLikesCount() + '\'' +
                ", commentsCount='" + getCommentsCount() + '\'' +
                ", videoUrl='" + getVideoUrl() + '\'' +
                ", dateEnd='" + getDateEnd() + '\'' +
                ", isLikedByCurrentUser='" + isLikedByCurrentUser() + '\'' +
                ", imagesCount='" + getImagesCount() + '\'' +
                ", commentsEnabled='" + isCommentsEnabled() + '\'' +
                '}';
    }
}
