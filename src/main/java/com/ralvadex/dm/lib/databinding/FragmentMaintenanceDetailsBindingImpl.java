/*
 * Binds a MaintenanceServiceViewModel to the maintenance-details layout: a scroll view whose
 * content layout holds an included car row and two ServiceInfoView rows for registration date and
 * maintenance type. Setting the vm, or hearing a property change on it, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, reads only the vm
 * values whose bits are set, and pushes them into the views and the included car binding. Bit 0x1
 * stands for the whole vm, 0x2 serviceRecord, 0x4 registrationTime, 0x8 maintenanceType and 0x10 a
 * full refresh that also sets the fixed hint.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentMaintenanceDetailsBindingImpl extends FragmentMaintenanceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 the scroll view, 1 the content layout, 2 and 3 the two info views,
        // and 4 the included car row.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include inside slot 1 (contentLayout) puts the item_service_car binding into slot 4,
        // which the constructor casts to ItemServiceCarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_service_car"},
            new int[] {4},
            new int[] {com.ralvadex.dm.lib.R.layout.item_service_car});
        // With no id map, every slot is filled from the tagged views and the include above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView registrationDateView;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView maintenanceTypeView;
    /**
     * Child binding for the included car row; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings each forward to it so it stays in step with this binding.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding carBinding;
    // listeners
    private RunnableImpl mVmOpenCarSelectionJavaLangRunnable;
    private RunnableImpl1 mVmOpenDateSelectionJavaLangRunnable;
    private RunnableImpl2 mVmOpenMaintenanceTypeSelectionJavaLangRunnable;

    public FragmentMaintenanceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 5-element array at the indices laid out in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the vm, registered at id 0 and dispatched in onFieldChange.
        super(bindingComponent, root, 1
        );
        final Object[] localizedBindings;
        localizedBindings = bindings;
        this.scrollView = (android.widget.ScrollView) localizedBindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) localizedBindings[1];
        this.contentLayout.setTag(null);
        this.carBinding = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) localizedBindings[4];
        // Marks carBinding as contained by this binding so the two are rebound together.
        setContainedBinding(this.carBinding);
        this.registrationDateView = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) localizedBindings[2];
        this.registrationDateView.setTag(null);
        this.maintenanceTypeView = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) localizedBindings[3];
        this.maintenanceTypeView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views and sets the hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass: every guard in executeBindings (0x1f,
                // 0x11, 0x13, 0x15, 0x19) includes it. Assigning rather than ORing drops earlier
                // bits, which the full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The car row keeps its own dirty flags, so it has to be invalidated separately.
        carBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included car row also counts as pending for this binding.
        if (carBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel Vm) {
        // Moves observation at local field 0 from the old vm to the new one; a null vm simply
        // stops observing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every vm guard, so a new vm refreshes all vm-dependent views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The car row gets the same lifecycle owner so its observation follows this fragment's
        // lifecycle.
        carBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the vm) is observed; returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel Vm, int fieldId) {
        // BR._all marks the whole vm dirty; a named property sets only its own bit, e.g. a
        // registrationTime change sets 0x4, so only the 0x15 section and the date text rerun.
        // Unknown property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serviceRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.registrationTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.maintenanceType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String vmMaintenanceType = null;
        com.ralvadex.dm.lib.features.maintenance.model.MaintenanceServiceRecord serviceRecord = null;
        java.lang.CharSequence vmRegistrationTime = null;
        java.lang.Runnable vmOpenCarSelectionJavaLangRunnable = null;
        java.lang.String vmVehicleImageUrl = null;
        java.lang.Runnable vmOpenDateSelectionJavaLangRunnable = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle userVehicle = null;
        java.lang.Runnable vmOpenMaintenanceTypeSelectionJavaLangRunnable = null;
        java.lang.String year = null;
        int modelBadgeResIdVmModelYearZero0 = 0;
        com.ralvadex.dm.lib.features.profile.model.UserVehicleState userVehicleUserVehicleState = null;
        java.lang.Integer vmModelYear = null;
        com.melvitec.sdk.model.Model model2 = null;

        com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel vm = mVm;
        java.lang.String modelName = null;

        // When no bit is set, nothing is read from the vm.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null vm the runnables and image url stay null, which clears the click
                    // handlers and image below.
                    if (vm != null) {
                        // read vm::openCarSelection
                        if (mVmOpenCarSelectionJavaLangRunnable == null) {
                            mVmOpenCarSelectionJavaLangRunnable = new RunnableImpl();
                        }
                        // setValue returns null for a null vm, otherwise the same holder now
                        // pointing at vm.
                        vmOpenCarSelectionJavaLangRunnable = mVmOpenCarSelectionJavaLangRunnable.setValue(vm);
                        // read vm.vehicleImageUrl
                        vmVehicleImageUrl = vm.getVehicleImageUrl();
                        // read vm::openDateSelection
                        if (mVmOpenDateSelectionJavaLangRunnable == null) {
                            mVmOpenDateSelectionJavaLangRunnable = new RunnableImpl1();
                        }
                        vmOpenDateSelectionJavaLangRunnable = mVmOpenDateSelectionJavaLangRunnable.setValue(vm);
                        // read vm::openMaintenanceTypeSelection
                        if (mVmOpenMaintenanceTypeSelectionJavaLangRunnable == null) {
                            mVmOpenMaintenanceTypeSelectionJavaLangRunnable = new RunnableImpl2();
                        }
                        vmOpenMaintenanceTypeSelectionJavaLangRunnable = mVmOpenMaintenanceTypeSelectionJavaLangRunnable.setValue(vm);
                    }
            }
            // Runs for a new vm (0x1), a serviceRecord change (0x2) or a full refresh (0x10). Each
            // link of serviceRecord, userVehicle, state and model is null-checked, so a missing
            // record leaves title and subtitle unset and the badge 0.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.serviceRecord
                        serviceRecord = vm.getServiceRecord();
                    }
                if (serviceRecord != null) {
                    // read vm.serviceRecord.userVehicle
                    userVehicle = serviceRecord.getUserVehicle();
                }


                if (userVehicle != null) {
                    // read vm.serviceRecord.userVehicle.userVehicleState
                    userVehicleUserVehicleState = userVehicle.getUserVehicleState();
                    // read vm.serviceRecord.userVehicle.model
                    model2 = userVehicle.getModel();
                    // read vm.serviceRecord.userVehicle.year
                    vmModelYear = userVehicle.getYear();
                }


                    if (userVehicleUserVehicleState != null) {
                        // read vm.serviceRecord.userVehicle.userVehicleState.badgeResId
                        modelBadgeResIdVmModelYearZero0 = userVehicleUserVehicleState.getBadgeResId();
                    }
                if (model2 != null) {
                    // read vm.serviceRecord.userVehicle.model.name
                    modelName = model2.getName();
                }
                // read String.valueOf(vm.serviceRecord.userVehicle.year)
                year = java.lang.String.valueOf(ViewDataBinding.safeUnbox(vmModelYear));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.maintenanceType
                        vmMaintenanceType = vm.getMaintenanceType();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.registrationTime
                        vmRegistrationTime = vm.getRegistrationTime();
                    }
            }
        }
        // The hint is a fixed string resource, so it is only set on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.carBinding.setHint(getRoot().getResources().getString(R.string.choose_car));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.carBinding.setOnClick(vmOpenCarSelectionJavaLangRunnable);
            this.carBinding.setUrl(vmVehicleImageUrl);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.registrationDateView, vmOpenDateSelectionJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.maintenanceTypeView, vmOpenMaintenanceTypeSelectionJavaLangRunnable);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.carBinding.setTitle(modelName);
            this.carBinding.setSubtitle(year);
            // The badge stays 0 when the vehicle state is missing.
            this.carBinding.setBadge(modelBadgeResIdVmModelYearZero0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindText(this.registrationDateView, vmRegistrationTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindText(this.maintenanceTypeView, vmMaintenanceType);
        }
        // Applies the values just pushed into the car row right away instead of waiting for its
        // own scheduled pass.
        executeBindingsOn(carBinding);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * run() can only be reached through the instance setValue returned, which is null for a
         * null vm, so value is set whenever it runs.
         */
        private com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value;
        @Override
        public void run() {
            value.openCarSelection();
        }

        public RunnableImpl setValue(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value) {
            this.value = value;
            // Returning null for a null vm clears the click handler instead of installing one that
            // would call through null.
            return value == null ? null : this;
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        /**
         * Same contract as RunnableImpl, forwarding clicks to openDateSelection.
         */
        private com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value;
        @Override
        public void run() {
            value.openDateSelection();
        }

        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class RunnableImpl2 implements java.lang.Runnable {
        /**
         * Same contract as RunnableImpl, forwarding clicks to openMaintenanceTypeSelection.
         */
        private com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value;
        @Override
        public void run() {
            value.openMaintenanceTypeSelection();
        }

        public RunnableImpl2 setValue(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
