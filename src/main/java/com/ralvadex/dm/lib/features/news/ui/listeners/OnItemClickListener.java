package com.ralvadex.dm.lib.features.news.ui.listeners;

/**
 * A click on a list item, with the item only.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
