/*
 * Static helpers over the news item model: flipping its like state and like count in place,
 * null-tolerant reads of its like and comments flags, and a field-by-field copy into a feed item.
 * Each method stands alone, and the only state touched is the item passed in, which toggleLike
 * changes.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.repo.news.NewsWithComments;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public class NewsWithCommentsExt {

    public static void toggleLike(NewsWithComments newsItem) {
        // Only an explicit "not liked" state becomes liked; an unknown state is treated as liked
        boolean isLiked = Boolean.FALSE.equals(newsItem.isLikedByCurrentUser());
        // A missing count is read as 0, so liking an item that has no count stores 1.
        int likesCount = newsItem.getLikesCount() == null ? 0 : newsItem.getLikesCount();
        newsItem.setLikedByCurrentUser(isLiked);
        // The pre-increment and pre-decrement make the adjusted value the one written back. For
        // example, explicitly unliked with 5 likes becomes liked with 6, and liked with 5 becomes
        // unliked with 4.
        newsItem.setLikesCount(isLiked ? ++likesCount : --likesCount);
    }

    public static boolean isLiked(@Nullable NewsWithComments newsItem) {
        // Falls back to false when the item is null or its flag is null.
        return Optional.ofNullable(newsItem).map(NewsWithComments::isLikedByCurrentUser).orElse(false);
    }

    public static boolean isCommentsEnabled(@Nullable NewsWithComments newsItem) {
        return Optional.ofNullable(newsItem).map(NewsWithComments::isCommentsEnabled).orElse(false);
    }

    /**
     * Passes each getter's result to the matching setter on a new feed item, so newsItem must be
     * non-null.
     */
    public static NewsFeedItem toNewsFeedItem(NewsWithComments newsItem){
        NewsFeedItem newsFeedItem = new NewsFeedItem();
        newsFeedItem.setLikesCount(newsItem.getLikesCount());
        newsFeedItem.setIsLikedByCurrentUser(newsItem.isLikedByCurrentUser());
        newsFeedItem.setId(newsItem.getId());
        newsFeedItem.setThumbnail(newsItem.getThumbnail());
        newsFeedItem.setType(newsItem.getType());
        newsFeedItem.setTitle(newsItem.getTitle());
        newsFeedItem.setRequestType(newsItem.getRequestType());
        newsFeedItem.setDate(newsItem.getDate());
        newsFeedItem.setContent(newsItem.getContent());
        newsFeedItem.setCommentsEnabled(newsItem.isCommentsEnabled());
        newsFeedItem.setImagesCount(newsItem.getImagesCount());
        newsFeedItem.setDateEnd(newsItem.getDateEnd());
        newsFeedItem.setVideoUrl(newsItem.getVideoUrl());
        newsFeedItem.setCommentsCount(newsItem.getCommentsCount());
        newsFeedItem.setIsTitleVisibleInFeed(newsItem.isTitleVisibleInFeed());
        newsFeedItem.setSource(newsItem.getSource());
        return newsFeedItem;
    }
}
