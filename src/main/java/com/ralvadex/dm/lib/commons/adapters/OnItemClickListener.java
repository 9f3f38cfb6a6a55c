package com.ralvadex.dm.lib.commons.adapters;

/**
 * A click on a list item, with the item and its adapter position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
