/*
 * Applies the country view model's list configuration to rv. A single observable slot follows vm:
 * setVm or a whole-object change of vm sets bit 0x1, invalidateAll sets 0x2. executeBindings, run
 * after requestRebind, reconfigures the RecyclerView whenever either bit is set.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class ActivitySelectCountryBindingImpl extends ActivitySelectCountryBinding {

  /**
   * No included layouts and no views found by id alone: both mapped views are found through their
   * binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root LinearLayout, 1 is rv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivitySelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, for vm.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; on its own it is enough for executeBindings to
        // reconfigure rv.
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
    // With no included layouts, only this binding's own flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM Vm) {
    // Switching slot 0 to the new model drops the listener on the previous one.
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
        // Only slot 0 exists; any other id falls through to false.
        return onChangeVm((com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM Vm, int fieldId) {
    // Only a whole-object change marks vm dirty; a change naming one property returns false and
    // schedules nothing.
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
    com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM vm = mVm;
    com.ralvadex.dm.lib.commons.sys.ListConfig vmGetListConfig = null;

    // Mask 0x3 covers vm (0x1) and full invalidation (0x2); after setVm the flags are 0x1 and this
    // block runs.
    if ((dirtyFlags & 0x3L) != 0) {

        if (vm != null) {
          // read vm.getListConfig()
          vmGetListConfig = vm.getListConfig();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // With no vm the configuration passed is null.
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.rv, vmGetListConfig);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
}
