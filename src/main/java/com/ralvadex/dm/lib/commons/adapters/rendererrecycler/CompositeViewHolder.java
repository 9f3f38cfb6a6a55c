/*
 * Abstract holder that adds two public, nullable slots for an adapter and a RecyclerView; nothing
 * here sets them, so they start as null.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CompositeViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    public RendererRecyclerViewAdapter adapter;
    @Nullable
    public RecyclerView recyclerView;

    public CompositeViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
