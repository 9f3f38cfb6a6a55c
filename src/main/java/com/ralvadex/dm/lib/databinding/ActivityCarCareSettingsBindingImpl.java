/*
 * Binds a car care settings screen to its view model. Four expandable setting panels take their
 * visibility from the model's availability flags and their expanded state from its enabled flags,
 * a container shows the model's data state, and three included layouts receive the same model.
 * Changes come in through onFieldChange, which turns a notification from any of eleven observed
 * objects into a bit in mDirtyFlags. requestRebind then leads to executeBindings, which snapshots
 * and clears those bits and reapplies only the expressions whose masks they hit. Check events go
 * back out through four OnSettingCheckedListener objects into _internalCallbackOnChecked and on to
 * the model's onChecked; until a model is set through setVm or setVariable every flag reads false,
 * so all panels are gone and collapsed.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

/**
 * Implements OnSettingCheckedListener.Listener so the listener objects, each built with this
 * binding and a source id, can route a check event back here by that id.
 */
public class ActivityCarCareSettingsBindingImpl extends ActivityCarCareSettingsBinding implements com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the bindings array that mapBindings fills: slot 0 holds the error
        // layout binding in slot 5, slot 3 holds the travel mode layout in slot 6, and slot 4
        // holds the turbo timer layout in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"layout_setting_expanded_turbo_timer"},
            new int[] {7},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_expanded_turbo_timer});
        sIncludes.setIncludes(3, 
            new String[] {"layout_setting_expanded_travel_mode"},
            new int[] {6},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_expanded_travel_mode});
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_error"},
            new int[] {5},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_error});
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout mboundView1;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout mboundView2;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout mboundView3;
    /**
     * Binding of the travel mode layout included inside mboundView3; it is given the same model,
     * lifecycle owner and invalidation as this binding.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBinding mboundView31;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout mboundView4;
    /**
     * Binding of the turbo timer layout included inside mboundView4, kept in step with this
     * binding the same way as mboundView31.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTurboTimerBinding mboundView41;
    // variables
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback15;
    /**
     * mCallback13 to mCallback16 carry source ids 1 to 4 and are attached to panels mboundView1 to
     * mboundView4 in that order.
     */
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback16;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback13;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback14;

    /**
     * mapBindings walks the inflated root and returns the 8-slot array of views and included
     * bindings, laid out by sIncludes, which the private constructor unpacks.
     */
    public ActivityCarCareSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCarCareSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable fields, ids 0 to 10, that onFieldChange dispatches
        // on; slot 5 is the included error layout binding, which the base class exposes as
        // errorLayout.
        super(bindingComponent, root, 11
            , (com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) bindings[5]
            );
        this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBinding) bindings[6];
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTurboTimerBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // listeners
        mCallback15 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 3);
        mCallback16 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 4);
        mCallback13 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 1);
        mCallback14 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 2);
        // Runs last so every field and listener exists before the first pass; it replaces the
        // all-ones starting value of mDirtyFlags with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so the next pass rereads every
                // expression and also runs the block that attaches the four listeners.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty bits, so each must be invalidated on its own.
        errorLayout.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; included bindings are asked only when
            // none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id changes nothing and returns false, and a value that
        // is not a CarCareViewModel fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm) {
        // Moves the local field 0 listener from the old model to Vm so onFieldChange case 0
        // follows the new one; a null Vm simply drops it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the model, so a new model rereads all its fields
            // and is pushed into the included layouts, but the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 5 the error layout
        // binding, and the rest the model's observable fields, matching the slot numbers used in
        // setVm and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) object, fieldId);
            case 1 :
                return onChangeVmAutomaticDoorsOpening((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTurboTimerAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmAutomaticDoorsOpeningAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
            case 5 :
                return onChangeErrorLayout((com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) object, fieldId);
            case 6 :
                return onChangeVmAutomaticDoorsLockingAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmTravelModeAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmAutomaticDoorsLocking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmTravelModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmTurboTimer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 10 reports no change, so nothing is rebound.
        return false;
    }
    /**
     * Each handler sets one bit: 0x1 model, 0x2 doors opening, 0x4 turbo timer available, 0x8
     * doors opening available, 0x10 data state, 0x20 error layout, 0x40 doors locking available,
     * 0x80 travel mode available, 0x100 doors locking, 0x200 travel mode enabled, 0x400 turbo
     * timer; 0x800 belongs to invalidateAll.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm, int fieldId) {
        // Only whole-object notifications mark the model dirty; a notification naming one property
        // returns false and leads to no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDoorsOpening(androidx.databinding.ObservableBoolean VmAutomaticDoorsOpening, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so every change of this flag reaches the
        // branch that sets its bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTurboTimerAvailable(androidx.databinding.ObservableBoolean VmTurboTimerAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDoorsOpeningAvailable(androidx.databinding.ObservableBoolean VmAutomaticDoorsOpeningAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 is in no mask of executeBindings, so this bit only makes a pass run,
                    // which still ends by running the included bindings.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDoorsLockingAvailable(androidx.databinding.ObservableBoolean VmAutomaticDoorsLockingAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelModeAvailable(androidx.databinding.ObservableBoolean VmTravelModeAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDoorsLocking(androidx.databinding.ObservableBoolean VmAutomaticDoorsLocking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelModeEnabled(androidx.databinding.ObservableBoolean VmTravelModeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTurboTimer(androidx.databinding.ObservableBoolean VmTurboTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works on one instance even if setVm runs
        // meanwhile.
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm = mVm;
        androidx.databinding.ObservableBoolean vmTurboTimerAvailable = null;
        androidx.databinding.ObservableBoolean vmAutomaticDoorsOpening = null;
        boolean vmAutomaticDoorsOpeningGet = false;
        int vmTurboTimerAvailableVmTurboTimerViewMODE = 0;
        int vmAutomaticDoorsOpeningAvailableVmAutomaticDoorsOpeningAvailableViewGoneViewVisible = 0;
        boolean vmTurboTimerAvailableGet = false;
        boolean vmAutomaticDoorsOpeningAvailableGet = false;
        int vmAutomaticDoorsLockingAvailableVmAutomaticDoorsLockingAvailableViewGoneViewVisible = 0;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        androidx.databinding.ObservableBoolean vmAutomaticDoorsLockingAvailable = null;
        int vmTravelModeAvailableVmTravelModeAvailableViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean vmTravelModeEnabled = null;
        boolean vmTravelModeEnabledGet = false;
        androidx.databinding.ObservableBoolean vmAutomaticDoorsOpeningAvailable = null;
        androidx.databinding.ObservableBoolean vmAutomaticDoorsLocking = null;
        boolean vmAutomaticDoorsLockingGet = false;
        androidx.databinding.ObservableBoolean vmTurboTimer = null;
        boolean vmTurboTimerGet = false;
        androidx.databinding.ObservableBoolean vmTravelModeAvailable = null;

        // Each mask is the field's own bit plus 0x1 for a new model and 0x800 for a full
        // invalidate, so 0x803 = 0x800 | 0x2 | 0x1.
        if ((dirtyFlags & 0x803L) != 0) {

                // read vm != null ? vm.automaticDoorsOpening : null
                vmAutomaticDoorsOpening = ((Vm) != null) ? Vm.automaticDoorsOpening : null;
                // Registering again each time this block runs moves the listener to the current
                // model's observable, or drops it when the model is null.
                updateRegistration(1, vmAutomaticDoorsOpening);


                // read vm.automaticDoorsOpening.get()
                vmAutomaticDoorsOpeningGet = ((vmAutomaticDoorsOpening) != null) ? vmAutomaticDoorsOpening.get() : false;
        }
        // Example: setting turboTimerAvailable to true notifies field 2, its handler sets 0x4, and
        // 0x4 & 0x805 is nonzero here, so true becomes View.VISIBLE and is applied to mboundView4
        // below; the 0xc01 block lacks 0x4 and is skipped.
        if ((dirtyFlags & 0x805L) != 0) {

                // read vm != null ? vm.turboTimerAvailable : null
                vmTurboTimerAvailable = ((Vm) != null) ? Vm.turboTimerAvailable : null;
                updateRegistration(2, vmTurboTimerAvailable);


                // read vm.turboTimerAvailable.get()
                vmTurboTimerAvailableGet = ((vmTurboTimerAvailable) != null) ? vmTurboTimerAvailable.get() : false;
            if((dirtyFlags & 0x805L) != 0) {
                if(vmTurboTimerAvailableGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read vm.turboTimerAvailable.get() ? View.VISIBLE : View.GONE
                vmTurboTimerAvailableVmTurboTimerViewMODE = ((vmTurboTimerAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x809L) != 0) {

                // read vm != null ? vm.automaticDoorsOpeningAvailable : null
                vmAutomaticDoorsOpeningAvailable = ((Vm) != null) ? Vm.automaticDoorsOpeningAvailable : null;
                updateRegistration(3, vmAutomaticDoorsOpeningAvailable);


                // read vm.automaticDoorsOpeningAvailable.get()
                vmAutomaticDoorsOpeningAvailableGet = ((vmAutomaticDoorsOpeningAvailable) != null) ? vmAutomaticDoorsOpeningAvailable.get() : false;
            if((dirtyFlags & 0x809L) != 0) {
                if(vmAutomaticDoorsOpeningAvailableGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read vm.automaticDoorsOpeningAvailable.get() ? View.VISIBLE : View.GONE
                vmAutomaticDoorsOpeningAvailableVmAutomaticDoorsOpeningAvailableViewGoneViewVisible = ((vmAutomaticDoorsOpeningAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The data state object itself is handed to the adapter below rather than a value read
        // from it; with a null model the adapter gets null.
        if ((dirtyFlags & 0x811L) != 0) {

                // read vm != null ? vm.dataState : null
                vmDataState = ((Vm) != null) ? Vm.dataState : null;
                updateRegistration(4, vmDataState);
        }
        if ((dirtyFlags & 0x841L) != 0) {

                // read vm != null ? vm.automaticDoorsLockingAvailable : null
                vmAutomaticDoorsLockingAvailable = ((Vm) != null) ? Vm.automaticDoorsLockingAvailable : null;
                updateRegistration(6, vmAutomaticDoorsLockingAvailable);


                // read vm.automaticDoorsLockingAvailable.get()
                boolean vmAutomaticDoorsLockingAvailableGet = ((vmAutomaticDoorsLockingAvailable) != null) ? vmAutomaticDoorsLockingAvailable.get() : false;
            if((dirtyFlags & 0x841L) != 0) {
                if(vmAutomaticDoorsLockingAvailableGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read vm.automaticDoorsLockingAvailable.get() ? View.VISIBLE : View.GONE
                vmAutomaticDoorsLockingAvailableVmAutomaticDoorsLockingAvailableViewGoneViewVisible = ((vmAutomaticDoorsLockingAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each availability flag maps to VISIBLE when true and GONE when false or when the model
        // or flag is null.
        if ((dirtyFlags & 0x881L) != 0) {

                // read vm != null ? vm.travelModeAvailable : null
                vmTravelModeAvailable = ((Vm) != null) ? Vm.travelModeAvailable : null;
                updateRegistration(7, vmTravelModeAvailable);


                // read vm.travelModeAvailable.get()
                boolean vmTravelModeAvailableGet = ((vmTravelModeAvailable) != null) ? vmTravelModeAvailable.get() : false;
            if((dirtyFlags & 0x881L) != 0) {
                if(vmTravelModeAvailableGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read vm.travelModeAvailable.get() ? View.VISIBLE : View.GONE
                vmTravelModeAvailableVmTravelModeAvailableViewGoneViewVisible = ((vmTravelModeAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x901L) != 0) {

                // read vm != null ? vm.automaticDoorsLocking : null
                vmAutomaticDoorsLocking = ((Vm) != null) ? Vm.automaticDoorsLocking : null;
                updateRegistration(8, vmAutomaticDoorsLocking);


                // read vm.automaticDoorsLocking.get()
                vmAutomaticDoorsLockingGet = ((vmAutomaticDoorsLocking) != null) ? vmAutomaticDoorsLocking.get() : false;
        }
        if ((dirtyFlags & 0xa01L) != 0) {

                // read vm != null ? vm.travelModeEnabled : null
                vmTravelModeEnabled = ((Vm) != null) ? Vm.travelModeEnabled : null;
                updateRegistration(9, vmTravelModeEnabled);


                // read vm.travelModeEnabled.get()
                vmTravelModeEnabledGet = ((vmTravelModeEnabled) != null) ? vmTravelModeEnabled.get() : false;
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                // read vm != null ? vm.turboTimer : null
                vmTurboTimer = ((Vm) != null) ? Vm.turboTimer : null;
                updateRegistration(10, vmTurboTimer);


                // read vm.turboTimer.get()
                vmTurboTimerGet = ((vmTurboTimer) != null) ? vmTurboTimer.get() : false;
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {

            // With mask 0x801 the included layouts receive the model only when it is replaced or
            // on a full invalidate, not when one of its flags changes.
            this.errorLayout.setVm(Vm);
            this.mboundView31.setVm(Vm);
            this.mboundView41.setVm(Vm);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.mboundView1.setVisibility(vmAutomaticDoorsOpeningAvailableVmAutomaticDoorsOpeningAvailableViewGoneViewVisible);
        }
        // The listeners depend only on the 0x800 bit, so a model or flag change never repeats
        // these calls; only invalidateAll does.
        if ((dirtyFlags & 0x800L) != 0) {

            // Panels 1 to 4 receive the listeners with source ids 1 to 4.
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView1, mCallback13);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView2, mCallback14);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView3, mCallback15);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView4, mCallback16);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // A null model or flag gives false, so the panel is set collapsed.
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.mboundView1, vmAutomaticDoorsOpeningGet);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.mboundView2.setVisibility(vmAutomaticDoorsLockingAvailableVmAutomaticDoorsLockingAvailableViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.mboundView2, vmAutomaticDoorsLockingGet);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.mboundView3.setVisibility(vmTravelModeAvailableVmTravelModeAvailableViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.mboundView3, vmTravelModeEnabledGet);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            this.mboundView4.setVisibility(vmTurboTimerAvailableVmTurboTimerViewMODE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.mboundView4, vmTurboTimerGet);
        }
        // Included bindings run their own pending work after this pass has handed them the model.
        executeBindingsOn(errorLayout);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }
    // callback impls
    public final void _internalCallbackOnChecked(int sourceId , com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;



        switch(sourceId) {
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm is the local copy of mVm, so the null check and the call see one instance;
                // with no model the check event is dropped.
                if (vmJavaLangObjectNull) {


                    vm.onChecked(3, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChecked(4, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 1 from panel 1 reaches the model as 0 and id 2 as 1, while ids 3
                    // and 4 pass through unchanged.
                    vm.onChecked(0, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChecked(1, callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
