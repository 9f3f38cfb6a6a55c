/*
 * Renders a load-more row from a LoadMoreViewModel, showing either a loading area with shimmer or
 * a retry area depending on the model's error flag, and calling LoadMoreCallback.repeat to ask for
 * more data.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadMoreViewRenderer extends ViewRenderer<LoadMoreViewModel, LoadMoreViewHolder> {
    @LayoutRes
    protected final int mLayoutID;
    private LoadMoreCallback mCallback;

    public LoadMoreViewRenderer(@LayoutRes int layoutID, @NonNull Context context, LoadMoreCallback callback) {
        super(LoadMoreViewModel.class, context);
        mLayoutID = layoutID;
        mCallback = callback;
    }

    @Override
    public void onBindView(@NonNull LoadMoreViewModel model, @NonNull LoadMoreViewHolder viewHolder) {
        // A loading row asks for the next page when it is bound. After an error the callback runs
        // only when the user taps the repeat view.
        if (!model.isError()) {
            mCallback.repeat();
        }
        // The click listener is set on each bind, replacing any listener that a reused holder
        // carried from an earlier item.
        viewHolder.repeatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.repeat();
            }
        });

        // Both areas are set explicitly in each branch because a recycled holder may still show
        // the other state.
        if (model.isError()) {
            viewHolder.repeatLayout.setVisibility(View.VISIBLE);
            // The shimmer is stopped before the loading area is hidden, so the animation does not
            // go on in a hidden view.
            if(viewHolder.shimmerLayout != null) {
                viewHolder.shimmerLayout.stopShimmerAnimation();
            }
            viewHolder.loadingLayout.setVisibility(View.GONE);
        } else {
            viewHolder.repeatLayout.setVisibility(View.GONE);
            viewHolder.loadingLayout.setVisibility(View.VISIBLE);
            if(viewHolder.shimmerLayout != null) {
                viewHolder.shimmerLayout.startShimmerAnimation();
            }
        }
    }

    @NonNull
    @Override
    public LoadMoreViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Inflates the layout id given to the constructor through the base class's inflate helper.
        return new LoadMoreViewHolder(inflate(mLayoutID, parent));
    }

    public interface LoadMoreCallback {
        void repeat();
    }
}
