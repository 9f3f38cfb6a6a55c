/*
 * Concrete binding that wires a click on the retry ImageView to the view model's retry method.
 * setVm, or a whole-object change reported by the view model, sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the object lock, then
 * rebinds the click handler when either bit is set. A single RunnableImpl is kept across rebinds,
 * and setValue switches which view model it calls.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;

public class LayoutSettingErrorBindingImpl extends LayoutSettingErrorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  private RunnableImpl retryRunnable;

  public LayoutSettingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views with no includes and no extra id map: index 0 is the root
    // RelativeLayout and index 1 is the retry button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutSettingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is declared, and slot 0 holds the view model registered in setVm.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the view tags once the views have been located, and setRootTag then ties the root
    // view to this binding.
    this.rootLayout.setTag(null);
    this.retryButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them; 0x2 falls inside the 0x3 mask in
        // executeBindings, so the next pass rebinds the click handler.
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
    // Any variable id other than BR.vm is left unset, and false tells the caller it was not
    // handled.
    if (BR.vm == variableId) {
      setVm((com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel Vm) {
    // Moves the property-change listener in slot 0 from the previous view model to the new one.
    // Later notifications then arrive in onFieldChange case 0.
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
        return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel Vm, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty; individual property ids return
    // false because no single property of the view model is bound here.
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
    // Copying and zeroing the flags inside the lock means changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel vm = mVm;
    java.lang.Runnable vmRetryRunnable = null;

    // Example: setVm(model) leaves flags at 0x1, 0x1 & 0x3 is nonzero, and the runnable is pointed
    // at model. If vm is null, vmRetryRunnable stays null and the click handler is rebound with
    // null.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      if (retryRunnable == null) {
        retryRunnable = new RunnableImpl();
      }
      vmRetryRunnable = retryRunnable.setValue(vm);    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterUtils.bindOnClick(this.retryButton, vmRetryRunnable);
    }
  }
      public static class RunnableImpl implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel value) {
          this.value = value;
          // Returns null for a null view model so no handler is bound, which keeps run from being
          // reached with a null value.
          return ((value) == null) ? null : this;
        }
            @Override
            public void run() {
              this.value.retry();
            }
          }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
}
