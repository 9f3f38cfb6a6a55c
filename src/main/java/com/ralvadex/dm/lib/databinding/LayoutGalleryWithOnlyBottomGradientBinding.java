/*
 * Base binding type for layout_gallery_with_only_bottom_gradient, giving callers a ViewPager, a
 * SimpleViewPagerIndicator and one bindable PagerAdapter variable. The static inflate overloads
 * route through DataBindingUtil, using the default component when none is given. Those without a
 * parent inflate the view detached, passing null and false. bind wraps a view already inflated
 * from this layout. The subclass fills both view fields through the constructor and implements
 * setAdapter, which must store into mAdapter so getAdapter can return it.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGalleryWithOnlyBottomGradientBinding extends ViewDataBinding {
    @NonNull
    public static LayoutGalleryWithOnlyBottomGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGalleryWithOnlyBottomGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return androidx.databinding.DataBindingUtil.<LayoutGalleryWithOnlyBottomGradientBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_gallery_with_only_bottom_gradient, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGalleryWithOnlyBottomGradientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGalleryWithOnlyBottomGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<LayoutGalleryWithOnlyBottomGradientBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_gallery_with_only_bottom_gradient, null, false, component);
    }
    public static LayoutGalleryWithOnlyBottomGradientBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on view having been inflated from layout_gallery_with_only_bottom_gradient.
     */
    public static LayoutGalleryWithOnlyBottomGradientBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (LayoutGalleryWithOnlyBottomGradientBinding)bind(component, view, com.ralvadex.dm.lib.R.layout.layout_gallery_with_only_bottom_gradient);
    }

    /**
     * Public and final so callers can drive the indicator themselves. The concrete binding applies
     * no values to it.
     */
    @NonNull
    public final com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator pagerIndicator;
    /**
     * On each rebind, the current adapter variable is applied to this pager.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Null until setAdapter runs, and a null value is still passed on to the pager.
     */
    @androidx.databinding.Bindable
    protected androidx.viewpager.widget.PagerAdapter mAdapter;

    /**
     * Both views arrive already cast from the mapped view array. They are assigned once here and
     * never reassigned.
     */
    protected LayoutGalleryWithOnlyBottomGradientBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator pagerIndicator
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setAdapter(@Nullable androidx.viewpager.widget.PagerAdapter Adapter);

    @Nullable
    public androidx.viewpager.widget.PagerAdapter getAdapter() {
        return mAdapter;
    }
}
