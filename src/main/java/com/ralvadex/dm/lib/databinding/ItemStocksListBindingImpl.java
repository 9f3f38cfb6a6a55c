/*
 * Fills a stock list row, a LinearLayout with an ImageView and two TextViews, from the icon, title
 * and count of vm when vm is a ShopListItem. setVm ORs bit 0x1 into mDirtyFlags and requests a
 * rebind; invalidateAll sets the full-refresh bit 0x2. executeBindings copies and clears the flags
 * under the object lock and, if either bit is set, rewrites all three views. The constructor
 * collects the four views, attaches this binding to the root and invalidates, so the row is filled
 * on the first pass.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ItemStocksListBindingImpl extends ItemStocksListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemStocksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four bound views in total; no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemStocksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    // Clears the tag mapBindings used to find the count view.
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which passes the 0x3 mask in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than BR.vm return false so the caller knows this layout lacks that variable.
    if (BR.vm == variableId) {
      setVm((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable java.lang.Object Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Locked so the bit is not lost to executeBindings clearing the flags at the same time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields (count 0), so this never reports a change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and resetting together means a later setVm sets a new bit and schedules another
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.Object vm = mVm;
    int vmIcon = 0;
    java.lang.String vmTitle = null;
    java.lang.Integer vmCount = null;

    // Example: flags 0x1 after setVm give 0x1 & 0x3 = 0x1, so icon, title and count are all reread
    // and rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
        // read vm.icon, vm.title, vm.count
        if (vm instanceof com.ralvadex.dm.lib.features.shop.data.ShopListItem) {
            // A null or other-typed vm skips these reads, leaving icon 0, title null and count
            // null, which clears all three views.
            vmIcon = ((com.ralvadex.dm.lib.features.shop.data.ShopListItem) vm).getIcon();
            vmTitle = ((com.ralvadex.dm.lib.features.shop.data.ShopListItem) vm).getTitle();
            vmCount = ((com.ralvadex.dm.lib.features.shop.data.ShopListItem) vm).getCount();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // Icon id 0 is treated as no image, so the drawable is cleared instead of looked up.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmIcon == 0 ? null : getDrawableFromResource(this.mboundView1, vmIcon));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        // The count is turned into text, so 12 shows as "12"; a null count clears the text rather
        // than showing "null".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCount == null ? null : java.lang.String.valueOf(vmCount));
    }
  }
  /**
   * Begins with all bits set; the constructor's invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
}
