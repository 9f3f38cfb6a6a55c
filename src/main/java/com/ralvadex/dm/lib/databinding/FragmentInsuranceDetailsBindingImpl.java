/*
 * Keeps an insurance-details screen in sync with an InsuranceRequestDetailsViewModel. Setting the
 * view model, or a change in one of its observable fields (selected type, type list, service
 * record, months, loaded state), sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes a snapshot of the bits, reads only the values whose bits are set, and pushes them
 * into the views. Bit 0x40 marks a full refresh: invalidateAll sets it, and every section mask
 * includes it, so that one bit refreshes every view. Two small Runnable classes forward clicks on
 * the car and date areas to the view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * The views that the superclass does not expose are kept here as private fields, and only
 * executeBindings changes what they show.
 */
public class FragmentInsuranceDetailsBindingImpl extends FragmentInsuranceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. Each is keyed to the slot it fills in
        // the array from mapBindings, so car_badge lands in slot 9 and file_attach in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_badge, 9);
        sViewsWithIds.put(R.id.file_attach, 10);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView serviceInfoView;
    @NonNull
    private final android.widget.LinearLayout attachmentContainer;
    // listeners
    private RunnableImpl openCarSelectionRunnable;
    private RunnableImpl1 openDateSelectionRunnable;

    public FragmentInsuranceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 view slots (indices 0 to 10) from the inflated tree.
        // Slots 9 and 10 come from sViewsWithIds; the others come from the layout's binding
        // markers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding uses, matching the ids 0 to 5
        // passed to updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find that
        // view in the layout.
        this.carImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintLayout.setTag(null);
        this.serviceInfoView = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) bindings[7];
        this.serviceInfoView.setTag(null);
        this.attachmentContainer = (android.widget.LinearLayout) bindings[8];
        this.attachmentContainer.setTag(null);
        this.name.setTag(null);
        this.year.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. 0x40 appears in every section mask
                // of executeBindings, so this one bit reruns every section, and those sections
                // re-read every view-model value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set; there are no included child
        // bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm. Any other id leaves the binding untouched and yields false,
        // so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel Vm) {
        // Moves observation slot 0 to the new view model (null clears the slot). A notification
        // from the view model itself then arrives through onFieldChange as local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every section mask except the image-only one (0x40). A new view model
            // therefore has all its fields re-read and their observers re-registered on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it here, so changes made before the pass
        // runs are merged into it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateRegistration. Each handler sets its
        // own dirty bit, and a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeVmSelectedInsuranceType((androidx.databinding.ObservableField<com.melvitec.sdk.model.InsuranceType>) object, fieldId);
            case 2 :
                return onChangeVmServiceRecord((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord>) object, fieldId);
            case 3 :
                return onChangeVmMonths((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmInsuranceTypes((androidx.databinding.ObservableField<java.util.List<com.melvitec.sdk.model.InsuranceType>>) object, fieldId);
            case 5 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel Vm, int fieldId) {
        // Only a BR._all notification marks the view model dirty. Any other property id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedInsuranceType(androidx.databinding.ObservableField<com.melvitec.sdk.model.InsuranceType> VmSelectedInsuranceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceRecord(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord> VmServiceRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonths(androidx.databinding.ObservableField<java.lang.String> VmMonths, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInsuranceTypes(androidx.databinding.ObservableField<java.util.List<com.melvitec.sdk.model.InsuranceType>> VmInsuranceTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        // This follows the same pattern as the other handlers: bit 0x20 reruns only the
        // loading-state sections (mask 0x61) on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A change that arrives while the views
            // are being updated then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or false, so a missing view model or field leaves these
        // defaults for the views to show.
        java.util.List<com.melvitec.sdk.model.InsuranceType> vmInsuranceTypesGet = null;
        com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel vm = mVm;
        boolean vmIsLoadedGet = false;
        androidx.databinding.ObservableField<com.melvitec.sdk.model.InsuranceType> vmSelectedInsuranceType = null;
        java.lang.String vmMonthsGet = null;
        java.lang.Integer vmServiceRecordUserVehicleYear = null;
        com.melvitec.sdk.model.InsuranceType vmSelectedInsuranceTypeGet = null;
        java.lang.String vmServiceRecordUserVehicleModelName = null;
        RunnableImpl openCarSelectionRunnable__openCarSelection = null;
        boolean vmServiceRecordUserVehicleYearNotNull = false;
        boolean vmIsLoadedGetBoolean = false;
        RunnableImpl1 openDateSelectionRunnable__openDateSelection = null;
        java.lang.String vmServiceRecordUserVehicleYearString = null;
        androidx.databinding.ObservableBoolean vmIsLoaded = null;
        androidx.databinding.ObservableField<java.lang.String> vmMonths = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord> vmServiceRecord = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle vmServiceRecordUserVehicle = null;
        androidx.databinding.ObservableField<java.util.List<com.melvitec.sdk.model.InsuranceType>> vmInsuranceTypes = null;
        boolean vmServiceRecordUserVehicleModelNameNotNull = false;
        com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord vmServiceRecordGet = null;
        com.melvitec.sdk.model.Model vmServiceRecordUserVehicleModel = null;

        // 0x7f covers bits 0 to 6; when none is set, no view-model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x53 covers the view model, the selected type, the type list and the full-refresh
            // bit. The attachment section below uses the same mask because it needs both values at
            // once.
            if ((dirtyFlags & 0x53L) != 0) {

                    if (vm != null) {
                        // read vm.selectedInsuranceType
                        vmSelectedInsuranceType = vm.selectedInsuranceType;
                        // read vm.insuranceTypes
                        vmInsuranceTypes = vm.insuranceTypes;
                    }
                    // Re-pointing slots 1 and 4 on each pass keeps the observers on whichever
                    // fields the current view model holds; a null field just clears its slot.
                    updateRegistration(1, vmSelectedInsuranceType);
                    updateRegistration(4, vmInsuranceTypes);


                    if (vmSelectedInsuranceType != null) {
                        // read vm.selectedInsuranceType.get()
                        vmSelectedInsuranceTypeGet = vmSelectedInsuranceType.get();
                    }
                    if (vmInsuranceTypes != null) {
                        // read vm.insuranceTypes.get()
                        vmInsuranceTypesGet = vmInsuranceTypes.get();
                    }
            }
            // The listeners depend only on the view model, so they are rebuilt only for bits 0x1
            // or 0x40. With a null view model both stay null, and the clicks are bound to nothing.
            if (((dirtyFlags & 0x41L) != 0) && (vm != null)) {
                    // read vm::openCarSelection
                    if (openCarSelectionRunnable == null) {
                        openCarSelectionRunnable = new RunnableImpl();
                    }
                    openCarSelectionRunnable.value = vm;
                    // Since vm is non-null in this branch, this yields the shared runnable, now
                    // pointing at the current view model.
                    openCarSelectionRunnable__openCarSelection = openCarSelectionRunnable.value==null?null:openCarSelectionRunnable;
                    // read vm::openDateSelection
                    if (openDateSelectionRunnable == null) {
                        openDateSelectionRunnable = new RunnableImpl1();
                    }
                    openDateSelectionRunnable.value = vm;
                    openDateSelectionRunnable__openDateSelection = openDateSelectionRunnable.value==null?null:openDateSelectionRunnable;
            }
            // 0x45 covers the view model, the service record and the full refresh. The reads below
            // stop at the first null, which leaves the name and year at their defaults.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.serviceRecord
                        vmServiceRecord = vm.serviceRecord;
                    }
                    updateRegistration(2, vmServiceRecord);


                    if (vmServiceRecord != null) {
                        // read vm.serviceRecord.get()
                        vmServiceRecordGet = vmServiceRecord.get();
                    }


                    if (vmServiceRecordGet != null) {
                        // read vm.serviceRecord.get().getUserVehicle()
                        vmServiceRecordUserVehicle = vmServiceRecordGet.getUserVehicle();
                    }


                    // Example: a vehicle with year 2019 gives the text "2019" and a true year
                    // flag. A null year is unboxed to 0, so the text becomes "0" but the year flag
                    // is false.
                    if (vmServiceRecordUserVehicle != null) {
                        // read vm.serviceRecord.get().getUserVehicle().getModel()
                        vmServiceRecordUserVehicleModel = vmServiceRecordUserVehicle.getModel();
                        // read vm.serviceRecord.get().getUserVehicle().getYear()
                        vmServiceRecordUserVehicleYear = vmServiceRecordUserVehicle.getYear();
                    }


                    // A null model or model name leaves the name text null and its visibility flag
                    // false.
                    if (vmServiceRecordUserVehicleModel != null) {
                        // read vm.serviceRecord.get().getUserVehicle().getModel().getName()
                        vmServiceRecordUserVehicleModelName = vmServiceRecordUserVehicleModel.getName();
                    }


                    // read vm.serviceRecord.get().getUserVehicle().getYear() != null
                    vmServiceRecordUserVehicleYearNotNull = (vmServiceRecordUserVehicleYear) != (null);
                    // unboxes a missing year to 0
                    int vmServiceRecordUserVehicleYearInt = androidx.databinding.ViewDataBinding.safeUnbox(vmServiceRecordUserVehicleYear);
                    // read vm.serviceRecord.get().getUserVehicle().getModel().getName() != null
                    vmServiceRecordUserVehicleModelNameNotNull = vmServiceRecordUserVehicleModelName != null;


                    // read String.valueOf(safeUnbox(vm.serviceRecord.get().getUserVehicle().getYear()))
                    vmServiceRecordUserVehicleYearString = java.lang.String.valueOf(vmServiceRecordUserVehicleYearInt);
            }
            // 0x49 re-reads the months text when the view model, the months field or the
            // full-refresh bit changes.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.months
                        vmMonths = vm.months;
                    }
                    updateRegistration(3, vmMonths);


                    if (vmMonths != null) {
                        // read vm.months.get()
                        vmMonthsGet = vmMonths.get();
                    }
            }
            // 0x61 covers the loading state. For example, isLoaded true gives vmIsLoadedGet true
            // and its negation false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isLoaded
                        vmIsLoaded = vm.isLoaded;
                    }
                    updateRegistration(5, vmIsLoaded);


                    if (vmIsLoaded != null) {
                        // read vm.isLoaded.get()
                        vmIsLoadedGet = vmIsLoaded.get();
                    }


                    // read !vm.isLoaded.get()
                    vmIsLoadedGetBoolean = !vmIsLoadedGet;
            }
        }
        // Clicks on the constraint layout go to car selection, and clicks on the service info view
        // go to date selection.
        if ((dirtyFlags & 0x41L) != 0) {

                com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.constraintLayout, openCarSelectionRunnable__openCarSelection);
                com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.serviceInfoView, openDateSelectionRunnable__openDateSelection);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The car image gets no image data, only the vehicle placeholder drawable. Its
                // mask 0x40 is reached only through invalidateAll, so view-model changes never
                // touch it.
                com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.carImage, (com.melvitec.sdk.model.ImageInfo) null, getDrawableFromResource(carImage, R.drawable.ic_placeholder_vehicle_list), (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // The progress bar and the scroll view receive opposite values, so exactly one of
                // the two is passed true at any time.
                com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.progressBar, vmIsLoadedGetBoolean);
                com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.scrollView, vmIsLoadedGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindText(this.serviceInfoView, vmMonthsGet);
        }
        if ((dirtyFlags & 0x53L) != 0) {

                // The static attach helper gets the container, the type list, the current
                // selection and the view model in one call, so it reruns whenever any of them
                // changes.
                com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel.attach(this.attachmentContainer, vmInsuranceTypesGet, vmSelectedInsuranceTypeGet, vm);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Each text is set together with a flag telling whether its source value was present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmServiceRecordUserVehicleModelName);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.name, vmServiceRecordUserVehicleModelNameNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, vmServiceRecordUserVehicleYearString);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.year, vmServiceRecordUserVehicleYearNotNull);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * This is the view model whose method runs on click; executeBindings sets it before the
         * runnable is handed to a view.
         */
        private com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value;
        /**
         * Stores the view model and returns this, or returns null when the view model is null.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls openCarSelection on the stored view model.
            this.value.openCarSelection();
        }
    }
    /**
     * Works like RunnableImpl but forwards the click to openDateSelection.
     */
    public static class RunnableImpl1 implements Runnable {
        private com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value;
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openDateSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): vm
//   flag 1 (0x2L): vm.selectedInsuranceType
//   flag 2 (0x4L): vm.serviceRecord
//   flag 3 (0x8L): vm.months
//   flag 4 (0x10L): vm.insuranceTypes
//   flag 5 (0x20L): vm.isLoaded
//   flag 6 (0x40L): null
// flag mapping end
