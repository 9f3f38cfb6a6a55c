/*
 * Binds the car-status notification settings to a CarNotificationsViewModel. Four expandable rows
 * follow the speedLimit, towingAlert, punchSensor and geofence ObservableBooleans of the view
 * model, two included layouts receive the same view model, and a check on any row is passed back
 * to vm.onChecked with a row number. The view model and its four booleans each hold one observed
 * slot (0 to 4) and one dirty bit; onFieldChange sets the bit, then executeBindings clears all
 * bits, re-reads only what is dirty and updates the expanded states. Bit 0x20 marks a full
 * refresh, which also attaches the check callbacks.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutNotificationCarStatusBindingImpl extends LayoutNotificationCarStatusBinding implements com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight entries, matching the view count given to mapBindings. The punch row at index 3
        // contains an include stored at index 6, and the speed row at index 2 contains one stored
        // at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"layout_setting_expanded_punch"},
            new int[] {6},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_expanded_punch});
        sIncludes.setIncludes(2, 
            new String[] {"layout_setting_expanded_speed"},
            new int[] {5},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_expanded_speed});
        sViewsWithIds = new SparseIntArray();
        // The button has no binding tag, so it is found by its ID and placed at index 7.
        sViewsWithIds.put(R.id.geofence_button, 7);
    }
    // views
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutSettingExpandedSpeedBinding mboundView2;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutSettingExpandedPunchBinding mboundView3;
    // listeners
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback6;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback7;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback4;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback5;

    public LayoutNotificationCarStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationCarStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields give one observer slot to the view model and one to each of its four
        // booleans. Index 0 is the root, 1 to 4 are towingAlert, speedLimit, punchSensor and
        // geofence, and 7 is the button.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[3]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[2]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[1]
            );
        this.carStatusLayout.setTag(null);
        this.geofence.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.databinding.LayoutSettingExpandedSpeedBinding) bindings[5];
        // Registers the included binding as a child of this one, so the parent can drive it.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.ralvadex.dm.lib.databinding.LayoutSettingExpandedPunchBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.punchSensor.setTag(null);
        this.speedLimit.setTag(null);
        this.towingAlert.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 4);
        mCallback6 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 3);
        mCallback5 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 2);
        mCallback4 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-refresh bit alone, then marks both included layouts
                // for a full refresh too.
                mDirtyFlags = 0x20L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is still work if this binding or either included binding has dirty state.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm) {
        // Moves the slot-0 observer from the previous view model to the new one, or removes it
        // when Vm is null. This must happen before the field is replaced.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner, so they observe under the same lifecycle as
        // this binding.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler. Each handler marks its bit only when the change is
        // reported for BR._all and returns false for any specific property id, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) object, fieldId);
            case 1 :
                return onChangeVmSpeedLimit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTowingAlert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmPunchSensor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmGeofence((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets bit 0x1, and that bit is in every per-row mask,
     * so all four booleans are read again.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLimit(androidx.databinding.ObservableBoolean VmSpeedLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTowingAlert(androidx.databinding.ObservableBoolean VmTowingAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPunchSensor(androidx.databinding.ObservableBoolean VmPunchSensor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeofence(androidx.databinding.ObservableBoolean VmGeofence, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmSpeedLimit = null;
        boolean vmSpeedLimitGet = false;
        androidx.databinding.ObservableBoolean vmTowingAlert = null;
        boolean vmTowingAlertGet = false;
        androidx.databinding.ObservableBoolean vmPunchSensor = null;
        boolean vmPunchSensorGet = false;
        androidx.databinding.ObservableBoolean vmGeofence = null;
        boolean vmGeofenceGet = false;

        // 0x3f covers all six bits, so no work is done if nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is the vm bit, the speedLimit bit and the full-refresh bit. For example, after
            // speedLimit.set(true) only 0x2 is dirty, so only this block and its setExpanded call
            // run.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.speedLimit
                        vmSpeedLimit = vm.speedLimit;
                    }
                    // Re-registers slot 1 on the boolean the current vm holds. If vm now holds a
                    // different ObservableBoolean, the listener moves to it; if vm is null, the
                    // listener is dropped.
                    updateRegistration(1, vmSpeedLimit);


                    // If vm or its boolean is null, the value stays false and the row is shown
                    // collapsed.
                    if (vmSpeedLimit != null) {
                        // read vm.speedLimit.get()
                        vmSpeedLimitGet = vmSpeedLimit.get();
                    }
            }
            // 0x25 is vm, towingAlert and full refresh.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.towingAlert
                        vmTowingAlert = vm.towingAlert;
                    }
                    updateRegistration(2, vmTowingAlert);


                    if (vmTowingAlert != null) {
                        // read vm.towingAlert.get()
                        vmTowingAlertGet = vmTowingAlert.get();
                    }
            }
            // 0x29 is vm, punchSensor and full refresh.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.punchSensor
                        vmPunchSensor = vm.punchSensor;
                    }
                    updateRegistration(3, vmPunchSensor);


                    if (vmPunchSensor != null) {
                        // read vm.punchSensor.get()
                        vmPunchSensorGet = vmPunchSensor.get();
                    }
            }
            // 0x31 is vm, geofence and full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.geofence
                        vmGeofence = vm.geofence;
                    }
                    updateRegistration(4, vmGeofence);


                    if (vmGeofence != null) {
                        // read vm.geofence.get()
                        vmGeofenceGet = vmGeofence.get();
                    }
            }
        }
        // Attached only on a full refresh. The listeners read mVm when a check happens, so a
        // change of view model does not require reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.geofence, mCallback7);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.punchSensor, mCallback6);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.speedLimit, mCallback5);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.towingAlert, mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.geofence, vmGeofenceGet);
        }
        // The included layouts get a new view model only when vm itself changed or on a full
        // refresh. Changes to the booleans do not reach them.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setVm(vm);
            this.mboundView3.setVm(vm);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.punchSensor, vmPunchSensorGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.speedLimit, vmSpeedLimitGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.towingAlert, vmTowingAlertGet);
        }
        // Runs the included bindings now, so they show the view model set above in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChecked(int sourceId , com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onChecked(1, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onChecked(2, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onChecked(3, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onChecked(4, callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.speedLimit
        flag 2 (0x4L): vm.towingAlert
        flag 3 (0x8L): vm.punchSensor
        flag 4 (0x10L): vm.geofence
        flag 5 (0x20L): null
    flag mapping end*/
}
