package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

/**
 * Draws a DividerItem as a one-pixel line in the lines colour.
 */
public class DividerRenderer extends ViewRenderer<DividerItem, RecyclerView.ViewHolder> {

    public DividerRenderer(@NonNull Context context) {
        super(DividerItem.class, context);
    }

    @Override
    public void onBindView(@NonNull DividerItem model, @NonNull RecyclerView.ViewHolder holder) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        View line = new View(getContext());
        line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_lines));
        return new RecyclerView.ViewHolder(line) {
        };
    }
}
