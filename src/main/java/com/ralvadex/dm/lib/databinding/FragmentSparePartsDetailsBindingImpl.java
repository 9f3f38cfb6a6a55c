/*
 * Binds the spare-parts details screen to a SparePartsViewModel. It shows progress until the model
 * is loaded, fills an included car item with the service record's vehicle model name, year and
 * state badge, and shows the record's description in a ServiceDetailsView, while text edits and
 * car-item clicks go back to the model. Dirty bits are 0x1 for the model, 0x2 for isLoaded, 0x4
 * for the model's serviceRecord property and 0x8 for a full refresh. The included carItem binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one, so both refresh in step. The two listener objects are created once and pointed at each
 * new model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentSparePartsDetailsBindingImpl extends FragmentSparePartsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized to the 6-entry bindings array: the view at index 2
        // (contentLayout) includes item_service_car, and that binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"item_service_car"},
            new int[] {4},
            new int[] {com.ralvadex.dm.lib.R.layout.item_service_car});
        sViewsWithIds = new android.util.SparseIntArray();
        // The attachment view is found by its id and placed at index 5; indices 0 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.attach_file_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ProgressBar progress;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * This is the binding of the included car layout. Its title, subtitle, badge, hint, image and
     * click are set through its own setters, not through views held here.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding carItem;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView serviceDetails;
    // listeners
    private OpenCarSelectionRunnable openCarSelectionListener;
    private DescriptionWatcher descriptionWatcher;

    public FragmentSparePartsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSparePartsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observer slots are the model and isLoaded. Changes to serviceRecord arrive through
        // the model's slot 0 as BR.serviceRecord.
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[5]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.carItem = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.carItem);
        this.serviceDetails = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView) bindings[3];
        this.serviceDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which every mask in executeBindings contains. The child is
                // invalidated as well, so the whole screen redraws.
                mDirtyFlags = 0x8L;
        }
        carItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included car binding also counts as pending for this binding.
        if (carItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel Vm) {
        // Moves slot 0 to the new model so a previous model's notifications no longer reach this
        // binding.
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
        // The included binding gets the same lifecycle owner as this one.
        carItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel Vm, int fieldId) {
        // BR._all sets 0x1, which rebinds everything that depends on the model. BR.serviceRecord
        // sets only 0x4, so executeBindings runs only the record-driven block (mask 0xd), leaving
        // visibility and listeners alone. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serviceRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each toggle of isLoaded sets 0x2 and
        // re-runs only the progress visibility.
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
        // The flags are snapshotted and cleared under the lock, so updates that arrive while views
        // are being set are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmServiceRecordUserVehicleModelName = null;
        com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel vm = mVm;
        java.lang.String vmVehicleImageUrl = null;
        boolean vmIsLoaded = false;
        int vmServiceRecordUserVehicleUserVehicleStateBadgeResId = 0;
        com.ralvadex.dm.lib.features.spareparts.model.SparePartsServiceRecord vmServiceRecord = null;
        androidx.databinding.ObservableBoolean vmIsLoadedObservable = null;
        java.lang.String vmServiceRecordDesc = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle vmServiceRecordUserVehicle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmServiceRecordUserVehicleYear = null;
        com.melvitec.sdk.model.Model vmServiceRecordUserVehicleModel = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicleState vmServiceRecordUserVehicleUserVehicleState = null;
        java.lang.Integer vmServiceRecordUserVehicleYear = null;
        com.ralvadex.dm.lib.databinding.FragmentSparePartsDetailsBindingImpl.DescriptionWatcher descriptionGetValueDescriptionWatcher = null;
        com.ralvadex.dm.lib.databinding.FragmentSparePartsDetailsBindingImpl.OpenCarSelectionRunnable openCarSelectionListenerSetValueVm = null;
        boolean vmIsLoadedInverse = false;
        int vmServiceRecordUserVehicleYearUnboxed = 0;

        // The mask 0xb covers a refresh, a new model or an isLoaded change; a null model or flag
        // leaves vmIsLoaded false, so the progress bar is shown.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.isLoaded
                    vmIsLoadedObservable = vm.getIsLoaded();
                }
                updateRegistration(1, vmIsLoadedObservable);


                if (vmIsLoadedObservable != null) {
                    // read vm.isLoaded.get()
                    vmIsLoaded = vmIsLoadedObservable.get();
                }
            // read !vm!.isLoaded.get()
            vmIsLoadedInverse = !vmIsLoaded;
        }
        // The mask 0xd covers a refresh, a new model or a serviceRecord notification. Each level
        // of the record, vehicle, state and model chain is read only if the level above is
        // non-null, so a missing link leaves the values below it null, or 0 for the badge id.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.serviceRecord
                    vmServiceRecord = vm.getServiceRecord();
                }


                if (vmServiceRecord != null) {
                    // read vm.serviceRecord.userVehicle
                    vmServiceRecordUserVehicle = vmServiceRecord.getUserVehicle();
                    // read vm.serviceRecord.desc
                    vmServiceRecordDesc = vmServiceRecord.getDesc();
                }


                if (vmServiceRecordUserVehicle != null) {
                    // read vm.serviceRecord.userVehicle.userVehicleState
                    vmServiceRecordUserVehicleUserVehicleState = vmServiceRecordUserVehicle.getUserVehicleState();
                    // read vm.serviceRecord.userVehicle.model
                    vmServiceRecordUserVehicleModel = vmServiceRecordUserVehicle.getModel();
                    // read vm.serviceRecord.userVehicle.year
                    vmServiceRecordUserVehicleYear = vmServiceRecordUserVehicle.getYear();
                }


                if (vmServiceRecordUserVehicleUserVehicleState != null) {
                    // read vm.serviceRecord.userVehicle.userVehicleState.badgeResId
                    vmServiceRecordUserVehicleUserVehicleStateBadgeResId = vmServiceRecordUserVehicleUserVehicleState.getBadgeResId();
                }


                if (vmServiceRecordUserVehicleModel != null) {
                    // read vm.serviceRecord.userVehicle.model.name
                    vmServiceRecordUserVehicleModelName = vmServiceRecordUserVehicleModel.getName();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.serviceRecord.userVehicle.year)
                vmServiceRecordUserVehicleYearUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmServiceRecordUserVehicleYear);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.serviceRecord.userVehicle.year))
                androidxDatabindingViewDataBindingSafeUnboxVmServiceRecordUserVehicleYear = java.lang.String.valueOf(vmServiceRecordUserVehicleYearUnboxed);
        }
        // The listeners and vehicle image URL are refreshed only on a new model or a full refresh.
        // The image URL is not observed, so a change to it shows up only after setVm or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
                if (vm != null) {
                    // read vm::setDescription
                    descriptionGetValueDescriptionWatcher = (  (descriptionWatcher == null) ? (descriptionWatcher = new DescriptionWatcher()) : descriptionWatcher  ).setValue(vm);
                    // read vm::openCarSelection
                    openCarSelectionListenerSetValueVm = (  (openCarSelectionListener == null) ? (openCarSelectionListener = new OpenCarSelectionRunnable()) : openCarSelectionListener  ).setValue(vm);
                    // read vm.vehicleImageUrl
                    vmVehicleImageUrl = vm.getVehicleImageUrl();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The progress bar shows while isLoaded is false; nothing here hides the content when
            // it is visible.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.progress, vmIsLoadedInverse);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The hint is a fixed resource string, so it is set only on a full refresh (0x8),
            // never on a model or record change alone.
            this.carItem.setHint(getRoot().getResources().getString(R.string.choose_car));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The click runnable calls openCarSelection on the model that was current at the last
            // 0x9 pass.
            this.carItem.setOnClick(openCarSelectionListenerSetValueVm);
            this.carItem.setUrl(vmVehicleImageUrl);
            com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView.bindOnTextChanged(this.serviceDetails, descriptionGetValueDescriptionWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.carItem.setTitle(vmServiceRecordUserVehicleModelName);
            this.carItem.setSubtitle(androidxDatabindingViewDataBindingSafeUnboxVmServiceRecordUserVehicleYear);
            this.carItem.setBadge(vmServiceRecordUserVehicleUserVehicleStateBadgeResId);
            // The description is pushed into the details view whenever the record path is re-read,
            // including when it resolved to null.
            com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView.bindText(this.serviceDetails, vmServiceRecordDesc);
        }
        // Runs the included binding's pending updates after the setters above have marked it
        // dirty, so the car item redraws in this same pass.
        executeBindingsOn(carItem);
    }
    // Listener Stub Implementations
    public static class OpenCarSelectionRunnable implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value;
        public OpenCarSelectionRunnable setValue(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            this.value.openCarSelection();
        }
    }

    /**
     * Forwards the edited text, as the Editable after each change, to the model's setDescription.
     * Like the runnable, setValue yields null when given no model.
     */
    public static class DescriptionWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value;
        public DescriptionWatcher setValue(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
                this.value.setDescription(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
