/*
 * Binds the dashboard car card to a DashboardViewModel. Door, hood and trunk backgrounds, central
 * lock icons and text, speed text and the loading state all come from the DashboardCarState in the
 * model's observableDoors field, while the speed row's visibility follows the model's speedVisible
 * flag. Three local fields are watched (the model, speedVisible and observableDoors), each owning
 * one bit of mDirtyFlags, plus a fourth bit that requests a full rebind. Setters and change
 * listeners only raise bits and request a rebind. executeBindings then reads only the sources
 * whose bits are set and writes only the views that depend on them. A card click goes through
 * mCallback25 into _internalCallbackRun, which calls open on the current model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class DashboardMyCarBindingImpl extends DashboardMyCarBinding implements com.ralvadex.dm.lib.generated.callback.Runnable.Listener {

    /**
     * There are no included layouts, so only the id table below is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are located by resource id and placed at array indices 12 to
        // 23. Indices 0 to 11 are the tagged views, and the constructor reads both ranges from the
        // same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_image, 12);
        sViewsWithIds.put(R.id.centerGuideline, 13);
        sViewsWithIds.put(R.id.topLeftTireIndicator, 14);
        sViewsWithIds.put(R.id.bottomLeftTireIndicator, 15);
        sViewsWithIds.put(R.id.topLeftWindowIndicator, 16);
        sViewsWithIds.put(R.id.bottomLeftWindowIndicator, 17);
        sViewsWithIds.put(R.id.sunroofWindowIndicator, 18);
        sViewsWithIds.put(R.id.trunkWindowIndicator, 19);
        sViewsWithIds.put(R.id.topRightTireIndicator, 20);
        sViewsWithIds.put(R.id.bottomRightTireIndicator, 21);
        sViewsWithIds.put(R.id.topRightWindowIndicator, 22);
        sViewsWithIds.put(R.id.bottomRightWindowIndicator, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard mboundView0;
    /**
     * Central lock icon, filled from centralLock.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Row whose visibility alone follows vm.speedVisible.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Container shown or hidden by centralLockVisible.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final java.lang.Runnable mCallback25;

    public DashboardMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 is the bindings array size, covering index 0 through 23 from the tags and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DashboardMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the model, 1 is speedVisible and 2 is observableDoors, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[15]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[17]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[21]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[18]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[14]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[16]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[20]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[19]
            );
        // The lookup tags of the tagged views are cleared once each view is held in a field.
        this.hoodImage.setTag(null);
        this.leftDoorsImage.setTag(null);
        this.mboundView0 = (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rightDoorsImage.setTag(null);
        this.trunkImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 1);
        // invalidateAll runs after mCallback25 exists, because the full-rebind pass is the one
        // that attaches that listener to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, and it is part of every mask in executeBindings (0xf,
                // 0xb, 0xd and 0x8), so each section runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read is guarded by the same lock the writers
            // take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
        // Registering the new model as local field 0 replaces the old one, so notifications from a
        // previous model no longer reach onChangeVm.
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
        // Unknown local ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
            case 1 :
                return onChangeVmSpeedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmObservableDoors((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel object, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a single property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        // speedVisible changed: raises 0x2, which only the 0xb mask in executeBindings selects.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableDoors(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState> object, int fieldId) {
        // observableDoors changed: raises 0x4, which only the 0xd mask selects.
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
            // Taking and clearing the flags under the lock lets a change that arrives mid-pass
            // raise new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmObservableDoorsStateSpeed = null;
        android.graphics.drawable.Drawable vmObservableDoorsStateTrunk = null;
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        boolean vmObservableDoorsStateIsLoading = false;
        boolean vmSpeedVisible = false;
        android.graphics.drawable.Drawable vmObservableDoorsStateCentralLock = null;
        androidx.databinding.ObservableBoolean vmSpeedVisible_1 = null;
        java.lang.String vmObservableDoorsStateCentralLockDesc = null;
        android.graphics.drawable.Drawable vmObservableDoorsStateRightDoors = null;
        android.graphics.drawable.Drawable vmObservableDoorsStateCentralLockInParking = null;
        android.graphics.drawable.Drawable vmObservableDoorsStateHood = null;
        boolean vmObservableDoorsStateCentralLockVisible = false;
        android.graphics.drawable.Drawable vmObservableDoorsStateLeftDoors = null;
        boolean vmObservableDoorsStateCentralLockInParkingModeVisible = false;
        java.lang.String vmObservableDoorsStateSpeedDesc = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState> vmObservableDoors = null;
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState vmObservableDoorsState = null;

        // 0xf is the union of all four bits; with none set, no source is read and no view is
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1 together. A model swap, a speedVisible change or a full
            // rebind re-reads the flag; a doors change alone skips it.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.speedVisible
                        vmSpeedVisible_1 = vm.speedVisible;
                    }
                    // Runs even with a null field, so slot 1 always tracks the current model's
                    // speedVisible.
                    updateRegistration(1, vmSpeedVisible_1);


                    if (vmSpeedVisible_1 != null) {
                        // read vm.speedVisible.get()
                        vmSpeedVisible = vmSpeedVisible_1.get();
                    }
            }
            // 0xd is 0x8, 0x4 and 0x1 together. For example, a doors change gives dirty 0x4, and
            // 0x4 & 0xd is nonzero, so the state is re-read, while 0x4 & 0xb is 0 and the speed
            // row is untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.observableDoors
                    vmObservableDoors = vm.observableDoors;
                }
                // Slot 2 follows the current model's observableDoors in the same way.
                updateRegistration(2, vmObservableDoors);


                if (vmObservableDoors != null) {
                    // read vm.observableDoors.state
                    vmObservableDoorsState = vmObservableDoors.get();
                }


                // With no state, every value keeps its default: null drawables and texts, and
                // false for loading and visibility flags.
                if (vmObservableDoorsState != null) {
                    // read vm.observableDoors.state.speed
                    vmObservableDoorsStateSpeed = vmObservableDoorsState.speed;
                    // read vm.observableDoors.state.trunk
                    vmObservableDoorsStateTrunk = vmObservableDoorsState.trunk;
                    // read vm.observableDoors.state.centralLock
                    vmObservableDoorsStateCentralLock = vmObservableDoorsState.centralLock;
                    // read vm.observableDoors.state.centralLockDesc
                    vmObservableDoorsStateCentralLockDesc = vmObservableDoorsState.centralLockDesc;
                    // read vm.observableDoors.state.rightDoors
                    vmObservableDoorsStateRightDoors = vmObservableDoorsState.rightDoors;
                    // read vm.observableDoors.state.centralLockInParking
                    vmObservableDoorsStateCentralLockInParking = vmObservableDoorsState.centralLockInParking;
                    // read vm.observableDoors.state.hood
                    vmObservableDoorsStateHood = vmObservableDoorsState.hood;
                    // read vm.observableDoors.state.centralLockVisible
                    vmObservableDoorsStateCentralLockVisible = vmObservableDoorsState.centralLockVisible;
                    // read vm.observableDoors.state.leftDoors
                    vmObservableDoorsStateLeftDoors = vmObservableDoorsState.leftDoors;
                    // read vm.observableDoors.state.centralLockInParkingModeVisible
                    vmObservableDoorsStateCentralLockInParkingModeVisible = vmObservableDoorsState.centralLockInParkingModeVisible;
                    // read vm.observableDoors.state.speedDesc
                    vmObservableDoorsStateSpeedDesc = vmObservableDoorsState.speedDesc;
                    // read vm.observableDoors.state.isLoading
                    vmObservableDoorsStateIsLoading = vmObservableDoorsState.isLoading;
                }
            }
        }
        // Same mask as the read above, so views are written only from values that were just read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hoodImage, vmObservableDoorsStateHood);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftDoorsImage, vmObservableDoorsStateLeftDoors);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.mboundView0, vmObservableDoorsStateIsLoading);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, vmObservableDoorsStateCentralLock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmObservableDoorsStateCentralLockDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmObservableDoorsStateCentralLockInParking);
            // mboundView5 takes both its drawable and its visibility from the same state.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView5, vmObservableDoorsStateCentralLockInParkingModeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmObservableDoorsStateSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmObservableDoorsStateSpeedDesc);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView9, vmObservableDoorsStateCentralLockVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightDoorsImage, vmObservableDoorsStateRightDoors);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.trunkImage, vmObservableDoorsStateTrunk);
        }
        // Only a full rebind attaches the listener. mCallback25 never changes, and the model is
        // looked up when the click happens, so a model swap needs no rebinding here.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView0, mCallback25);
        }
        // The speed row's visibility is written only when speedVisible was read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView6, vmSpeedVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // sourceId is not consulted, since mCallback25 is the only callback this binding creates.
        // The model is read at click time, so a click after setVm(null) does nothing.
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Passes the model's current observableDoors field itself, not its state value, to
            // open.
            vm.open(vm.observableDoors);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.speedVisible
        flag 2 (0x4L): vm.observableDoors
        flag 3 (0x8L): null
    flag mapping end*/
}
