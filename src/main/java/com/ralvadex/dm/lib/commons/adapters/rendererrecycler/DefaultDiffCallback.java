/*
 * Diffs items by equals alone: an item whose contents changed no longer counts as the same item,
 * so it shows as a removal plus an insertion rather than a change.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import androidx.annotation.NonNull;

public class DefaultDiffCallback extends DiffCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return areContentsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }
}
