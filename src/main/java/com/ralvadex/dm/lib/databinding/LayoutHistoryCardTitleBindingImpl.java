/*
 * Binds a history card's title row to its view model: a circular score view, a duration text and a
 * mileage text, with the score view and the mileage shown or hidden by the model's expanded flag.
 * The model is observable local field 0. Its five observable fields (duration, mileage, score,
 * score colour and expanded flag) are fields 1 to 5, registered anew on each pass. A change in any
 * of them sets the bit 1L shifted by its field number, and executeBindings rereads every value but
 * refreshes only the views whose mask holds a set bit.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutHistoryCardTitleBindingImpl extends LayoutHistoryCardTitleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public LayoutHistoryCardTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three bound views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutHistoryCardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 observable local fields: the model plus its five fields.
    super(bindingComponent, root, 6
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate bit, present in all four masks of executeBindings, so the first
        // pass sets every view.
        mDirtyFlags = 0x40L;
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
      setVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel Vm) {
    // Moves the observation to the new model before storing it, so the old model's changes stop
    // marking this binding.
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
        return onChangeVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel) object, fieldId);
      // Fields 1 to 5 share one handler because each only needs its own bit.
      case 1 :
      case 2 :
      case 3 :
      case 4 :
      case 5 :
        return onChangeVmField(localFieldId, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel Vm, int fieldId) {
    // Only a BR._all change of the model dirties it; a named property change returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmField(int localFieldId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // The field number gives the bit directly: field 3, the score, sets 1L << 3 = 0x8, which
          // only mask 0x79 contains, so only the score view and its visibility are redone.
          mDirtyFlags |= 1L << localFieldId;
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
    com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmDuration = null;
    androidx.databinding.ObservableField<java.lang.String> vmMileage = null;
    androidx.databinding.ObservableField<java.lang.Float> vmScore = null;
    androidx.databinding.ObservableField<java.lang.Integer> vmScoreColor = null;
    androidx.databinding.ObservableBoolean vmIsExpandedTitle = null;
    java.lang.String vmDurationGet = null;
    java.lang.String vmMileageGet = null;
    float androidxDatabindingViewDataBindingSafeUnboxVmScoreGet = 0f;
    int androidxDatabindingViewDataBindingSafeUnboxVmScoreColorGet = 0;
    boolean vmIsExpandedTitleGet = false;

    // 0x7f is any bit at all; every value is reread even when only some views will refresh, and
    // anything not read keeps null, 0f, 0 or false.
    if ((dirtyFlags & 0x7fL) != 0) {

        if (vm != null) {
            // read vm.duration, vm.mileage, vm.score, vm.scoreColor, vm.isExpandedTitle
            vmDuration = vm.duration;
            vmMileage = vm.mileage;
            vmScore = vm.score;
            vmScoreColor = vm.scoreColor;
            vmIsExpandedTitle = vm.isExpandedTitle;
        }
        // Registration follows the model's current fields; with a null model every field is
        // unregistered and the views get the defaults above.
        updateRegistration(1, vmDuration);
        updateRegistration(2, vmMileage);
        updateRegistration(3, vmScore);
        updateRegistration(4, vmScoreColor);
        updateRegistration(5, vmIsExpandedTitle);

        if (vmDuration != null) {
            vmDurationGet = vmDuration.get();
        }
        if (vmMileage != null) {
            vmMileageGet = vmMileage.get();
        }
        if (vmScore != null) {
            // safeUnbox turns a null Float or Integer into 0, so an unset score or colour binds as
            // zero instead of throwing.
            androidxDatabindingViewDataBindingSafeUnboxVmScoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScore.get());
        }
        if (vmScoreColor != null) {
            androidxDatabindingViewDataBindingSafeUnboxVmScoreColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScoreColor.get());
        }
        if (vmIsExpandedTitle != null) {
            vmIsExpandedTitleGet = vmIsExpandedTitle.get();
        }
    }
    // 0x79 covers the model, score, colour, expanded flag and invalidate.
    if ((dirtyFlags & 0x79L) != 0) {
        // the score's arc and number, in the colour of its rank; shown on cards that have a score
        com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setCurrentValue(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmScoreGet, 0, androidxDatabindingViewDataBindingSafeUnboxVmScoreColorGet);
        // The expanded flag also decides the score view's visibility through bindVisibility.
        com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsExpandedTitleGet);
    }
    // 0x43 covers the model, duration and invalidate; the duration text has no visibility binding.
    if ((dirtyFlags & 0x43L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDurationGet);
    }
    // 0x65 covers the model, mileage, expanded flag and invalidate, because the mileage view takes
    // both its text and its visibility from them.
    if ((dirtyFlags & 0x65L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMileageGet);
        com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView3, vmIsExpandedTitleGet);
    }
  }
  /**
   * All ones until the constructor's invalidateAll sets 0x40.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.duration
        flag 2 (0x4L): vm.mileage
        flag 3 (0x8L): vm.score
        flag 4 (0x10L): vm.scoreColor
        flag 5 (0x20L): vm.isExpandedTitle
        flag 6 (0x40L): null
      flag mapping end*/
}
