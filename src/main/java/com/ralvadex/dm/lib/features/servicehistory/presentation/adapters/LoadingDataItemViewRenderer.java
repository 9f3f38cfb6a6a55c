/*
 * Renders LoadData items as a shimmering placeholder row. The class is registered with the base
 * ViewRenderer under LoadData.class. On each bind it starts or stops all three shimmer animations,
 * depending on whether loading has finished.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.servicehistory.data.models.LoadData;

public class LoadingDataItemViewRenderer extends ViewRenderer<LoadData, LoadingDataItemViewHolder> {

    public LoadingDataItemViewRenderer(@NonNull Context context) {
        super(LoadData.class, context);
    }

    @Override
    public void onBindView(@NonNull LoadData loadData, @NonNull LoadingDataItemViewHolder holder) {
        // All three shimmers switch together so the placeholder lines stay in step. A recycled
        // holder bound to an unfinished item starts animating again.
        if (loadData.isFinish()) {
            holder.shimmer1View.stopShimmerAnimation();
            holder.shimmer2View.stopShimmerAnimation();
            holder.shimmer3View.stopShimmerAnimation();
        } else {
            holder.shimmer1View.startShimmerAnimation();
            holder.shimmer2View.startShimmerAnimation();
            holder.shimmer3View.startShimmerAnimation();
        }
    }

    @NonNull
    @Override
    public LoadingDataItemViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Each call inflates a new layout inside a new holder.
        return new LoadingDataItemViewHolder(parent);
    }
}
