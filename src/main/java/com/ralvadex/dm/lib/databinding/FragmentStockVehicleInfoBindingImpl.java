/*
 * Binds a StockVehicleInfoViewModel to a CoordinatorLayout screen. The name, price and description
 * texts follow observable fields of the view model, two recycler views take list configurations,
 * the app bar gets an offset listener, and a button calls vm.accept(). Each observed field has its
 * own dirty bit, and onFieldChange sets the bit for whichever slot reported a whole-object change,
 * so executeBindings refreshes only the views that depend on it. Full invalidation (0x20) or a new
 * view model (0x1) refreshes everything. With no view model, executeBindings clears the bits and
 * returns without touching any view.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentStockVehicleInfoBindingImpl extends FragmentStockVehicleInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with ids are mapped to slots 1 to 4; tagged views take slots 5 to 10.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.gallery, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  // 5 name, 6 price, 7 VIN/colour list, 8 details list, 9 description, 10 the "ask" button
  @NonNull
  private final android.view.View[] mboundViews = new android.view.View[11];

  public FragmentStockVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0, the id-mapped views at 1 to 4, and the tagged views at 5 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentStockVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local observable slots: 0 for the view model, and 1 to 4 for name, price,
    // isPriceAvailable and description.
    super(bindingComponent, root, 5
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
      , (android.view.View) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only indices 5 to 10 of mboundViews are filled, because the root and slots 1 to 4 are held
    // in other fields.
    for (int i = 5; i <= 10; i++) {
      mboundViews[i] = (android.view.View) bindings[i];
      mboundViews[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the invalidate bit, and every mask in executeBindings includes it, so one pass
        // after this refreshes all views.
        mDirtyFlags = 0x20L;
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
      setVm((com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel Vm) {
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
        return onChangeVm((com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel) object, fieldId);
      // Slot number equals bit position, so slot 3 (isPriceAvailable) sets 1L << 3 = 0x8, which
      // the 0x2d mask picks up.
      case 1 :
      case 2 :
      case 3 :
      case 4 :
        // Only whole-object notifications count; any other property id falls through to return
        // false and marks nothing.
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 1L << localFieldId;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel Vm, int fieldId) {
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
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel vm = mVm;
    // The bits are already cleared at this point, so with no view model the pending work is
    // dropped and the views keep their last values.
    if (vm == null) {
      return;
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // read vm.name.get()
      updateRegistration(1, vm.name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[5], vm.name.get());
    }
    // 0x2d is 0x20 | 0x8 | 0x4 | 0x1 (invalidation, isPriceAvailable, price, or a new view model),
    // so a change to isPriceAvailable alone also re-sets the price text.
    if ((dirtyFlags & 0x2dL) != 0) {
      // read vm.price.get(), shown while vm.isPriceAvailable
      updateRegistration(2, vm.price);
      updateRegistration(3, vm.isPriceAvailable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[6], vm.price.get());
      // The price view's visibility follows isPriceAvailable.
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(mboundViews[6], vm.isPriceAvailable.get());
    }
    // 0x31 is 0x20 | 0x10 | 0x1: invalidation, description, or a new view model.
    if ((dirtyFlags & 0x31L) != 0) {
      // read vm.description.get()
      updateRegistration(4, vm.description);
      androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[9], vm.description.get());
    }
    // 0x21 covers only invalidation and a new view model, because these values are read through
    // getters that are not registered for change notifications.
    if ((dirtyFlags & 0x21L) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView((androidx.recyclerview.widget.RecyclerView) mboundViews[7], vm.getVehicleConfig());
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView((androidx.recyclerview.widget.RecyclerView) mboundViews[8], vm.getVehicleDetailsConfig());
      appBar.addOnOffsetChangedListener(vm.getOnOffsetChangedListener());
      // read (vm::accept)::run
      mboundViews[10].setOnClickListener(v -> vm.accept());
    }
  }
  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.price
        flag 3 (0x8L): vm.isPriceAvailable
        flag 4 (0x10L): vm.description
        flag 5 (0x20L): null
      flag mapping end*/
}
