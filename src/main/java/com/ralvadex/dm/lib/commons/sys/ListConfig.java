/*
 * Collects RecyclerView settings in a Builder and applies them all at once to a given view.
 * Builder setters record values. build fills in a linear layout provider when none was set and
 * hands everything to the private constructor. applyConfig then creates a layout manager through
 * the provider and sets the adapter, decorations, listeners and remaining options. Layout managers
 * come from a provider rather than being stored, so each applyConfig call gets a new one.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Configuration of RecyclerView List.
 *
 * Holds all parameters that will be applied to RecyclerView.
 * Adapter is passed to the Builder; if no LayoutManagerProvider is set,
 * a linear one is used. All other parameters are optional.
 */
public class ListConfig {

    /**
     * Creates a layout manager on demand; applyConfig calls it once per application, and a null
     * return makes applyConfig do nothing.
     */
    public interface LayoutManagerProvider {
        RecyclerView.LayoutManager get(Context context);
    }

    public static class SimpleLinearLayoutManagerProvider implements LayoutManagerProvider {

        @Override
        public RecyclerView.LayoutManager get(Context context) {
            return new LinearLayoutManager(context);
        }
    }

    /**
     * Builds a StaggeredGridLayoutManager; the one-argument constructor uses vertical orientation.
     */
    public static class SimpleStaggeredGridLayoutManagerProvider implements LayoutManagerProvider {

        private final int mSpanCount;
        private final int mOrientation;

        public SimpleStaggeredGridLayoutManagerProvider(@IntRange(from=1) int spanCount) {
            this(spanCount, StaggeredGridLayoutManager.VERTICAL);
        }

        public SimpleStaggeredGridLayoutManagerProvider(@IntRange(from=1) int spanCount, int orientation) {
            mSpanCount = spanCount;
            mOrientation = orientation;
        }

        @Override
        public RecyclerView.LayoutManager get(Context context) {
            return new StaggeredGridLayoutManager(mSpanCount, mOrientation);
        }
    }

    public static class SimpleGridLayoutManagerProvider implements LayoutManagerProvider {

        private final int mSpanCount;
        /**
         * Optional per-item span sizes; when null, the GridLayoutManager keeps its default of one
         * span per item. For example, with spanCount 3, a lookup returning 3 for position 0 makes
         * that item fill a whole row.
         */
        private GridLayoutManager.SpanSizeLookup mSpanSizeLookup;


        public SimpleGridLayoutManagerProvider(@IntRange(from=1) int spanCount) {
            this(spanCount, null);
        }

        public SimpleGridLayoutManagerProvider(int spanCount, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
            mSpanCount = spanCount;
            mSpanSizeLookup = spanSizeLookup;
        }

        @Override
        public RecyclerView.LayoutManager get(Context context) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, mSpanCount);
            if(mSpanSizeLookup != null) {
                gridLayoutManager.setSpanSizeLookup(mSpanSizeLookup);
            }

            return gridLayoutManager;
        }
    }

    /**
     * Adapter set on the view; when null, applyConfig returns without changing anything.
     */
    private final RecyclerView.Adapter mAdapter;
    private final RecyclerView.ItemAnimator mItemAnimator;
    private final List<RecyclerView.ItemDecoration> mItemDecorations;
    private final List<RecyclerView.OnScrollListener> mScrollListeners;
    private final ItemTouchHelper mItemTouchHelper;
    private final boolean mHasFixedSize;
    /**
     * For this field and mDrawingCacheQuality, -1 means applyConfig leaves the RecyclerView's own
     * value untouched; any other value, such as 5, is passed on.
     */
    private int mItemViewCacheSize;
    private boolean mDrawingCacheEnabled;
    private int mDrawingCacheQuality;
    private boolean mNestedScrollingEnabled;
    private final LayoutManagerProvider mLayoutManagerProvider;

    /**
     * Only Builder.build calls this. Null decoration or listener lists become empty lists, so
     * applyConfig can loop without null checks. Non-null lists are kept by reference, so items
     * added to the Builder afterwards also show up here.
     */
    private ListConfig(RecyclerView.Adapter adapter, LayoutManagerProvider layoutManagerProvider,
            RecyclerView.ItemAnimator itemAnimator,
            List<RecyclerView.ItemDecoration> itemDecorations,
            List<RecyclerView.OnScrollListener> scrollListeners,
            ItemTouchHelper itemTouchHelper,
            boolean hasFixedSize, int mItemViewCacheSize,
            boolean mDrawingCacheEnabled, int mDrawingCacheQuality,
            boolean mNestedScrollingEnabled) {
        mAdapter = adapter;
        mLayoutManagerProvider = layoutManagerProvider;
        mItemAnimator = itemAnimator;
        mItemDecorations = itemDecorations != null ? itemDecorations : Collections.<RecyclerView.ItemDecoration>emptyList();
        mScrollListeners = scrollListeners != null ? scrollListeners : Collections.<RecyclerView.OnScrollListener>emptyList();
        mItemTouchHelper = itemTouchHelper;
        mHasFixedSize = hasFixedSize;
        // The parameters share the field names, hence the this prefix.
        this.mItemViewCacheSize = mItemViewCacheSize;
        this.mDrawingCacheEnabled = mDrawingCacheEnabled;
        this.mDrawingCacheQuality = mDrawingCacheQuality;
        this.mNestedScrollingEnabled = mNestedScrollingEnabled;
    }

    /**
     * Applies the stored settings to recyclerView in this order: layout manager first, then fixed
     * size, drawing cache, adapter and nested scrolling, then decorations, listeners and the
     * optional extras. It can be called again on the same view.
     */
    public void applyConfig(Context context, RecyclerView recyclerView) {
        // Without an adapter or a provider nothing is applied. build always supplies a provider,
        // so in practice only a null adapter ends up here.
        if ( mAdapter == null || mLayoutManagerProvider == null ){
            return;
        }

        // A fresh layout manager is created per call, because one instance can be attached to only
        // one RecyclerView at a time.
        RecyclerView.LayoutManager layoutManager = mLayoutManagerProvider.get(context);

        if ( layoutManager == null ){
            return;
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(mHasFixedSize);
        recyclerView.setDrawingCacheEnabled(mDrawingCacheEnabled);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(mNestedScrollingEnabled);

        // Old decorations are removed from index 0 until none are left, so applying the config
        // twice does not stack decorations such as dividers.
        if(recyclerView.getItemDecorationCount() != 0) {
            while(recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
        }

        for(RecyclerView.ItemDecoration itemDecoration : mItemDecorations) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        // Scroll listeners are not cleared first, so each call adds these listeners again.
        for(RecyclerView.OnScrollListener onScrollListener : mScrollListeners) {
            recyclerView.addOnScrollListener(onScrollListener);
        }

        // When null, the view keeps whatever animator it already has.
        if(mItemAnimator != null) {
            recyclerView.setItemAnimator(mItemAnimator);
        }

        if(mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(recyclerView);
        }

        if(mItemViewCacheSize != -1) {
            recyclerView.setItemViewCacheSize(mItemViewCacheSize);
        }

        if(mDrawingCacheQuality != -1) {
            recyclerView.setDrawingCacheQuality(mDrawingCacheQuality);
        }
    }

    /**
     * Collects settings for ListConfig; only the adapter is given up front, and every setter
     * returns this for chaining. Unset values default to null, false or 0, except nested
     * scrolling, which starts enabled.
     */
    public static class Builder {

        private final RecyclerView.Adapter mAdapter;
        private int mDefaultDividerSize = -1;
        private LayoutManagerProvider mLayoutManagerProvider;

        private RecyclerView.ItemAnimator mItemAnimator;
        private List<RecyclerView.ItemDecoration> mItemDecorations;
        private List<RecyclerView.OnScrollListener> mOnScrollListeners;
        private boolean mHasFixedSize;
        private int mItemViewCacheSize;
        private boolean mDrawingCacheEnabled;
        private int mDrawingCacheQuality;
        private boolean mNestedScrollingEnabled = true;
        private ItemTouchHelper mItemTouchHelper;

        public Builder(RecyclerView.Adapter adapter) {
            mAdapter = adapter;
        }

        /**
         * Set LayoutProvider that creates LayoutManager on needs
         * @param layoutProvider layout manager provider
         * @return this
         */
        public Builder setLayoutManagerProvider(LayoutManagerProvider layoutProvider) {
            mLayoutManagerProvider = layoutProvider;
            return this;
        }

        public Builder setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
            mItemAnimator = itemAnimator;
            return this;
        }

        /**
         * The decoration list is created on the first add, so build passes null when none were
         * added. Decorations are applied in the order they were added.
         */
        public Builder addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            if(mItemDecorations == null) {
                mItemDecorations = new ArrayList<>();
            }

            mItemDecorations.add(itemDecoration);
            return  this;
        }

        public Builder addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
            if(mOnScrollListeners == null) {
                mOnScrollListeners = new ArrayList<>();
            }

            mOnScrollListeners.add(onScrollListener);
            return this;
        }

        public Builder setHasFixedSize(boolean hasFixedSize) {
            mHasFixedSize = hasFixedSize;
            return this;
        }

        public Builder setItemViewCacheSize(int itemViewCacheSize) {
            mItemViewCacheSize = itemViewCacheSize;
            return this;
        }

        public Builder setDrawingCacheEnabled(boolean drawingCacheEnabled) {
            mDrawingCacheEnabled = drawingCacheEnabled;
            return this;
        }

        public Builder setDrawingCacheQuality(int drawingCacheQuality) {
            mDrawingCacheQuality = drawingCacheQuality;
            return this;
        }

        public Builder setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
            mNestedScrollingEnabled = nestedScrollingEnabled;
            return this;
        }

        /**
         * true stores 0 and false stores -1. setDefaultDividerSize writes the same field, so
         * whichever is called last decides.
         */
        public Builder setDefaultDividerEnabled(boolean defaultDividerEnabled) {
            mDefaultDividerSize = defaultDividerEnabled ? 0 : -1;
            return this;
        }

        public Builder setDefaultDividerSize(int defaultDividerSize) {
            mDefaultDividerSize = defaultDividerSize;
            return this;
        }

        public Builder setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
            mItemTouchHelper = itemTouchHelper;
            return this;
        }

        /**
         * A missing provider is replaced by a linear one and stored in the Builder, so later
         * builds reuse that same provider.
         */
        public ListConfig build(Context context) {
            if ( mLayoutManagerProvider == null ){
                mLayoutManagerProvider = new ListConfig.SimpleLinearLayoutManagerProvider();
            }

            return new ListConfig(
                    mAdapter,
                    mLayoutManagerProvider,
                    mItemAnimator,
                    mItemDecorations,
                    mOnScrollListeners,
                    mItemTouchHelper,
                    mHasFixedSize,
                    mItemViewCacheSize,
                    mDrawingCacheEnabled,
                    mDrawingCacheQuality,
                    mNestedScrollingEnabled
            );
        }
    }
}
