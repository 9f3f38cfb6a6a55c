package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

/**
 * Draws a GapItem as empty space of the given height.
 */
public class GapRenderer extends ViewRenderer<GapItem, RecyclerView.ViewHolder> {

    @DimenRes
    private final int heightRes;

    public GapRenderer(@NonNull Context context, @DimenRes int heightRes) {
        super(GapItem.class, context);
        this.heightRes = heightRes;
    }

    @Override
    public void onBindView(@NonNull GapItem model, @NonNull RecyclerView.ViewHolder holder) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        View gap = new View(getContext());
        gap.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(heightRes)));
        return new RecyclerView.ViewHolder(gap) {
        };
    }
}
