/*
 * Drives the notifications settings screen from three view models through a dirty-bit mask.
 * Setters and observer callbacks OR in bits; executeBindings takes and clears the mask, then
 * reapplies only the bindings whose mask overlaps it. Bits 0x1, 0x8 and 0x10 mark the general, car
 * and inbox models, 0x2 the general dataState, 0x20 car isAvailable, 0x40 the inbox retention
 * period and 0x80 a full invalidation. The three included layouts are child bindings, and
 * invalidation, pending checks, the lifecycle owner and each pass are passed on to them.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ActivityNotificationsSettingsBindingImpl extends ActivityNotificationsSettingsBinding  {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the binding array: 0 is the root DataContainer, 1 the LinearLayout, 2
        // to 4 other tagged views, 5 to 7 the included bindings and 8 to 11 the views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root includes the error layout at index 5; the LinearLayout at index 1 includes
        // marketing preferences at 6 and car status at 7, in that order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_error"},
            new int[] {5},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_error});
        sIncludes.setIncludes(1, 
            new String[] {"layout_notification_marketing_preferences", "layout_notification_car_status"},
            new int[] {6, 7},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_notification_marketing_preferences,
                com.ralvadex.dm.lib.R.layout.layout_notification_car_status});
        // These views are found by id and stored as fields; executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.retention_period_divider_1, 8);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.title, 9);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.description, 10);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.retention_period_divider_2, 11);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included marketing preferences layout at index 6; it receives the inbox
     * model.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutNotificationMarketingPreferencesBinding mboundView11;
    /**
     * Binding of the included car status layout at index 7; its root is hidden together with
     * mboundView4 when the car model is not available.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutNotificationCarStatusBinding mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.ralvadex.dm.lib.commons.widget.ListTitleView mboundView4;
    // listeners
    private RunnableImpl mVmInboxChangeRetentionPeriodJavaLangRunnable;

    public ActivityNotificationsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills the 12-entry array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityNotificationsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, 0 to 5, each handled by one case of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvadex.dm.lib.databinding.LayoutNotificationMarketingPreferencesBinding) bindings[6];
        // Ties each included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvadex.dm.lib.databinding.LayoutNotificationCarStatusBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[4];
        this.mboundView4.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 overlaps every mask tested in executeBindings (0x83, 0xa8, 0xd0, 0x90,
                // 0x81, 0x88). The included bindings are invalidated as well because they keep
                // their own flags.
                mDirtyFlags = 0x80L;
        }
        errorLayout.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because this binding's pass
        // also runs theirs.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id it does not know returns false and leaves every model unchanged.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel) variable);
        }
        else if (BR.vmCar == variableId) {
            setVmCar((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) variable);
        }
        else if (BR.vmInbox == variableId) {
            setVmInbox((com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setVmInbox(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel VmInbox) {
        // Slot 4 and bit 0x10 belong to the inbox model, and slot 3 and 0x8 to the car model; each
        // slot must match its case in onFieldChange so callbacks reach the right handler.
        updateRegistration(4, VmInbox);
        this.mVmInbox = VmInbox;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vmInbox);
        super.requestRebind();
    }
    @Override
    public void setVmCar(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel VmCar) {
        updateRegistration(3, VmCar);
        this.mVmCar = VmCar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmCar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each included binding, so any lifecycle-bound observation
        // inside them follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel) object, fieldId);
            case 1 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
            case 2 :
                return onChangeErrorLayout((com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) object, fieldId);
            case 3 :
                return onChangeVmCar((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) object, fieldId);
            case 4 :
                return onChangeVmInbox((com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel) object, fieldId);
            case 5 :
                return onChangeVmCarIsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel VmObj, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataStateObj, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCar(com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel VmCarObj, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmInbox(com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel VmInboxObj, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // A retentionPeriod notification sets only 0x40. The toggle text (mask 0xd0) updates,
            // but the click, visibility and marketing preferences (mask 0x90) do not: 0x40 & 0x90
            // = 0, while 0x40 & 0xd0 = 0x40.
            case BR.retentionPeriod: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCarIsAvailable(androidx.databinding.ObservableBoolean VmCarIsAvailable, int fieldId) {
        // Bit 0x20 reruns the car visibility bindings (mask 0xa8) but not mboundView12.setVm (mask
        // 0x88).
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel vm = mVm;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vmCar = mVmCar;
        int vmInboxRetentionPeriod = 0;
        int vmCarVisibility = 0;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        boolean vmInboxIsEnabled = false;
        com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel vmInbox = mVmInbox;
        RunnableImpl vmInboxChangeRetentionPeriodJavaLangRunnable = null;
        androidx.databinding.ObservableBoolean vmCarIsAvailable = null;
        boolean vmCarIsAvailableGet = false;

        // 0x83 covers the general model, its dataState and a full invalidation.
        if ((dirtyFlags & 0x83L) != 0) {



                if (vm != null) {
                    // read vm.dataState
                    vmDataState = vm.dataState;
                }
            // Moves the slot 1 watch to the current dataState, or drops it when vm or its
            // dataState is null.
            updateRegistration(1, vmDataState);
        }
        // 0xa8 covers the car model, its isAvailable flag and a full invalidation.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (vmCar != null) {
                    // read vmCar.isAvailable
                    vmCarIsAvailable = vmCar.isAvailable;
                }
            // Moves the slot 5 watch to the current isAvailable, so toggling it later reaches
            // onChangeVmCarIsAvailable.
            updateRegistration(5, vmCarIsAvailable);


                if (vmCarIsAvailable != null) {
                    // read vmCar.isAvailable.get()
                    vmCarIsAvailableGet = vmCarIsAvailable.get();
                }
                // When the car model or isAvailable is null the flag stays false, so the car
                // section gets 8 (View.GONE); when it is true the value stays 0 (View.VISIBLE).
                if (vmCarIsAvailableGet) {
                        if ((dirtyFlags & 0xa8L) != 0) {
                            dirtyFlags |= 0x200L;
                        }
                }
                else {
                        if ((dirtyFlags & 0xa8L) != 0) {
                            dirtyFlags |= 0x100L;
                        }
                    vmCarVisibility = 8;
                }
        }
        // Runs for the inbox model, its retentionPeriod or a full invalidation; safeUnbox turns a
        // null model or a null period into 0.
        if ((dirtyFlags & 0xd0L) != 0) {




                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmInbox.getRetentionPeriod())
                    vmInboxRetentionPeriod = androidx.databinding.ViewDataBinding.safeUnbox(vmInbox != null ? vmInbox.getRetentionPeriod() : null);
                // The narrower 0x90 mask re-reads the enabled state and the click only when the
                // inbox model itself changes or on a full invalidation.
                if ((dirtyFlags & 0x90L) != 0) {

                        if (vmInbox != null) {
                            // read vmInbox.isEnabled()
                            vmInboxIsEnabled = vmInbox.isEnabled();
                        }
                    // With no inbox model the runnable stays null, so bindOnClick receives null.
                    if (vmInbox != null) {
                        // One runnable is created lazily and kept in the field; later passes only
                        // point it at the current inbox model.
                        if (mVmInboxChangeRetentionPeriodJavaLangRunnable == null) {
                            mVmInboxChangeRetentionPeriodJavaLangRunnable = new RunnableImpl();
                        }
                        // read vmInboxChangeRetentionPeriodJavaLangRunnable.setValue(vmInbox)
                        vmInboxChangeRetentionPeriodJavaLangRunnable = mVmInboxChangeRetentionPeriodJavaLangRunnable.setValue(vmInbox);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // The error layout gets the general model on a change to vm or on a full invalidation,
            // but not on a dataState change alone.
            this.errorLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The root container is rebound for vm, its dataState or a full invalidation, and
            // receives null when vm is null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The marketing preferences layout, the click on mboundView2 and its visibility all
            // follow the same inbox model snapshot.
            this.mboundView11.setVm(vmInbox);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView2, vmInboxChangeRetentionPeriodJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmInboxIsEnabled);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The car status root and mboundView4 take the same value, so they show and hide
            // together.
            this.mboundView12.getRoot().setVisibility(vmCarVisibility);
            this.mboundView4.setVisibility(vmCarVisibility);
        }
        // mboundView12 gets a new model only when the car model itself changes or on a full
        // invalidation; an isAvailable change alone leaves it as it is.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView12.setVm(vmCar);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextView.setText(int) takes its argument as a string resource id.
            this.toggle.setText(vmInboxRetentionPeriod);
        }
        // The included bindings run their pending work now, after their new models were set above.
        executeBindingsOn(errorLayout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel value;

        /**
         * Returning null for a null model means the caller receives no listener at all, rather
         * than a runnable that holds no model.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls the model stored by the last setValue, which executeBindings refreshes on each
            // pass that touches the inbox model.
            this.value.changeRetentionPeriod();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.dataState
        flag 2 (0x4L): errorLayout
        flag 3 (0x8L): vmCar
        flag 4 (0x10L): vmInbox
        flag 5 (0x20L): vmCar.isAvailable
        flag 6 (0x40L): vmInbox.retentionPeriod
        flag 7 (0x80L): null
        flag 8 (0x100L): vmCar.isAvailable false
        flag 9 (0x200L): vmCar.isAvailable true
    flag mapping end*/
}
