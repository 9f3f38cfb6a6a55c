/*
 * Binds the pips layout to a DrivingEfficiencyViewModel: three progress bars and four text views
 * show values from the PipsState held in vm.observablePips. It uses three observable slots: 0 for
 * the model, 1 for the observablePips field, and 2 for the overSpeedingTitle field inside the
 * current state. Each change sets its own dirty bit (0x1, 0x2 or 0x4), and 0x8 means a full
 * invalidation. executeBindings walks the chain from model to field to state to title,
 * re-registering slots 1 and 2 on each pass so the observers follow the current objects, then
 * writes the values to the views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class LayoutPipsBindingImpl extends LayoutPipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public LayoutPipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots. Index 0 is the root LinearLayout, and the superclass
        // constructor takes the public views from indexes 4, 2, 7 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[6]
            );
        this.fastBrakeProgressBar.setTag(null);
        this.harshSpeedProgressBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.overspeedProgressBar.setTag(null);
        this.speedingValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit remains, but it falls inside both the 0xb and 0xf
                // masks, so the next pass rewrites every view.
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
            setVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm) {
        // Slot 0 now observes the new model, while slots 1 and 2 are re-pointed only when
        // executeBindings runs.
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
                return onChangeVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) object, fieldId);
            case 1 :
                // Slot 1 is registered only in executeBindings, with vm.observablePips, which is
                // why this cast matches.
                return onChangeVmObservablePips((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.PipsState>) object, fieldId);
            case 2 :
                return onChangeVmObservablePipsOverSpeedingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the model, only BR._all marks the bit; other field ids are ignored.
     */
    private boolean onChangeVmObservablePips(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.PipsState> VmObservablePips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservablePipsOverSpeedingTitle(androidx.databinding.ObservableField<java.lang.String> VmObservablePipsOverSpeedingTitle, int fieldId) {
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
        // All locals start at null or zero, so a missing model, field or state gives null text and
        // zero progress on the views.
        int vmObservablePipsDecelerationProgress = 0;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.PipsState> vmObservablePips = null;
        java.lang.String javaLangStringOverSpeedingTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmObservablePipsOverSpeedingTitle = null;
        com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel vm = mVm;
        java.lang.String vmObservablePipsAcceleration = null;
        java.lang.String vmObservablePipsDeceleration = null;
        int vmObservablePipsOverSpeedingProgress = 0;
        java.lang.String vmObservablePipsOverSpeeding = null;
        int vmObservablePipsAccelerationProgress = 0;
        int vmObservablePipsDecelerationMax = 0;
        int vmObservablePipsAccelerationMax = 0;
        com.ralvadex.dm.lib.features.statistic.viewstates.PipsState vmObservablePipsGet = null;

        // Mask 0xf is any of the four bits, so the chain is walked on any change.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.observablePips
                    vmObservablePips = vm.observablePips;
                }
                // This runs even when vm is null, so slot 1 always tracks whatever field the
                // current model holds, including none.
                updateRegistration(1, vmObservablePips);


                if (vmObservablePips != null) {
                    // read vm.observablePips.get()
                    vmObservablePipsGet = vmObservablePips.get();
                }


                // Mask 0xb is 0x1 | 0x2 | 0x8, which excludes the title-only bit. If only the
                // title changes, the flags are 0x4: 0x4 & 0xf is nonzero, so the chain is walked,
                // but 0x4 & 0xb is zero, so these eight reads and the bar updates are skipped.
                if (((dirtyFlags & 0xbL) != 0) && (vmObservablePipsGet != null)) {
                    // read vm.observablePips.get().deceleration
                    vmObservablePipsDeceleration = vmObservablePipsGet.deceleration;
                    // read vm.observablePips.get().decelerationProgress
                    vmObservablePipsDecelerationProgress = vmObservablePipsGet.decelerationProgress;
                    // read vm.observablePips.get().overSpeedingProgress
                    vmObservablePipsOverSpeedingProgress = vmObservablePipsGet.overSpeedingProgress;
                    // read vm.observablePips.get().accelerationMax
                    vmObservablePipsAccelerationMax = vmObservablePipsGet.accelerationMax;
                    // read vm.observablePips.get().decelerationMax
                    vmObservablePipsDecelerationMax = vmObservablePipsGet.decelerationMax;
                    // read vm.observablePips.get().overSpeeding
                    vmObservablePipsOverSpeeding = vmObservablePipsGet.overSpeeding;
                    // read vm.observablePips.get().acceleration
                    vmObservablePipsAcceleration = vmObservablePipsGet.acceleration;
                    // read vm.observablePips.get().accelerationProgress
                    vmObservablePipsAccelerationProgress = vmObservablePipsGet.accelerationProgress;
                }
                // This is read outside the 0xb check because a title-only change still needs the
                // field to reach its new string.
                if (vmObservablePipsGet != null) {
                    // read vm.observablePips.get().overSpeedingTitle
                    vmObservablePipsOverSpeedingTitle = vmObservablePipsGet.overSpeedingTitle;
                }
                // Slot 2 is re-registered on each pass because a new PipsState brings a different
                // title field object.
                updateRegistration(2, vmObservablePipsOverSpeedingTitle);


                if (vmObservablePipsOverSpeedingTitle != null) {
                    // read vm.observablePips.get().overSpeedingTitle.get()
                    javaLangStringOverSpeedingTitle = vmObservablePipsOverSpeedingTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Max is set before progress because ProgressBar clamps progress to its current max,
            // so the reverse order could clip a value above the old max.
            this.fastBrakeProgressBar.setMax(vmObservablePipsDecelerationMax);
            this.fastBrakeProgressBar.setProgress(vmObservablePipsDecelerationProgress);
            this.harshSpeedProgressBar.setMax(vmObservablePipsAccelerationMax);
            this.harshSpeedProgressBar.setProgress(vmObservablePipsAccelerationProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmObservablePipsAcceleration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmObservablePipsDeceleration);
            // No setMax is applied here, so this bar keeps whatever max it already has.
            this.overspeedProgressBar.setProgress(vmObservablePipsOverSpeedingProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedingValue, vmObservablePipsOverSpeeding);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The title text is rewritten on any dirty bit, including the title-only 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringOverSpeedingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.observablePips
        flag 2 (0x4L): vm.observablePips.get().overSpeedingTitle
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
