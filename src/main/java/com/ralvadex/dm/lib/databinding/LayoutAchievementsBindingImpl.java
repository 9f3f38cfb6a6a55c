/*
 * Binds the achievements layout to a driving-efficiency view model, turning the model's score
 * period and its observable achievements state into the period text and the circular progress
 * view. setVm registers the model as observable local field 0. Each binding pass registers the
 * model's achievements field as local field 1, so a field the model replaces is followed without
 * further calls. Changes travel as dirty bits in mDirtyFlags, which setVm, invalidateAll and the
 * field-change callbacks set, and which each pass reads and clears once.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutAchievementsBindingImpl extends LayoutAchievementsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array; slots 1 to 5 become the five views handed to the
   * base constructor, and slot 0 stays the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scoreContainer, 1);
    sViewsWithIds.put(R.id.scoreDiffContainer, 2);
    sViewsWithIds.put(R.id.scorePeriod, 3);
    sViewsWithIds.put(R.id.scoreProgress, 4);
    sViewsWithIds.put(R.id.scoreValue, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutAchievementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six slots from the view tree: the root at 0 and the ids listed above at 1
    // to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutAchievementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable local fields: 0 for the view model and 1 for its
    // achievements field.
    super(bindingComponent, root, 2
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with the invalidate bit 0x4, which both masks in
    // executeBindings contain, so the first pass sets every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has not yet reached the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable belongs to this layout; any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm) {
    // Moves the observation to the new model before storing it, so later changes from the old
    // model no longer mark this binding dirty.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 makes the next pass reread both the period and the achievements state.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) object, fieldId);
      case 1 :
        return onChangeVmObservableAchievements((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm, int fieldId) {
    // Only a change reported as BR._all dirties the binding; a change to one named property
    // returns false and is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmObservableAchievements(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState> VmObservableAchievements, int fieldId) {
    // The same BR._all-only rule applies to the achievements field; its bit 0x2 lets a pass skip
    // the period text.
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
      // The flags are copied and cleared under the lock, so a change that arrives while views are
      // being set raises fresh bits for another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel vm = mVm;
    androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState> vmObservableAchievements = null;
    com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState vmObservableAchievementsGet = null;
    java.lang.String vmGetScorePeriod = null;
    float vmObservableAchievementsGetScore = 0f;
    int vmObservableAchievementsGetScoreColor = 0;

    // 0x7 covers the model, its achievements field and the invalidate bit.
    if ((dirtyFlags & 0x7L) != 0) {

        // The period depends only on the model: 0x5 is model or invalidate, so an
        // achievements-only change (0x2) skips reading it.
        if ((dirtyFlags & 0x5L) != 0) {
            if (vm != null) {
                // read vm.getScorePeriod()
                vmGetScorePeriod = vm.getScorePeriod();
            }
        }
        if (vm != null) {
            // read vm.observableAchievements
            vmObservableAchievements = vm.observableAchievements;
        }
        // Registering on every pass keeps the listener on the model's current field; with a null
        // model the field stays null and the progress view gets score 0f and colour 0.
        updateRegistration(1, vmObservableAchievements);

        if (vmObservableAchievements != null) {
            // read vm.observableAchievements.get()
            vmObservableAchievementsGet = vmObservableAchievements.get();
        }
        // A null state also leaves score 0f and colour 0 for the progress view.
        if (vmObservableAchievementsGet != null) {
            // read vm.observableAchievements.get().score and .scoreColor
            vmObservableAchievementsGetScore = vmObservableAchievementsGet.score;
            vmObservableAchievementsGetScoreColor = vmObservableAchievementsGet.scoreColor;
        }
    }
    // Same 0x5 mask as the read above, so the text is only rewritten when its value was reread.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scorePeriod, vmGetScorePeriod);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // the period's score on the arc, in the colour of its rank
        com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setCurrentValue(this.scoreProgress, vmObservableAchievementsGetScore, 0, vmObservableAchievementsGetScoreColor);
    }
  }
  /**
   * Starts all ones; the constructor's invalidateAll narrows it to 0x4 before the first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.observableAchievements
        flag 2 (0x4L): null
      flag mapping end*/
}
