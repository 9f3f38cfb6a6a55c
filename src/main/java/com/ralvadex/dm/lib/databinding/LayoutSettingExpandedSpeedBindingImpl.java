/*
 * Binds a speed-limit settings layout to a CarNotificationsViewModel. The view model's
 * speedLimitMin, speedLimitMax and speedLimitValue drive a SettingSeekBar, and speedLimitDimension
 * drives the dimension TextView. Each observable is registered under a local field id. A change
 * sets that id's bit in mDirtyFlags, and the next rebind runs executeBindings, which takes and
 * clears the bits under the lock and refreshes only the views those bits cover. Seek-bar events
 * return through two callback objects and are forwarded to the view model with the constant 2, but
 * only while a view model is set.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * Implements both callback Listener interfaces so the wrapper objects built in the constructor can
 * route seek-bar events back into this binding's _internalCallback methods.
 */
public class LayoutSettingExpandedSpeedBindingImpl extends LayoutSettingExpandedSpeedBinding implements com.ralvadex.dm.lib.generated.callback.ProgressChangedListener.Listener, com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // speedTitle has an id but no binding expression, so it is mapped by id to slot 3 of the
        // bindings array, where the constructor reads it as the second TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.speedTitle, 3);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingLayout mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar mboundView2;
    // variables
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener mProgressChangedCallback;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener mStopTrackingTouchCallback;

    public LayoutSettingExpandedSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root SettingLayout, 1 the dimension text, 2
        // the seek bar and 3 the title picked out through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSettingExpandedSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields: the view model (id 0) plus its four
        // observables (ids 1 to 4), matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.dimension.setTag(null);
        this.mboundView0 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mProgressChangedCallback = new com.ralvadex.dm.lib.generated.callback.ProgressChangedListener(this, 1);
        mStopTrackingTouchCallback = new com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x20 is part of every mask in
                // executeBindings and so forces a full refresh plus the one-time callback
                // attachment.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change from setVm, a field change or invalidateAll has not yet
            // been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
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
        // Registering under id 0 replaces any earlier registration for that id, so only the
        // current model's changes reach onChangeVm; the 0x1 bit then falls in both masks and every
        // view is recomputed.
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
        // localFieldId matches the ids given to updateRegistration. Only BR._all counts as a
        // change, and any other fieldId returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) object, fieldId);
            case 1 :
                return onChangeVmSpeedLimitMin((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmSpeedLimitValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSpeedLimitDimension((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSpeedLimitMax((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLimitMin(androidx.databinding.ObservableInt VmSpeedLimitMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLimitValue(androidx.databinding.ObservableField<java.lang.Integer> VmSpeedLimitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLimitDimension(androidx.databinding.ObservableField<java.lang.String> VmSpeedLimitDimension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLimitMax(androidx.databinding.ObservableInt VmSpeedLimitMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSpeedLimitMinGet = 0;
        int vmSpeedLimitValueGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmSpeedLimitValue = null;
        java.lang.String vmSpeedLimitDimensionGet = null;
        androidx.databinding.ObservableInt vmSpeedLimitMax = null;
        androidx.databinding.ObservableInt vmSpeedLimitMin = null;
        java.lang.Integer vmSpeedLimitValueGetVmSpeedLimitValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmSpeedLimitDimension = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;
        int vmSpeedLimitMaxGet = 0;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x37 covers vm, min, value, max and the full-rebind bit, but not the dimension bit.
            // Example: only speedLimitValue changes, so the flags are 0x4; this branch runs, the
            // 0x29 branch does not, and the dimension text is left as it was.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (vm != null) {
                        // read vm.speedLimitMin
                        vmSpeedLimitMin = vm.speedLimitMin;
                        // read vm.speedLimitValue
                        vmSpeedLimitValue = vm.speedLimitValue;
                        // read vm.speedLimitMax
                        vmSpeedLimitMax = vm.speedLimitMax;
                    }
                    // Registrations are redone on each pass, so when vm changes or becomes null
                    // the observables being listened to follow the current model.
                    updateRegistration(1, vmSpeedLimitMin);
                    updateRegistration(2, vmSpeedLimitValue);
                    updateRegistration(4, vmSpeedLimitMax);


                    // If vm or an observable is null, the matching int stays 0, so the seek bar
                    // gets a range of 0 to 0.
                    if (vmSpeedLimitMin != null) {
                        // read vm.speedLimitMin.get()
                        vmSpeedLimitMinGet = vmSpeedLimitMin.get();
                    }
                    // A null Integer held by speedLimitValue is passed through safeUnbox below,
                    // which yields 0 instead of throwing.
                    if (vmSpeedLimitValue != null) {
                        // read vm.speedLimitValue.get()
                        vmSpeedLimitValueGetVmSpeedLimitValue = vmSpeedLimitValue.get();
                    }
                    if (vmSpeedLimitMax != null) {
                        // read vm.speedLimitMax.get()
                        vmSpeedLimitMaxGet = vmSpeedLimitMax.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.speedLimitValue.get())
                    vmSpeedLimitValueGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSpeedLimitValueGetVmSpeedLimitValue);
            }
            // 0x29 covers vm, dimension and the full-rebind bit, so a change in min, value or max
            // never rereads the dimension.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.speedLimitDimension
                        vmSpeedLimitDimension = vm.speedLimitDimension;
                    }
                    updateRegistration(3, vmSpeedLimitDimension);


                    if (vmSpeedLimitDimension != null) {
                        // read vm.speedLimitDimension.get()
                        vmSpeedLimitDimensionGet = vmSpeedLimitDimension.get();
                    }
            }
        }
        // A null vm or a null speedLimitDimension passes null text to the adapter.
        if ((dirtyFlags & 0x29L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextAndThenInvalidate(this.dimension, (java.lang.String) vmSpeedLimitDimensionGet);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Min, max and current value are always passed together, so the seek bar gets its
            // range and position in one call.
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setCurrentValue(this.mboundView2, vmSpeedLimitMinGet, vmSpeedLimitMaxGet, vmSpeedLimitValueGet);
        }
        // Only the 0x20 bit from invalidateAll attaches the callbacks. They read mVm when an event
        // fires, so a new view model does not need them attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView2, (com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener) mProgressChangedCallback, (com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener) mStopTrackingTouchCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.view.View callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // mVm is read when the event fires, so progress goes to whichever model is current; with
        // no model the event is dropped. Only the int argument is forwarded, and the view and
        // boolean are ignored.
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Progress moves go to onProgressChanged, while the release handled below goes to
            // onChanged, each with the same constant 2.
            vm.onProgressChanged(2, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // The int from the stop-tracking callback is forwarded together with the same constant
            // 2 used for progress changes.
            vm.onChanged(2, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.speedLimitMin
        flag 2 (0x4L): vm.speedLimitValue
        flag 3 (0x8L): vm.speedLimitDimension
        flag 4 (0x10L): vm.speedLimitMax
        flag 5 (0x20L): null
    flag mapping end*/
}
