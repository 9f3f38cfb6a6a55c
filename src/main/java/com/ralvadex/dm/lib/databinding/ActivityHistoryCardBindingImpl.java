/*
 * Binds HistoryCardActViewModel to the history card layout. The layout has one expression, which
 * passes vm.dataState to the DataContainer in slot 3 through BindingAdapterUtils.bindDataState.
 * The view model is watched in observable slot 0 and its dataState in slot 1. Dirty bits are 0x1
 * for the view model, 0x2 for dataState and 0x4 for a full invalidation. Any of them makes
 * executeBindings read the dataState again and bind it again.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ActivityHistoryCardBindingImpl extends ActivityHistoryCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The toolbar and container have ids but no expressions, so they only get slots 1 and 2. The
    // DataContainer is at slot 3 and the root at slot 0.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView3;

  public ActivityHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 here covers array slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: the view model and its dataState.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[2]
      , (android.view.View) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 on its own is enough, since the 0x7 masks include it.
        mDirtyFlags = 0x4L;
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
      setVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel Vm) {
    // Watches the new view model in slot 0. The dataState observer in slot 1 is moved to the new
    // view model's field on the next executeBindings.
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
    // Slot 0 is the view model and slot 1 its dataState; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel) object, fieldId);
      case 1 :
        return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
    // Only a whole-object notification of the dataState marks it dirty; other field ids are
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so changes made during binding get a pass
      // of their own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel vm = mVm;
    com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;

    // 0x7 covers any of the three bits, so each rebind reads the field again.
    if ((dirtyFlags & 0x7L) != 0) {

        if (vm != null) {
            // read vm.dataState
            vmDataState = vm.dataState;
        }
        // Registering again points slot 1 at the current dataState object; a null view model
        // leaves the slot empty.
        updateRegistration(1, vmDataState);
    }
    // This uses the same mask as the block above. A null view model passes a null dataState to
    // bindDataState.
    if ((dirtyFlags & 0x7L) != 0) {
        // the card shows once its item has loaded
        com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView3, vmDataState);
    }
  }
  /**
   * All bits start set, but the constructor's invalidateAll replaces them with 0x4 straight away.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.dataState
        flag 2 (0x4L): null
      flag mapping end*/
}
