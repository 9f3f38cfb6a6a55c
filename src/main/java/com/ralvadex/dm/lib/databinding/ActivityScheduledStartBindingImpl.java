/*
 * Keeps the scheduled-start screen in step with its view model through a set of dirty bits. setVm
 * and the observer callbacks only set bits under the instance lock and request a rebind.
 * executeBindings later swaps the bits out, reads vm and its dataState once, and updates only the
 * views whose bits are set. The two included layouts are held as contained bindings, so
 * invalidation, pending checks and execution are all passed on to them.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * The container (slot 1) shows vm.dataState: the list (vm.listConfig), the empty view and the
 * error view (both given the view model) or the progress; the add button (2) shows with the list
 * and calls vm.addPreset(). Dirty bits: 0x1 vm, 0x2 dataState, 0x4 full invalidation.
 */
public class ActivityScheduledStartBindingImpl extends ActivityScheduledStartBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six binding slots in all; the views included inside slot 1 become slots 3 and 4, built from
    // the two named layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1,
        new String[] {"view_scheduled_start_empty", "layout_setting_error"},
        new int[] {3, 4},
        new int[] {R.layout.view_scheduled_start_empty, R.layout.layout_setting_error});
    sViewsWithIds = new android.util.SparseIntArray();
    // rv has an id but no expressions, so it is found by id and placed in slot 5.
    sViewsWithIds.put(R.id.rv, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView1;
  @NonNull
  private final android.widget.Button mboundView2;
  @NonNull
  private final ViewScheduledStartEmptyBinding mboundView11;
  @NonNull
  private final LayoutSettingErrorBinding mboundView12;

  public ActivityScheduledStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns the six-slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityScheduledStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for vm and 1 for vm.dataState.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView11 = (ViewScheduledStartEmptyBinding) bindings[3];
    // Marks the include as contained, so its rebind requests go through this binding.
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (LayoutSettingErrorBinding) bindings[4];
    setContainedBinding(this.mboundView12);
    setRootTag(root);
    // Ends construction with every binding pending, overwriting the all-ones start value of
    // mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ors: 0x4 alone makes both blocks of executeBindings run, since it
        // lies in both 0x7 and 0x5.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Once this binding's own flags are clear, the answer rests on the two includes.
    return mboundView11.hasPendingBindings() || mboundView12.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id but BR.vm returns false, so the caller can tell the variable does not belong to this
    // layout.
    if (BR.vm == variableId) {
      setVm((com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel Vm) {
    // Moves listener slot 0 from the old model to the new one, so the old model no longer marks
    // this binding dirty.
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
    // Only whole-object notifications (BR._all) on slots 0 and 1 count; a notification naming a
    // single property is ignored.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      // Slot n maps to bit 1 << n: a dataState change on slot 1 sets 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change arriving during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel vm = mVm;

    // Example: only dataState changes, flags 0x2; 0x2 & 0x7 is nonzero so this block runs, while
    // 0x2 & 0x5 is zero so the next block is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = vm != null ? vm.dataState : null;
      // Registering on each pass keeps slot 1 listening to the dataState of the current vm.
      updateRegistration(1, vmDataState);
      if (vmDataState != null) {
        com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView1, vmDataState);
      }
      // The button shows only when the state equals DataState.READY; with no vm or no state it is
      // hidden.
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2,
          vmDataState != null && vmDataState.get() == com.ralvadex.dm.lib.commons.ui.DataState.READY);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.rv, vm != null ? vm.getListConfig() : null);
      // The lambda captures the vm read at the start of this pass, so a later setVm installs a new
      // listener on the next pass.
      this.mboundView2.setOnClickListener(vm == null ? null : v -> vm.addPreset());
      this.mboundView11.setVm(vm);
      this.mboundView12.setVm(vm);
    }
    // Runs the includes' pending bindings now, so they update in the same pass as this layout.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.dataState
        flag 2 (0x4L): null
      flag mapping end*/
}
