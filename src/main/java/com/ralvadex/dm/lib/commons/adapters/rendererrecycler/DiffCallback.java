package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * DiffUtil callback over two item lists: setItems gives the old and the new list, the subclass
 * says when two items are the same and when their contents are.
 */
public abstract class DiffCallback<T> extends DiffUtil.Callback {

    @NonNull
    private List<? extends T> oldItems = new ArrayList<>();
    @NonNull
    private List<? extends T> newItems = new ArrayList<>();

    public void setItems(@NonNull List<? extends T> oldItems, @NonNull List<? extends T> newItems) {
        this.oldItems = new ArrayList<>(oldItems);
        this.newItems = new ArrayList<>(newItems);
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    public abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    public abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);
}
