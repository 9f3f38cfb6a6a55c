/*
 * Binds the mileage filter section to a ShopFilterViewModel. The range parameters drive the
 * section's visibility and the RangeSeekBar's range, while two strings fill the unit and value
 * texts. The view model and its three observable fields each hold an observer slot. onFieldChange
 * turns a whole-object notice from a slot into that slot's dirty bit, and executeBindings
 * refreshes only the views fed by set bits. The range listener is passed to the seek bar only when
 * the view model changes or on a full refresh.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutShopFilterMileageBindingImpl extends LayoutShopFilterMileageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.ralvadex.dm.lib.commons.ui.RangeSeekBar mileageSeek;

  public LayoutShopFilterMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots: 0 is the root LinearLayout, 1 the unit TextView, 2 the mileage
    // TextView and 3 the RangeSeekBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutShopFilterMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 local fields are the view model and its mileageParams, mileageUnit and mileage fields,
    // which are flags 0 to 3.
    super(bindingComponent, root, 4
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mileageSeek = (com.ralvadex.dm.lib.commons.ui.RangeSeekBar) bindings[3];
    this.mileageSeek.setTag(null);
    setRootTag(root);
    // Runs one full pass, so the views and the range listener are set even before a view model
    // exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings, so assigning it requests a full refresh.
        mDirtyFlags = 0x10L;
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
      setVm((com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel Vm) {
    // Slot 0 watches the view model itself, so its notifyChange reaches onFieldChange with
    // localFieldId 0.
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
    // The slot index picks the dirty bit. For example, a change to mileageUnit in slot 2 sets 0x4,
    // so only the unit block (mask 0x15) runs.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel) object, fieldId);
      case 1 :
        return onChangeField((androidx.databinding.ObservableField) object, fieldId, 0x2L);
      case 2 :
        return onChangeField((androidx.databinding.ObservableField) object, fieldId, 0x4L);
      case 3 :
        return onChangeField((androidx.databinding.ObservableField) object, fieldId, 0x8L);
    }
    return false;
  }
  /**
   * Only BR._all counts; a notice about one property of the view model is ignored.
   */
  private boolean onChangeVm(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeField(androidx.databinding.ObservableField field, int fieldId, long bit) {
    // ObservableField.set notifies with BR._all, so every new value of a watched field marks its
    // bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= bit;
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
      // Copying and clearing under the lock keeps a change that arrives during this pass for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel vm = mVm;
    androidx.databinding.ObservableField<com.melvitec.sdk.model.StockMileagesParams> vmMileageParams = vm != null ? vm.mileageParams : null;
    androidx.databinding.ObservableField<java.lang.String> vmMileageUnit = vm != null ? vm.mileageUnit : null;
    androidx.databinding.ObservableField<java.lang.String> vmMileage = vm != null ? vm.mileage : null;
    // 0x13 is vm (0x1), mileageParams (0x2) and the full-refresh bit (0x10).
    if ((dirtyFlags & 0x13L) != 0) {
      // read vm.mileageParams.get(): the seek bar's range and the section's visibility
      updateRegistration(1, vmMileageParams);
      com.melvitec.sdk.model.StockMileagesParams params = vmMileageParams != null ? vmMileageParams.get() : null;
      // With no view model, no params, or params whose isAvailable is false, the section is
      // hidden.
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView0, params != null && params.isAvailable);
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setRangeValue(this.mileageSeek, params);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      updateRegistration(2, vmMileageUnit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMileageUnit != null ? vmMileageUnit.get() : null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      updateRegistration(3, vmMileage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMileage != null ? vmMileage.get() : null);
    }
    // 0x11 is vm plus full refresh, so a change to one of the fields alone never passes the
    // listener to the seek bar again.
    if ((dirtyFlags & 0x11L) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setRangeListener(this.mileageSeek, vm != null ? vm.getMileageValueChangeListener() : null);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.mileageParams
        flag 2 (0x4L): vm.mileageUnit
        flag 3 (0x8L): vm.mileage
        flag 4 (0x10L): null
      flag mapping end*/
}
