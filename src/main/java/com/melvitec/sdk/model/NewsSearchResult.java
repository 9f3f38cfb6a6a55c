/*
 * Holds one news hit from a search, adding source, video link, counts of comments, likes and
 * gallery images, and the comment and like flags to the inherited search item fields. Gson reads
 * each field from the key of the same name. Unlike NewsFeedItem, the counts and flags here are
 * declared @NonNull, so callers read them without null checks. equals and hashCode are not
 * overridden in this class.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * News search result.
 */

public class NewsSearchResult extends NewsSpecialSearchItem {

    /**
     * Optional: stays null when the result has no source key.
     */
    @SerializedName("source")
    @Nullable
    private String source;

    @SerializedName("commentsCount")
    @NonNull
    private Integer commentsCount;

    @SerializedName("likesCount")
    @NonNull
    private Integer likesCount;

    @SerializedName("imagesCount")
    @NonNull
    private Integer imagesCount;

    @SerializedName("commentsEnabled")
    @NonNull
    private Boolean commentsEnabled;

    @SerializedName("videoUrl")
    @Nullable
    private String videoUrl;

    /**
     * A boxed Boolean like the other flags here, so the same unboxing rule applies.
     */
    @SerializedName("isLikedByCurrentUser")
    @NonNull
    private Boolean isLikedByCurrentUser;

    /**
     * News feed source.
     */
    @Nullable
    public String getSource() {
        return source;
    }

    public void setSource(@Nullable String source) {
        this.source = source;
    }

    /**
     * News total comments count.
     */
    @NonNull
    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(@NonNull Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    /**
     * News total likes count.
     */
    @NonNull
    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(@NonNull Integer likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * News total images count in gallery.
     */
    @NonNull
    public Integer getImagesCount() {
        return imagesCount;
    }

    public void setImagesCount(@NonNull Integer imagesCount) {
        this.imagesCount = imagesCount;
    }

    /**
     * Are comments on news enabled.
     */
    @NonNull
    public Boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public void setCommentsEnabled(@NonNull Boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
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
     * Whether the news feed item is liked by current user.
     */
    @NonNull
    public Boolean isLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public void setIsLikedByCurrentUser(@NonNull Boolean isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    @Override
    public String toString() {
        // Lists only this class's seven fields, not the inherited ones; an item with 3 comments
        // and no video prints commentsCount='3' and videoUrl='null'.
        return "NewsSearchResult {" +
                "source='" + getSource() + '\'' +
                ", commentsCount='" + getCommentsCount() + '\'' +
                ", likesCount='" + getLikesCount() + '\'' +
                ", imagesCount='" + getImagesCount() + '\'' +
                ", commentsEnabled='" + isCommentsEnabled() + '\'' +
                ", videoUrl='" + getVideoUrl() + '\'' +
                ", isLikedByCurrentUser='" + isLikedByCurrentUser() + '\'' +
                '}';
    }
}
