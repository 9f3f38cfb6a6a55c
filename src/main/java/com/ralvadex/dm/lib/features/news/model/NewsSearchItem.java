package com.ralvadex.dm.lib.features.news.model;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsSearchResult;

/**
 * A news result of the common search (searchType NEWS), as the feed renderers read it: its image
 * is the row's thumbnail, and its like state is changed in place when the user likes it.
 */
public class NewsSearchItem extends NewsSearchResult {

    @Nullable
    public ImageInfo getThumbnail() {
        return getImage();
    }

    public void setLikedByCurrentUser(boolean liked) {
        setIsLikedByCurrentUser(liked);
    }
}
