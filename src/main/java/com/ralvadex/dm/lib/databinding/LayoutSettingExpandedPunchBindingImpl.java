/*
 * Concrete binding for the expanded punch setting. It shows the view model's punchDimension text
 * in dimension, drives the SettingSeekBar from punchValue, and forwards seek-bar progress and
 * stop-touch events to the view model with the constant id 3. It tracks three observable slots: 0
 * for punchDimension, 1 for the view model, and 2 for punchValue. Their dirty bits are 0x1, 0x2
 * and 0x4, and 0x8 marks a full invalidation. executeBindings recomputes only the parts whose bits
 * are set and re-registers the nested fields it reads.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutSettingExpandedPunchBindingImpl extends LayoutSettingExpandedPunchBinding implements com.ralvadex.dm.lib.generated.callback.ProgressChangedListener.Listener, com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * punchTitle has an id but no binding expression, so this map places it at index 3 of the
   * bindings array.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.punchTitle, 3);
  }
  // views
  @NonNull
  private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingLayout mboundView0;
  @NonNull
  private final com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar mboundView2;
  // listeners
  @Nullable
  private final com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener mCallback11;
  @Nullable
  private final com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener mCallback12;

  public LayoutSettingExpandedPunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: 0 is the SettingLayout root, 1 is dimension, 2 is the seek bar, and 3
    // is punchTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutSettingExpandedPunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots, matching the three cases handled in onFieldChange.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.dimension.setTag(null);
    this.mboundView0 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Both listener wrappers are created once, with source ids 1 and 2, and receive this binding
    // as the listener that handles their events.
    mCallback11 = new com.ralvadex.dm.lib.generated.callback.ProgressChangedListener(this, 1);
    mCallback12 = new com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, yet 0x8 lies in both the 0xb and 0xe masks and in its own check. The
        // next pass therefore rebinds the text and the value and attaches the seek-bar callbacks.
        mDirtyFlags = 0x8L;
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
      setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm) {
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot number fixes the type of the observed object, which makes these casts depend on
        // the registrations made in setVm and executeBindings.
        return onChangeVmPunchDimension((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) object, fieldId);
      case 2 :
        return onChangeVmPunchValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPunchDimension(androidx.databinding.ObservableField<java.lang.String> VmPunchDimension, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPunchValue(androidx.databinding.ObservableField<java.lang.Integer> VmPunchValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm = mVm;
    java.lang.Integer vmPunchValueGet = null;
    java.lang.String vmPunchDimensionGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmPunchDimension = null;
    androidx.databinding.ObservableField<java.lang.Integer> vmPunchValue = null;
    int vmPunchValueGetVmoduleSafeUnboxVmPunchValueGetIntegerTypeInt0 = 0;

    // 0xb is 0x8 | 0x2 | 0x1: a full invalidation, a new view model, or a change in punchDimension
    // all reread the text.
    if ((dirtyFlags & 0xbL) != 0) {

        if (Vm != null) {
          // read Vm.punchDimension
          vmPunchDimension = Vm.punchDimension;
        }
        // Registration runs even when the field is null, which drops the listener from any
        // previous punchDimension field.
        updateRegistration(0, vmPunchDimension);


        if (vmPunchDimension != null) {
          // read Vm.punchDimension.get()
          vmPunchDimensionGet = vmPunchDimension.get();
        }
    }
    // 0xe is 0x8 | 0x4 | 0x2: a full invalidation, a new view model, or a change in punchValue all
    // reread the value.
    if ((dirtyFlags & 0xeL) != 0) {

        if (Vm != null) {
          // read Vm.punchValue
          vmPunchValue = Vm.punchValue;
        }
        updateRegistration(2, vmPunchValue);


        if (vmPunchValue != null) {
          // read Vm.punchValue.get()
          vmPunchValueGet = vmPunchValue.get();
        }


        // read Vm.punchValue.get() != null ? Vm.punchValue.get() : 0
        vmPunchValueGetVmoduleSafeUnboxVmPunchValueGetIntegerTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmPunchValueGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextAndThenInvalidate(this.dimension, vmPunchDimensionGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Example: if punchValue holds 2, this calls setCurrentValue(seekBar, 0, 4, 2); with no view
      // model it passes 0 instead of 2.
      com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setCurrentValue(this.mboundView2, 0, 4, vmPunchValueGetVmoduleSafeUnboxVmPunchValueGetIntegerTypeInt0);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a pass that follows invalidateAll, not on setVm alone. The callbacks read mVm
      // when an event fires, so a later view-model change needs no new registration.
      com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView2, mCallback11, mCallback12);
    }
  }
  @Override
  public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1) {
    // localize variables for thread safety
    // Vm
    com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm = mVm;
    // Vm != null
    boolean VmJavaLangObjectNull = false;



    VmJavaLangObjectNull = (Vm) != (null);
    if (VmJavaLangObjectNull) {




      // Only the int argument is forwarded, together with the constant 3; sourceId and the SeekBar
      // are ignored.
      Vm.onChanged(3, callbackArg_1);
    }
  }
  @Override
  public final void _internalCallbackOnProgressChanged(int sourceId , android.view.View callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
    // localize variables for thread safety
    // Vm
    com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm = mVm;
    // Vm != null
    boolean VmJavaLangObjectNull = false;



    VmJavaLangObjectNull = (Vm) != (null);
    if (VmJavaLangObjectNull) {




      // The View and the boolean argument are ignored; only the int progress goes to the view
      // model, with the same constant 3.
      Vm.onProgressChanged(3, callbackArg_1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): Vm.punchDimension
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Vm.punchValue
        flag 3 (0x8L): null
      flag mapping end*/
}
