/*
 * Binds a CreditViewModel to the duration row of the credit details layout. The row's text comes
 * from the view-model's duration, and tapping the row calls openCreditDurationSelection. The
 * view-model is observed in slot 0, and its notifications set bits in mDirtyFlags: 0x1 for a new
 * or wholly changed view-model, 0x4 for a duration change, and 0x2 for invalidateAll.
 * executeBindings takes a snapshot of those bits and refreshes only what they cover. The text is
 * refreshed on any bit, while the click action is rebuilt only on 0x1 or 0x2.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentCreditDetailsBindingImpl extends FragmentCreditDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the two payment views are found by id, at indexes 2 and 3. Indexes 0 and 1 are the root
   * layout and the duration row.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.initial_payment_container, 2);
    sViewsWithIds.put(R.id.initial_payment_field, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView durationView;
  /**
   * Click action for the duration row. It is rebuilt whenever the view-model changes, so it
   * targets the current view-model.
   */
  private java.lang.Runnable mVmOpenCreditDurationSelection;

  public FragmentCreditDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the duration row, the payment container and the payment field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCreditDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, slot 0. Duration changes arrive through that same registration with the
    // id BR.duration.
    super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (com.ralvadex.dm.lib.commons.widget.CurrencyEditText) bindings[3]
      );
    // the term row; the payment field is read by id by the fragment
    this.durationView = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) bindings[1];
    this.durationView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, which passes both the 0x7 and 0x3 checks, so both the
        // text and the click action are reapplied.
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
      setVm((com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel Vm) {
    // Registers the new view-model so its BR._all and BR.duration notifications reach onChangeVm.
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
        return onChangeVm((com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel Vm, int fieldId) {
    // A whole-object change sets 0x1, which refreshes the text and the click action. A duration
    // change sets only 0x4, which refreshes just the text. Any other property id returns false and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.duration) {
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
      // Taking and clearing the bits in one locked step keeps bits raised during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel vm = mVm;
    java.lang.String vmDuration = null;

    // 0x7 = vm, duration or full refresh.
    if ((dirtyFlags & 0x7L) != 0) {

        if (vm != null) {
            // read vm.duration
            vmDuration = vm.getDuration();
        }
        // Called even when vm is null, so the row receives null instead of keeping an earlier
        // view-model's duration.
        com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindText(this.durationView, vmDuration);
    }
    // The click action depends only on which view-model is set. Example: a duration change gives
    // flags 0x4, and 0x4 & 0x3 is 0, so this block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        // vm::openCreditDurationSelection
        mVmOpenCreditDurationSelection = vm == null ? null : vm::openCreditDurationSelection;
        // Receives null when there is no view-model.
        com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindOnClick(this.durationView, mVmOpenCreditDurationSelection);
    }
  }
  /**
   * invalidateAll in the constructor overwrites this all-ones start value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.duration
      flag mapping end*/
}
