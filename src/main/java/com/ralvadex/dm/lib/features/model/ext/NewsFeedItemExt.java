package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.NewsFeedItem;

public final class NewsFeedItemExt {

    private NewsFeedItemExt() {
    }

    /**
     * Flips the user's like and counts it in or out of the likes.
     */
    public static void toggleLike(NewsFeedItem item) {
        boolean liked = Boolean.TRUE.equals(item.isLikedByCurrentUser());
        int count = item.getLikesCount() != null ? item.getLikesCount() : 0;
        item.setIsLikedByCurrentUser(!liked);
        item.setLikesCount(liked ? Math.max(0, count - 1) : count + 1);
    }
}
