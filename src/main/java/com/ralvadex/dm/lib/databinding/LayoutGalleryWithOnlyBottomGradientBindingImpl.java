/*
 * Applies one PagerAdapter variable to the layout's ViewPager. The static block registers the
 * indicator's id, so mapBindings stores it in slot 2, while the pager sits in slot 1 and the root
 * FrameLayout in slot 0. setAdapter, called directly or through setVariable with BR.adapter,
 * stores the adapter, sets flag 0x1 and requests a rebind. executeBindings clears the flags and
 * hands the current adapter, possibly null, to BindingAdapterUtils.setPagerAdapter.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutGalleryWithOnlyBottomGradientBindingImpl extends LayoutGalleryWithOnlyBottomGradientBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator is located by view id, and index 2 is where the private constructor reads
        // it back.
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.pagerIndicator, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutGalleryWithOnlyBottomGradientBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the ViewPager, 2 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGalleryWithOnlyBottomGradientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the pager have their tags cleared; the indicator, located by id, keeps
        // its tag.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but both bits fall inside the 0x3 mask, so
                // the adapter is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mAdapter unchanged.
        if (BR.adapter == variableId) {
            setAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.viewpager.widget.PagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps a pending 0x2 set by invalidateAll until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the same lock means a setAdapter that arrives afterwards leaves fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager.widget.PagerAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {

            // This also runs on the first pass, so setPagerAdapter receives null if no adapter has
            // been set yet.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setPagerAdapter(this.viewPager, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
