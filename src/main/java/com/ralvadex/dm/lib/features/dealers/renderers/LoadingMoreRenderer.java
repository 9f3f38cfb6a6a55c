/*
 * Renders the load-more card at the end of a list. All of its appearance comes from the
 * LoadingMoreViewHolder layout, and no data is bound.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;

public class LoadingMoreRenderer extends ViewRenderer<LoadMoreCard, LoadingMoreViewHolder> {

    public LoadingMoreRenderer(@NonNull Context context) {
        super(LoadMoreCard.class, context);
    }

    /**
     * Empty on purpose: the card has no per-item content to set.
     */
    @Override
    public void onBindView(@NonNull LoadMoreCard data, @NonNull LoadingMoreViewHolder viewHolder) {
    }

    @Override
    @NonNull
    public LoadingMoreViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new LoadingMoreViewHolder(parent);
    }
}
