/*
 * Binds a LifestyleRequestDetailsViewModel to a layout with a progress bar and a scroll view whose
 * visibility follows vm.isLoaded, plus a ServiceDetailsView that shows the service record's
 * description and sends edits back through vm.setDescription. Setting vm, or a change in one of
 * its observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later copies
 * and clears those bits and updates only the views tied to them. Observers are registered under
 * local field ids 0, 1 and 2 (vm, serviceRecord, isLoaded), and onFieldChange maps those ids back
 * to dirty bits.
 */
package com.ralvadex.dm.lib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel;

public class FragmentLifestyleDetailsBindingImpl extends FragmentLifestyleDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the file_attach view in slot 4 of the bindings array so the superclass receives it.
        // Slots 0 to 3 hold the tagged bound views.
        sViewsWithIds.put(R.id.file_attach, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView mboundView3;
    // listeners
    private com.ralvadex.dm.lib.databinding.FragmentLifestyleDetailsBindingImpl.AfterTextChangedImpl mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Bit 0x1 marks vm, 0x2 vm.serviceRecord, 0x4 vm.isLoaded, and 0x8 a full invalidation. Writes
     * and the read in executeBindings are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FragmentLifestyleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the size of the bindings array, covering view slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLifestyleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of local observable fields, which matches registration ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's layout tag is cleared once mapBindings has placed the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view even before a vm is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0xf, 0x9, 0xb, 0xd) contains 0x8, so this
                // bit alone makes all three view groups rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel Vm) {
        // Moves the id 0 observer onto the new vm so that its property changes reach onChangeVm. A
        // null vm removes the observer.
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
        // localFieldId is the id passed to updateRegistration. Returning true means dirty bits
        // were set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeVmServiceRecord((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord>) object, fieldId);
            case 2 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks vm dirty. Notifications for a specific field
        // id return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceRecord(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord> VmServiceRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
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
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // therefore sets fresh bits and is handled by its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadedGet = false;
        boolean vmIsLoadedGet = false;
        java.lang.String vmServiceRecordGetDescription = null;
        com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsLoaded = null;
        com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord vmServiceRecordGet = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord> vmServiceRecord = null;
        com.ralvadex.dm.lib.databinding.FragmentLifestyleDetailsBindingImpl.AfterTextChangedImpl vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means vm changed or everything was invalidated. The single listener instance is
            // reused and pointed at the current vm. Because vm is non-null here, setValue returns
            // the listener itself.
            if (((dirtyFlags & 0x9L) != 0) && (vm != null)) {
                // read vm::setDescription
                vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new com.ralvadex.dm.lib.databinding.FragmentLifestyleDetailsBindingImpl.AfterTextChangedImpl()) : mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(vm));
            }
            // 0xb includes the vm bit, because a new vm brings a different serviceRecord field
            // that must be read again.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.serviceRecord
                    vmServiceRecord = vm.serviceRecord;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isLoaded
                    vmIsLoaded = vm.isLoaded;
                }
            }
        }

        // Registration id 2 follows the current isLoaded. If vm is null, vmIsLoaded stays null,
        // its observer is removed, and vmIsLoadedGet stays false. For example, isLoaded false
        // gives true to the progress bar and false to the scroll view.
        if ((dirtyFlags & 0xdL) != 0) {

                updateRegistration(2, vmIsLoaded);


                if (vmIsLoaded != null) {
                    // read vm.isLoaded.get()
                    vmIsLoadedGet = vmIsLoaded.get();
                }
            // read !vm.isLoaded.get()
            androidxDatabindingViewDataBindingSafeUnboxVmIsLoadedGet = !vmIsLoadedGet;
        }
        if ((dirtyFlags & 0xbL) != 0) {



                // Re-registers id 1 on the current serviceRecord, so replacing the record inside
                // the field raises 0x2.
                updateRegistration(1, vmServiceRecord);


                if (vmServiceRecord != null) {
                    // read vm.serviceRecord.get()
                    vmServiceRecordGet = vmServiceRecord.get();
                }


                // A null vm, field or record leaves the description null, and null is what
                // bindText receives.
                if (vmServiceRecordGet != null) {
                    // read vm.serviceRecord.get().description
                    vmServiceRecordGetDescription = vmServiceRecordGet.getDescription();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmIsLoadedGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When vm is null the listener passed here is null.
            com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView.bindOnTextChanged(this.mboundView3, vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView.bindText(this.mboundView3, vmServiceRecordGetDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.serviceRecord
        flag 2 (0x4L): vm.isLoaded
        flag 3 (0x8L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Target of the callback. setValue returns null for a null view model, so the binding
         * passes no listener rather than one with nothing to call.
         */
        private LifestyleRequestDetailsViewModel value;
        public com.ralvadex.dm.lib.databinding.FragmentLifestyleDetailsBindingImpl.AfterTextChangedImpl setValue(LifestyleRequestDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Hands the Editable to setDescription after every text change.
            value.setDescription(editable);
        }
    }
}
