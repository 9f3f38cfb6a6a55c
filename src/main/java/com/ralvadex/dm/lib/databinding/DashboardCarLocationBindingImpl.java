/*
 * Binds a DashboardViewModel to the car-location dashboard card. Views found by mapBindings are
 * held in fields, and a bitmask in mDirtyFlags records which inputs changed. executeBindings then
 * reads the view model's observableLocation state and location tracking message and pushes them
 * into the loading, visibility and text adapters. setVm sets the vm bit directly, while
 * onFieldChange sets bits when the registered view model or its observableLocation field reports a
 * change. User events flow back through three callback objects built once in the constructor, each
 * tagged with a source id that the two dispatch methods use to pick which view-model call to make.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public class DashboardCarLocationBindingImpl extends DashboardCarLocationBinding implements com.ralvadex.dm.lib.generated.callback.OnCheckedChangeListener.Listener, com.ralvadex.dm.lib.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills; the private
     * constructor reads slots 6 to 10 for the map, title, progress bar and the two connecting
     * texts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.txt_connecting_title, 9);
        sViewsWithIds.put(R.id.txt_connecting_description, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 1 above follows isLocationVisible and also receives the open click; this slot 2
     * container follows isLocationTrackingToggleVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Slot 5 container follows isConnectingVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    /**
     * Source id 1: attached as the click on mboundView1 and calls vm.open with the location field.
     */
    @Nullable
    private final java.lang.Runnable mCallback8;
    /**
     * Source id 3: attached as the click on txtDescription and calls hideLocationTrackingMessage.
     */
    @Nullable
    private final java.lang.Runnable mCallback10;

    public DashboardCarLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DashboardCarLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 watches the view model and 1 watches its observableLocation field,
        // matching the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0]
            , (com.ralvadex.dm.lib.commons.map.BaseMapView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.locationBlock.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.switchLocationTracking.setTag(null);
        this.txtDescription.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.ralvadex.dm.lib.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback8 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 1);
        mCallback10 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, yet 0x4 passes every later mask (0x7, 0x4 and 0x5), so a full
                // pass re-reads state, reattaches listeners and resets the description text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled; any other id returns false so the caller knows it was
        // ignored.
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
        // Puts the new view model in observable slot 0 so its notifications reach onFieldChange,
        // replacing whatever was registered there before.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 passes the 0x7 and 0x5 checks, so both the location state and the tracking
            // message are re-read, but listeners (bit 2) are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvadex.dm.lib.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot given to updateRegistration; unknown slots request
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
            case 1 :
                return onChangeVmObservableLocation((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a single-property
        // notification returns false and schedules nothing.
        if (fieldId == com.ralvadex.dm.lib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableLocation(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState> VmObservableLocation, int fieldId) {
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
        // Reads and clears the bits under the lock so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState> vmObservableLocation = null;
        android.text.Spanned vmLocationTrackingMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLocationVisible = false;
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState vmObservableLocationGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsConnectingVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLocationTrackingToggleVisible = false;
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;

        // Any of the three bits re-reads the location state, while the inner 0x5 check skips the
        // tracking message for a bare observableLocation change: 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.locationTrackingMessage
                    vmLocationTrackingMessage = vm.getLocationTrackingMessage();
                }
            }

                if (vm != null) {
                    // read vm.observableLocation
                    vmObservableLocation = vm.observableLocation;
                }
                // Re-registering slot 1 on each pass makes the currently held field the one
                // observed after a new vm; it is null when vm is null.
                updateRegistration(1, vmObservableLocation);


                if (vmObservableLocation != null) {
                    // read vm.observableLocation.get()
                    vmObservableLocationGet = vmObservableLocation.get();
                }


                // If vm, its field, or the field's value is null, all four flags stay false and
                // are passed as false below.
                if (vmObservableLocationGet != null) {
                    // read vm.observableLocation.get().isLoading
                    androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLoading = vmObservableLocationGet.isLoading;
                    // read vm.observableLocation.get().isLocationVisible
                    androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLocationVisible = vmObservableLocationGet.isLocationVisible();
                    // read vm.observableLocation.get().isConnectingVisible
                    androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsConnectingVisible = vmObservableLocationGet.isConnectingVisible();
                    // read vm.observableLocation.get().isLocationTrackingToggleVisible
                    androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLocationTrackingToggleVisible = vmObservableLocationGet.isLocationTrackingToggleVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.locationBlock, androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLoading);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLocationVisible);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsLocationTrackingToggleVisible);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmObservableLocationIsConnectingVisible);
        }
        // The callback objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView1, mCallback8);
            // The null InverseBindingListener means no two-way write-back; checked changes go only
            // to mCallback9.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLocationTracking, mCallback9, (androidx.databinding.InverseBindingListener)null);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.txtDescription, mCallback10);
        }
        // Runs for bits 0 or 2; with no vm the description text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, vmLocationTrackingMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;



        // The button and checked value are not used: any toggle, on or off, calls
        // enableLocationTracking, and nothing happens while no vm is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.enableLocationTracking();
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Id 1 comes from the mboundView1 click and id 3 from the txtDescription click; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm.observableLocation
                androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState> vmObservableLocation = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmObservableLocation = vm.observableLocation;

                    // Passes the observable field itself rather than its current value.
                    vm.open(vmObservableLocation);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.hideLocationTrackingMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.observableLocation
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
