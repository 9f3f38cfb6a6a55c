/*
 * Binds a DealerShopViewModel to a LinearLayout that holds a RecyclerView, and its one binding
 * passes the view model's list configuration to BindingAdapterUtils.configRecyclerView. Calling
 * setVm, or a whole-object change notification from the view model, sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings then takes and clears the bits under the lock and
 * reapplies the configuration if either bit is set. When vm is null the recycler view is left as
 * it was.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentDealersShopBindingImpl extends FragmentDealersShopBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the rv view id to slot 1 of the bindings array so mapBindings can find the RecyclerView
   * by id; slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDealersShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the recycler view at 1, matching sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDealersShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag on the root once it has been captured in this field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass applies the list configuration.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits instead of ORing them; 0x2 alone still falls inside the 0x3 mask
        // checked in executeBindings.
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
    if (BR.vm == variableId) {
      setVm((com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel Vm) {
    // Moves the slot-0 observer to the new view model, so notifications from the previous one no
    // longer reach onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel Vm, int fieldId) {
    // Only a whole-object notification marks vm dirty; a change reported for a single property id
    // returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits together means changes that arrive while bindings run land in
      // a fresh set and get their own pass.
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel vm = mVm;
    // Example: after setVm the bits are 0x1, and 0x1 & 0x3 is non-zero, so the configuration is
    // reapplied as long as vm is set.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      // read vm.listConfig: the list's layout manager, adapter and decorations
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.rv, vm.getListConfig());
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * bindings run.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
}
