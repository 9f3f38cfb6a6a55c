package com.ralvadex.dm.lib.features.news.ui.listeners;

/**
 * Taps on a feed row and on its like button, by adapter position.
 */
public interface NewsFeedListener {
    void onItemClicked(int position);

    void onItemLiked(int position);
}
