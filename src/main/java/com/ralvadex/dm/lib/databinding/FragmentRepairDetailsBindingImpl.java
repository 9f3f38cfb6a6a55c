/*
 * Binds a RepairServiceViewModel to the repair-details layout and to its two included layouts, a
 * car item and a replacement-car type block. Setting the vm, or a change notification, sets bits
 * in a dirty mask under the object lock. executeBindings copies and clears that mask, reads only
 * the vm values whose bits are set, pushes them into the views and included bindings, then runs
 * the included bindings' own passes. The vm is observed as local field 0 and its nested
 * ReplacementCarViewModel as field 1, so their notifications reach the mask through onFieldChange.
 */
package com.ralvadex.dm.lib.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.repair.model.RepairRegistrationRecord;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView;
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView;
import com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel;

public class FragmentRepairDetailsBindingImpl extends FragmentRepairDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 1, the LinearLayout, holds two included layouts whose bindings
        // are placed in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_service_car", "layout_replacement_car_type"},
            new int[] {5, 6},
            new int[] {com.ralvadex.dm.lib.R.layout.item_service_car,
                com.ralvadex.dm.lib.R.layout.layout_replacement_car_type});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the file attach view is found by id; slot 7 goes up to the abstract parent.
        sViewsWithIds.put(R.id.file_attach, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included car item layout, taken from slot 5; it gets the title, subtitle,
     * image, badge, hint and click action.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding mboundView11;
    /**
     * Binding of the included replacement-car type layout, taken from slot 6; its root visibility
     * follows vm.availableAnyReplacementTransport.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutReplacementCarTypeBinding mboundView12;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView mboundView4;
    // cached listener wrappers, reused across rebinds
    private AfterTextChangedImpl mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private RunnableImpl mVmOpenCarSelectionJavaLangRunnable;
    private RunnableImpl1 mVmOpenDateSelectionJavaLangRunnable;

    public FragmentRepairDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots from the tagged views and the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRepairDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the vm and 1 for vm.replacementCarViewModel.
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvadex.dm.lib.databinding.LayoutReplacementCarTypeBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initialiser set every bit; this narrows the mask to 0x10 and also invalidates
        // both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each block test in executeBindings includes 0x10, so this flag alone forces
                // every value to be reread; it is also the only flag that applies the car item
                // hint.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or if either included binding still has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only the vm variable id is accepted; any other id returns false and nothing is stored.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel Vm) {
        // Moves the observer in local field 0 to the new vm, so that object's property changes
        // arrive in onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules a pass; the 0x1 bit set above makes every block reread its values from the new
        // vm.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notifications by local field id: 0 is the vm and 1 its replacement car view
        // model; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel) object, fieldId);
            case 1 :
                return onChangeVmReplacementCarViewModel((com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel Vm, int fieldId) {
        // A change to all vm properties sets 0x1, which every block in executeBindings tests, so
        // the whole screen is rebound.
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
        else if (fieldId == BR.registrationTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReplacementCarViewModel(com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel VmReplacementCarViewModel, int fieldId) {
        // Any change in the replacement car view model sets 0x2, which only the 0x13 block tests,
        // so only the included block's vm is set again.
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
        // Copying and clearing under the lock keeps flags raised during the pass for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmServiceRecordUserVehicleYearString = null;
        Integer vmServiceRecordUserVehicleYear = null;
        CharSequence vmRegistrationTime = null;
        String vmServiceRecordDesc = null;
        RunnableImpl vmOpenCarSelectionJavaLangR = null;
        RunnableImpl1 vmOpenDateSelectionJavaLangR = null;
        ReplacementCarViewModel vmReplacementCarViewModel = null;
        UserVehicleState vmServiceRecordUserVehicleUserVehicleState = null;
        int replacementCar0VISIBLEVi = 0;
        String vmServiceRecordUserVehicleModelName = null;
        boolean vmAvailableAnyReplacementTransport = false;
        int vmServiceRecordUserVehicleUserVehicleStateBadgeRes = 0;
        UserVehicle vmServiceRecordUserVehicle = null;
        Model vmServiceRecordUserVehicleModel = null;
        RepairRegistrationRecord vmServiceRecord = null;
        AfterTextChangedImpl vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        RepairServiceViewModel vm = mVm;
        String vmServiceRecordUserVehicleImageUrl = null;

        // 0x1f is the union of all five flags; each nested test below picks only the flags whose
        // values it reads.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11 is vm or full rebind: the listeners and the transport visibility depend only on
            // which vm object is set.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null vm every value here stays null or false, so the listeners are
                // cleared and the replacement block is hidden.
                if (vm != null) {
                    // read vm.setDescription(...)
                    vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(vm));
                    // read vm.openCarSelection()
                    vmOpenCarSelectionJavaLangR = (((mVmOpenCarSelectionJavaLangRunnable == null) ? (mVmOpenCarSelectionJavaLangRunnable = new RunnableImpl()) : mVmOpenCarSelectionJavaLangRunnable).setValue(vm));
                    // read vm.availableAnyReplacementTransport
                    vmAvailableAnyReplacementTransport = vm.isAvailableAnyReplacementTransport();
                    // read vm.openDateSelection()
                    vmOpenDateSelectionJavaLangR = (((mVmOpenDateSelectionJavaLangRunnable == null) ? (mVmOpenDateSelectionJavaLangRunnable = new RunnableImpl1()) : mVmOpenDateSelectionJavaLangRunnable).setValue(vm));
                }
                // Records which branch the visibility took in the local copy of the mask;
                // mDirtyFlags itself is not changed.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (vmAvailableAnyReplacementTransport) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read !vm.availableAnyReplacementTransport ? GONE : VISIBLE
                replacementCar0VISIBLEVi = (!vmAvailableAnyReplacementTransport) ? View.GONE : View.VISIBLE;
            }

            // 0x15 is vm, serviceRecord or full rebind. Each step of the serviceRecord.userVehicle
            // chain is null-checked, so a missing record or vehicle leaves the texts null and the
            // badge at 0.
            if ((dirtyFlags & 0x15L) != 0) {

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

                // read vm.serviceRecord.userVehicle.getVehicleImageUrl()
                vmServiceRecordUserVehicleImageUrl = UserVehicleExt.getVehicleImageUrl(vmServiceRecordUserVehicle);

                // A vehicle without a state keeps the badge resource at 0.
                if (vmServiceRecordUserVehicleUserVehicleState != null) {
                    // read vm.serviceRecord.userVehicle.userVehicleState.badgeResId
                    vmServiceRecordUserVehicleUserVehicleStateBadgeRes = vmServiceRecordUserVehicleUserVehicleState.getBadgeResId();
                }

                if (vmServiceRecordUserVehicleModel != null) {
                    // read vm.serviceRecord.userVehicle.model.name
                    vmServiceRecordUserVehicleModelName = vmServiceRecordUserVehicleModel.getName();
                }
                // safeUnbox turns a null year into 0, so with no vehicle the subtitle reads "0"
                // rather than "null".
                vmServiceRecordUserVehicleYearString = String.valueOf(ViewDataBinding.safeUnbox(vmServiceRecordUserVehicleYear));
            }

            // 0x13 is vm, replacement car view model or full rebind.
            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.replacementCarViewModel
                    vmReplacementCarViewModel = vm.getReplacementCarViewModel();
                }
                // Moves the observer in local field 1 to whatever object the vm now returns, so
                // later changes in it set 0x2.
                updateRegistration(1, vmReplacementCarViewModel);
            }

            // 0x19 is vm, registrationTime or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.registrationTime
                    vmRegistrationTime = vm.getRegistrationTime();
                }
            }
        }

        // Only a full rebind applies the hint; setting or replacing the vm alone does not apply it
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setHint(getRoot().getResources().getString(R.string.choose_car));
        }
        // The included block's root and mboundView3 share one GONE/VISIBLE value; with no vm the
        // listeners passed here are null.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView11.setOnClick(vmOpenCarSelectionJavaLangR);
            this.mboundView12.getRoot().setVisibility(replacementCar0VISIBLEVi);
            BindingAdapterUtils.bindOnClick(this.mboundView2, vmOpenDateSelectionJavaLangR);
            this.mboundView3.setVisibility(replacementCar0VISIBLEVi);
            ServiceDetailsView.bindOnTextChanged(this.mboundView4, vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged);
        }
        // Example: a serviceRecord notification sets 0x4; 0x4 & 0x15 is non-zero while 0x4 & 0x11,
        // 0x13 and 0x19 are all 0, so only the car item fields and the description are rewritten.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView11.setTitle(vmServiceRecordUserVehicleModelName);
            this.mboundView11.setSubtitle(vmServiceRecordUserVehicleYearString);
            this.mboundView11.setUrl(vmServiceRecordUserVehicleImageUrl);
            this.mboundView11.setBadge(vmServiceRecordUserVehicleUserVehicleStateBadgeRes);
            ServiceDetailsView.bindText(this.mboundView4, vmServiceRecordDesc);
        }
        // The included binding receives the vm here and binds its own views in the pass run below.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView12.setVm(vmReplacementCarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ServiceInfoView.bindText(this.mboundView2, vmRegistrationTime);
        }
        // The included bindings run after their values were set above, so they show the new values
        // in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * The vm the listener forwards to; one instance is cached and reused on every pass.
         */
        private com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel value;
        /**
         * Returns null for a null vm, so the view receives no listener rather than one holding no
         * vm.
         */
        public AfterTextChangedImpl setValue(com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable value) {
            // Hands the edited text to vm.setDescription after each change.
            this.value.setDescription(value);
        }
    }
    /**
     * Runnable cached across passes that calls vm.openCarSelection; it is set as the car item's
     * click action.
     */
    public static class RunnableImpl implements java.lang.Runnable{
        private com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openCarSelection();
        }
    }
    /**
     * Runnable for vm.openDateSelection, bound as the click action of the service info view.
     */
    public static class RunnableImpl1 implements java.lang.Runnable{
        private com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel value;
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openDateSelection();
        }
    }
    // dirty flag: 0x1 vm, 0x2 vm.replacementCarViewModel, 0x4 vm.serviceRecord,
    // 0x8 vm.registrationTime, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
