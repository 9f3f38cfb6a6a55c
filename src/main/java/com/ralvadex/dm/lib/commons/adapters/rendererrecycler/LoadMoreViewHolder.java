/*
 * Holds the views of a load-more row: a loading area, an optional shimmer container, a retry area
 * and its button, all looked up once when the holder is created.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ShimmerLayout;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public View repeatLayout;
    public View loadingLayout;
    public Button repeat;
    @Nullable
    public ShimmerLayout shimmerLayout;

    public LoadMoreViewHolder(@NonNull View itemView) {
        super(itemView);

        loadingLayout = itemView.findViewById(R.id.loadingLayout);
        // findViewById gives null when the layout has no such id, which is why the shimmer field
        // is nullable.
        shimmerLayout = itemView.findViewById(R.id.shimmer_container);
        repeatLayout = itemView.findViewById(R.id.repeatLayout);
        repeat = itemView.findViewById(R.id.repeat);
    }
}
