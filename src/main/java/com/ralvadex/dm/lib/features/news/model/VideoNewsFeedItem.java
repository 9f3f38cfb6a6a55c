/*
 * Wraps a NewsFeedItem as a ListItem for video feed rows: getters and setters read and write
 * straight through to the wrapped item, and equality goes by id alone. Activation callbacks are
 * forwarded to an optional PlayCallback, and the visibility percent comes from NewsUtils for the
 * row's view. Setting a new NewsFeedItem swaps every delegated value at once, while the callback
 * stays attached.
 */
package com.ralvadex.dm.lib.features.news.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.features.news.NewsUtils;
import com.volokh.danylo.visibility_utils.items.ListItem;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class VideoNewsFeedItem implements ListItem {

    /**
     * Not final: setNewsFeedItem replaces it, and every getter and setter acts on the current
     * instance, which must be non-null before any of them run.
     */
    private NewsFeedItem newsFeedItem;

    /**
     * Marked transient, so Java serialization skips it; it stays null until setPlayCallback is
     * called, and the activation methods do nothing while it is null.
     */
    private transient PlayCallback playCallback;

    public VideoNewsFeedItem(NewsFeedItem newsFeedItem) {
        this.newsFeedItem = newsFeedItem;
    }

    public NewsFeedItem getNewsFeedItem() {
        return newsFeedItem;
    }

    /**
     * Replacing the item can change the id, so equals and hashCode results can change after this
     * call, which matters while the object sits in a hash-based set or map.
     */
    public void setNewsFeedItem(NewsFeedItem newsFeedItem) {
        this.newsFeedItem = newsFeedItem;
    }

    @NonNull
    public String getContent() {
        return newsFeedItem.getContent();
    }

    public void setContent(@NonNull String content) {
        // Writes into the wrapped NewsFeedItem itself, so the change is visible to anything else
        // holding that same instance.
        newsFeedItem.setContent(content);
    }

    @Nullable
    public ZonedDateTime getDate() {
        return newsFeedItem.getDate();
    }

    public void setDate(@Nullable ZonedDateTime date) {
        newsFeedItem.setDate(date);
    }

    @Nullable
    public RequestType getRequestType() {
        return newsFeedItem.getRequestType();
    }

    public void setRequestType(@Nullable RequestType requestType) {
        newsFeedItem.setRequestType(requestType);
    }

    @NonNull
    public String getTitle() {
        return newsFeedItem.getTitle();
    }

    public void setTitle(@NonNull String title) {
        newsFeedItem.setTitle(title);
    }

    @Nullable
    public FeedItemType getType() {
        return newsFeedItem.getType();
    }

    public void setType(@Nullable FeedItemType type) {
        newsFeedItem.setType(type);
    }

    @Nullable
    public ImageInfo getThumbnail() {
        return newsFeedItem.getThumbnail();
    }

    public void setThumbnail(@Nullable ImageInfo thumbnail) {
        newsFeedItem.setThumbnail(thumbnail);
    }

    @NonNull
    public String getId() {
        return newsFeedItem.getId();
    }

    public void setId(@NonNull String id) {
        newsFeedItem.setId(id);
    }

    @NonNull
    public Boolean isTitleVisibleInFeed() {
        return newsFeedItem.isTitleVisibleInFeed();
    }

    public void setIsTitleVisibleInFeed(@NonNull Boolean titleVisibleInFeed) {
        newsFeedItem.setIsTitleVisibleInFeed(titleVisibleInFeed);
    }

    @Nullable
    public String getSource() {
        return newsFeedItem.getSource();
    }

    public void setSource(@Nullable String source) {
        newsFeedItem.setSource(source);
    }

    @Nullable
    public Integer getLikesCount() {
        return newsFeedItem.getLikesCount();
    }

    public void setLikesCount(@Nullable Integer likesCount) {
        newsFeedItem.setLikesCount(likesCount);
    }

    @Nullable
    public Integer getCommentsCount() {
        return newsFeedItem.getCommentsCount();
    }

    public void setCommentsCount(@Nullable Integer commentsCount) {
        newsFeedItem.setCommentsCount(commentsCount);
    }

    @Nullable
    public String getVideoUrl() {
        return newsFeedItem.getVideoUrl();
    }

    public void setVideoUrl(@Nullable String videoUrl) {
        newsFeedItem.setVideoUrl(videoUrl);
    }

    @Nullable
    public ZonedDateTime getDateEnd() {
        return newsFeedItem.getDateEnd();
    }

    public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
        newsFeedItem.setDateEnd(dateEnd);
    }

    @Nullable
    public Boolean isLikedByCurrentUser() {
        return newsFeedItem.isLikedByCurrentUser();
    }

    public void setIsLikedByCurrentUser(@Nullable Boolean likedByCurrentUser) {
        newsFeedItem.setIsLikedByCurrentUser(likedByCurrentUser);
    }

    @Nullable
    public Integer getImagesCount() {
        return newsFeedItem.getImagesCount();
    }

    public void setImagesCount(@Nullable Integer imagesCount) {
        newsFeedItem.setImagesCount(imagesCount);
    }

    @Nullable
    public Boolean isCommentsEnabled() {
        return newsFeedItem.isCommentsEnabled();
    }

    public void setCommentsEnabled(@Nullable Boolean commentsEnabled) {
        newsFeedItem.setCommentsEnabled(commentsEnabled);
    }

    /**
     * Matches another VideoNewsFeedItem or a bare NewsFeedItem with an equal id; for example, a
     * wrapper and a NewsFeedItem both with id "42" compare equal from the wrapper's side, and two
     * null ids also count as equal through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class check, so subclasses of VideoNewsFeedItem do not match through this branch.
        if (getClass() == o.getClass()) {
            VideoNewsFeedItem that = (VideoNewsFeedItem) o;
            return Objects.equals(getId(), that.getId());
        }
        if (o instanceof NewsFeedItem) {
            NewsFeedItem that = (NewsFeedItem) o;
            return Objects.equals(getId(), that.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the id only, consistent with equals; a null id hashes to 0.
        return Objects.hashCode(getId());
    }

    @Override
    public String toString() {
        return newsFeedItem.toString();
    }

    public void setPlayCallback(PlayCallback playCallback) {
        this.playCallback = playCallback;
    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        if (playCallback != null) {
            playCallback.setActive(newActiveView, newActiveViewPosition);
        }
    }

    @Override
    public void deactivate(View currentView, int position) {
        if (playCallback != null) {
            playCallback.deactivate(currentView, position);
        }
    }

    @Override
    public int getVisibilityPercents(View view) {
        return NewsUtils.getVisibilityPercents(view);
    }

    /**
     * Receiver for the two activation events, supplied per item through setPlayCallback.
     */
    public interface PlayCallback {
        void setActive(View newActiveView, int newActiveViewPosition);
        void deactivate(View currentView, int position);
    }
}
