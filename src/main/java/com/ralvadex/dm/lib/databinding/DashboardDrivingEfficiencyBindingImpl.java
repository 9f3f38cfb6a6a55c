/*
 * Binds a DashboardViewModel to the driving efficiency card. executeBindings reads the view
 * model's observableDrivingEfficiency state and writes its loading flag to the card, its score and
 * score color to the circle progress bar, and five strings to text views. mDirtyFlags records what
 * changed: setVm marks the vm bit, onFieldChange marks the vm or state bit when a registered
 * observable reports a whole-object change, and invalidateAll marks the full-rebind bit. The only
 * event path is a click on the root card, which runs a callback with source id 1 that calls
 * vm.open with the state field.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DashboardDrivingEfficiencyBindingImpl extends DashboardDrivingEfficiencyBinding implements com.ralvadex.dm.lib.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone; all seven slots are views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard mboundView0;
    /**
     * Receives score and scoreColor through setCurrentValue.
     */
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar mboundView1;
    /**
     * Text slots: 2 shows week, 3 mileage, 4 duration, 5 pips and 6 scoreDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // callbacks
    @Nullable
    private final java.lang.Runnable mCallback19;

    public DashboardDrivingEfficiencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardDrivingEfficiencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model, 1 for observableDrivingEfficiency.
        super(bindingComponent, root, 2
            );
        // The root card gets both the loading state and the click callback.
        this.mboundView0 = (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; bit 2 alone still passes the 0x7 test,
                // so everything is re-read and the click is reattached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm returns false to show it was not handled.
        if (com.ralvadex.dm.lib.BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
        // Observes the new view model in slot 0, replacing any earlier registration there.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 triggers a full read of the state but does not reattach the click, which only
            // bit 2 does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvadex.dm.lib.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
            case 1 :
                return onChangeVmObservableDrivingEfficiency((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm, int fieldId) {
        // Only a whole-object change counts; a single-property notification returns false and
        // schedules nothing.
        if (fieldId == com.ralvadex.dm.lib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableDrivingEfficiency(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState> VmObservableDrivingEfficiency, int fieldId) {
        // Bit 1 marks that the efficiency field reported a whole-object change.
        if (fieldId == com.ralvadex.dm.lib.BR._all) {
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
        // Reads and clears the bits under the lock so changes made during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are bound when vm, its field or the state is null: score 0, color 0,
        // loading false and null strings.
        float vmObservableDrivingEfficiencyGetScore = 0f;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState> vmObservableDrivingEfficiency = null;
        java.lang.String vmObservableDrivingEfficiencyGetPips = null;
        java.lang.String vmObservableDrivingEfficiencyGetWeek = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObservableDrivingEfficiencyIsLoading = false;
        java.lang.String vmObservableDrivingEfficiencyGetDuration = null;
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState vmObservableDrivingEfficiencyGet = null;
        java.lang.String vmObservableDrivingEfficiencyGetMileage = null;
        java.lang.String vmObservableDrivingEfficiencyGetScoreDesc = null;
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmObservableDrivingEfficiencyGetScoreColor = 0;

        // Every dirty bit leads to the same full read of the state; no narrower group exists here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.observableDrivingEfficiency
                    vmObservableDrivingEfficiency = vm.observableDrivingEfficiency;
                }
                // Re-registers slot 1 on each pass so the field of the current vm is the one
                // observed; it is null when vm is null.
                updateRegistration(1, vmObservableDrivingEfficiency);


                if (vmObservableDrivingEfficiency != null) {
                    // read vm.observableDrivingEfficiency.get()
                    vmObservableDrivingEfficiencyGet = vmObservableDrivingEfficiency.get();
                }


                if (vmObservableDrivingEfficiencyGet != null) {
                    // read vm.observableDrivingEfficiency.get().week
                    vmObservableDrivingEfficiencyGetWeek = vmObservableDrivingEfficiencyGet.week;
                    // read vm.observableDrivingEfficiency.get().mileage
                    vmObservableDrivingEfficiencyGetMileage = vmObservableDrivingEfficiencyGet.mileage;
                    // read vm.observableDrivingEfficiency.get().scoreDesc
                    vmObservableDrivingEfficiencyGetScoreDesc = vmObservableDrivingEfficiencyGet.scoreDesc;
                    // read vm.observableDrivingEfficiency.get().score
                    vmObservableDrivingEfficiencyGetScore = vmObservableDrivingEfficiencyGet.score;
                    // read vm.observableDrivingEfficiency.get().scoreColor
                    androidxDatabindingViewDataBindingSafeUnboxVmObservableDrivingEfficiencyGetScoreColor = vmObservableDrivingEfficiencyGet.scoreColor;
                    // read vm.observableDrivingEfficiency.get().pips
                    vmObservableDrivingEfficiencyGetPips = vmObservableDrivingEfficiencyGet.pips;
                    // read vm.observableDrivingEfficiency.get().isLoading
                    androidxDatabindingViewDataBindingSafeUnboxVmObservableDrivingEfficiencyIsLoading = vmObservableDrivingEfficiencyGet.isLoading;
                    // read vm.observableDrivingEfficiency.get().duration
                    vmObservableDrivingEfficiencyGetDuration = vmObservableDrivingEfficiencyGet.duration;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVmObservableDrivingEfficiencyIsLoading);
            // The score is passed as a float together with the int score color.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setCurrentValue(this.mboundView1, vmObservableDrivingEfficiencyGetScore, 0, androidxDatabindingViewDataBindingSafeUnboxVmObservableDrivingEfficiencyGetScoreColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmObservableDrivingEfficiencyGetWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmObservableDrivingEfficiencyGetMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmObservableDrivingEfficiencyGetDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmObservableDrivingEfficiencyGetPips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmObservableDrivingEfficiencyGetScoreDesc);
        }
        // Attached only on a full invalidation, since mCallback19 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView0, mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm.observableDrivingEfficiency
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState> vmObservableDrivingEfficiency = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;



        // sourceId is not checked because mCallback19 is the only runnable; nothing happens while
        // no vm is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmObservableDrivingEfficiency = vm.observableDrivingEfficiency;

            // Passes the observable field itself rather than its current value.
            vm.open(vmObservableDrivingEfficiency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.observableDrivingEfficiency
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
