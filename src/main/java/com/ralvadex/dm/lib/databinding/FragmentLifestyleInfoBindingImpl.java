/*
 * Binds a LifestyleRequestDetailsViewModel to the lifestyle info layout and its three included
 * layouts (request header, view-only car property, enroll). The constructor maps the view tree
 * into a 13-slot array and calls invalidateAll. setVm and the observable fields of the model each
 * set a bit in mDirtyFlags, reaching it through onFieldChange. executeBindings then reads only the
 * model fields whose bits are set, pushes the results into views and included bindings, and
 * finally runs the included bindings. All reads and writes of mDirtyFlags hold the lock on this,
 * so changes made on other threads are merged safely into the next pass.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.services.RequestUtils;

public class FragmentLifestyleInfoBindingImpl extends FragmentLifestyleInfoBinding  {

    /**
     * Describes the included layouts in a 13-entry table whose indexes match the array that
     * mapBindings fills: 0 to 7 are tagged views, 8 to 10 are included bindings, and 11 and 12 are
     * plain id views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout at slot 3 hosts the car property include, whose binding is stored in
        // slot 9 and kept as mboundView31.
        sIncludes.setIncludes(3, 
            new String[] {"layout_view_only_car_property"},
            new int[] {9},
            new int[] {R.layout.layout_view_only_car_property});
        // The LinearLayout at slot 2 hosts the request header include, whose binding is stored in
        // slot 8 and kept as mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"layout_service_request_header"},
            new int[] {8},
            new int[] {R.layout.layout_service_request_header});
        // The view at slot 6, which is also handed to the superclass as a FrameLayout, hosts the
        // enroll include, whose binding is stored in slot 10 and kept as mboundView6.
        sIncludes.setIncludes(6, 
            new String[] {"layout_service_enroll"},
            new int[] {10},
            new int[] {R.layout.layout_service_enroll});
        // Views that have ids but no expressions; they are only looked up, at slots 11 and 12, and
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dealer_title, 11);
        sViewsWithIds.put(R.id.file_attach, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView31;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    private RunnableImpl mVmSendRequestJavaLangRunnable;

    public FragmentLifestyleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array using the tags and the two tables
        // above; the private constructor then casts each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLifestyleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (local field ids 0 to 6) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[6]
            , (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[11]
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags stops these views from being matched again if the same tree is
        // mapped a second time.
        this.bottomLayout.setTag(null);
        this.lifestyleDescription.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding) bindings[8];
        // Registers the included binding as a child of this binding, so it shares this binding's
        // rebind scheduling.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding) bindings[10];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a vm
        // is set; with a null vm the views get false, null and 0 values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings contains it, so
                // assigning it alone is enough to make every section run.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding or any of its three included bindings still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised; any other id returns false so the caller knows the variable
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
        // Listens to the new model as observable slot 0 and removes the listener from the previous
        // one; its change notifications come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask except the pure 0x80 one, so a new vm recomputes every
            // model-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsViewOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmServiceRecord((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord>) object, fieldId);
            case 3 :
                return onChangeVmIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmSendRequestActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the vm dirty; a notification for one
        // named property of the model is ignored here. The observable-field handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsViewOnly(androidx.databinding.ObservableBoolean VmIsViewOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceRecord(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord> VmServiceRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCompleted(androidx.databinding.ObservableBoolean VmIsCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.CharSequence> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendRequestActive(androidx.databinding.ObservableBoolean VmSendRequestActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever vm or one of its fields is null: false for booleans, null
        // for text and objects, and 0 for resource values.
        boolean vmIsViewOnlyGet = false;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord> vmServiceRecord = null;
        boolean vmIsCompletedGet = false;
        RunnableImpl vmSendRequestJavaLangRunnable = null;
        boolean javaLangBooleanTrueVmIsLoadedGet = false;
        androidx.databinding.ObservableBoolean vmIsViewOnly = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmStatus = null;
        boolean vmSendRequestActiveGet = false;
        androidx.databinding.ObservableBoolean vmIsCompleted = null;
        androidx.databinding.ObservableBoolean vmIsLoaded = null;
        androidx.databinding.ObservableBoolean vmSendRequestActive = null;
        java.lang.String address = null;
        java.lang.String descriptionCarServiceRecordNull = null;
        com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel vm = mVm;
        int vmIsCompletedBooleanGetBooleanFalseRequestUtilsGetLifestyleBigIconInt1RequestUtilsGetLifestyleBigIconInt0 = 0;
        boolean vmIsLoadedGet = false;
        java.lang.CharSequence vmStatusGet = null;
        int vmIsCompletedBooleanGetBooleanFalseRequestUtilsGetRequestTypeColorInt1RequestUtilsGetRequestTypeColorInt0 = 0;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmGetHistoryListConfig = null;
        boolean notVmIsViewOnlyGet = false;
        com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord vmServiceRecordGet = null;
        boolean vmServiceRecordGetDealerNull = false;
        Dealer vmServiceRecordGetDealer = null;
        int vmServiceRecordGetDealerNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is vm (0x1), isViewOnly (0x2) or a full invalidate (0x80). For example,
            // toggling isViewOnly sets only 0x2, so this block runs but the serviceRecord block
            // (0x85) does not.
            if ((dirtyFlags & 0x83L) != 0) {

                    // read vm.isViewOnly
                    vmIsViewOnly = (vm != null) ? vm.isViewOnly : null;
                    // Registration runs again on every pass, so when the vm changes the listener
                    // moves from the old observable to the new one; a null observable just
                    // unregisters slot 1.
                    updateRegistration(1, vmIsViewOnly);


                    if((dirtyFlags & 0x83L) != 0) {
                        if(vmIsViewOnly != null) {
                            // read vm.isViewOnly.get()
                            vmIsViewOnlyGet = vmIsViewOnly.get();
                        }
                        // read !vm.isViewOnly.get()
                        notVmIsViewOnlyGet = !vmIsViewOnlyGet;
                    }
            }

            // 0x85 is vm, serviceRecord or a full invalidate. Each step of the chain record,
            // dealer, address checks for null, so a missing record or dealer leaves the
            // description and address null.
            if ((dirtyFlags & 0x85L) != 0) {

                    // read vm.serviceRecord
                    vmServiceRecord = (vm != null) ? vm.serviceRecord : null;
                    updateRegistration(2, vmServiceRecord);


                    if((dirtyFlags & 0x85L) != 0) {
                        if(vmServiceRecord != null) {
                            // read vm.serviceRecord.get()
                            vmServiceRecordGet = vmServiceRecord.get();
                        }


                        if((dirtyFlags & 0x85L) != 0) {
                            if(vmServiceRecordGet != null) {
                                // read vm.serviceRecord.get().getDealer()
                                vmServiceRecordGetDealer = vmServiceRecordGet.getDealer();
                                // read vm.serviceRecord.get().getDescription()
                                descriptionCarServiceRecordNull = vmServiceRecordGet.getDescription();
                            }


                            if((dirtyFlags & 0x85L) != 0) {
                                if(vmServiceRecordGetDealer != null) {
                                    // read vm.serviceRecord.get().getDealer().getAddress()
                                    address = vmServiceRecordGetDealer.getAddress();
                                }
                            }

                            // A non-null dealer makes the car property include VISIBLE; a null
                            // dealer, including a null record, makes it GONE.
                            vmServiceRecordGetDealerNull = (vmServiceRecordGetDealer) != (null);
                            if((dirtyFlags & 0x85L) != 0) {
                                if(vmServiceRecordGetDealerNull) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }
                            // read (vm.serviceRecord.get().getDealer()) != (null) ? View.VISIBLE : View.GONE
                            vmServiceRecordGetDealerNullViewVISIBLEViewGONE = ((vmServiceRecordGetDealerNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    }
            }

            // 0x89 covers vm, isCompleted or a full invalidate. A null isCompleted gives false, so
            // RequestUtils still returns the icon and colour for the not-completed state.
            if ((dirtyFlags & 0x89L) != 0) {

                    // read vm.isCompleted
                    vmIsCompleted = (vm != null) ? vm.isCompleted : null;
                    updateRegistration(3, vmIsCompleted);
                    if (vmIsCompleted != null) {
                        // read vm.isCompleted.get()
                        vmIsCompletedGet = vmIsCompleted.get();
                    }
                    // read RequestUtils.getLifestyleBigIcon(vm.isCompleted.get())
                    vmIsCompletedBooleanGetBooleanFalseRequestUtilsGetLifestyleBigIconInt1RequestUtilsGetLifestyleBigIconInt0 = RequestUtils.getLifestyleBigIcon(vmIsCompletedGet);
                    // read RequestUtils.getRequestTypeColor(vm.isCompleted.get())
                    vmIsCompletedBooleanGetBooleanFalseRequestUtilsGetRequestTypeColorInt1RequestUtilsGetRequestTypeColorInt0 = RequestUtils.getRequestTypeColor(vmIsCompletedGet);
            }

            if ((dirtyFlags & 0x81L) != 0) {

                    // The RunnableImpl is created once and reused, with only its target model
                    // replaced. With a null vm the runnable and the list config stay null, and
                    // null is then passed to the enroll click and to the recycler.
                    if (vm != null) {
                        // read vm::sendRequest
                        vmSendRequestJavaLangRunnable = (((mVmSendRequestJavaLangRunnable == null) ? (mVmSendRequestJavaLangRunnable = new RunnableImpl()) : mVmSendRequestJavaLangRunnable).setValue(vm));
                        // read vm.getHistoryListConfig()
                        vmGetHistoryListConfig = vm.getHistoryListConfig();
                    }
            }

            // 0x91 covers vm, status or a full invalidate; a null status field passes null text to
            // the header.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read vm.status
                    vmStatus = (vm != null) ? vm.status : null;
                    updateRegistration(4, vmStatus);
                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGet = vmStatus.get();
                    }
            }

            // 0xa1 covers vm, isLoaded or a full invalidate. The progress bar gets the inverse of
            // isLoaded: when loaded is true the scroll content is shown and the progress bar is
            // given false.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read vm.isLoaded
                    vmIsLoaded = (vm != null) ? vm.isLoaded : null;
                    updateRegistration(5, vmIsLoaded);


                    if((dirtyFlags & 0xa1L) != 0) {
                        if(vmIsLoaded != null) {
                            // read vm.isLoaded.get()
                            vmIsLoadedGet = vmIsLoaded.get();
                        }
                        // read vm.isLoaded.get() ? false : true
                        javaLangBooleanTrueVmIsLoadedGet = ((vmIsLoadedGet) ? (false) : (true));
                    }
            }

            // 0xc1 covers vm, sendRequestActive or a full invalidate; without a value the enroll
            // button is disabled.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read vm.sendRequestActive
                    vmSendRequestActive = (vm != null) ? vm.sendRequestActive : null;
                    updateRegistration(6, vmSendRequestActive);
                    if (vmSendRequestActive != null) {
                        // read vm.sendRequestActive.get()
                        vmSendRequestActiveGet = vmSendRequestActive.get();
                    }
            }
        }
        // Each apply block below tests the same mask as the block that computed its values, so
        // only views whose inputs changed are touched.
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView21.setIcon(vmIsCompletedBooleanGetBooleanFalseRequestUtilsGetLifestyleBigIconInt1RequestUtilsGetLifestyleBigIconInt0);
            this.mboundView21.setTitleColor(vmIsCompletedBooleanGetBooleanFalseRequestUtilsGetRequestTypeColorInt1RequestUtilsGetRequestTypeColorInt0);
        }
        // The header, address and enroll texts come from resources rather than the model, so they
        // are set only on a full invalidate, not when the vm changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.service_lifestyle));
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.address));
            this.mboundView6.setDesc(getRoot().getResources().getString(R.string.enroll_agreement));
            this.mboundView6.setTitle(getRoot().getResources().getString(R.string.send_request));
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifestyleDescription, descriptionCarServiceRecordNull);
            // Visibility is set on the include's root view, so a GONE value hides the whole
            // address row, including its title.
            this.mboundView31.getRoot().setVisibility(vmServiceRecordGetDealerNullViewVISIBLEViewGONE);
            this.mboundView31.setContent(address);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView21.setStatus(vmStatusGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // bindVisibility receives the boolean; how it maps true and false to a visibility is
            // decided in BindingAdapterUtils.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView7, javaLangBooleanTrueVmIsLoadedGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView6.setEnabled(vmSendRequestActiveGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.mboundView5, vmGetHistoryListConfig);
            this.mboundView6.setOnClick(vmSendRequestJavaLangRunnable);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView6.setVisibility(notVmIsViewOnlyGet);
        }
        // The included bindings run after their inputs were set above, so new header, address and
        // enroll values appear in this same pass rather than a later frame.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView6);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * The model that run() forwards to; it is replaced on each pass through setValue.
         */
        private com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding pass no listener at all, instead
            // of one whose run() would dereference null.
            return value == null ? null : this;        }
        @Override
        public void run() {
            // Reached only through a listener handed out by setValue, which is non-null only when
            // value is non-null.
            value.sendRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isViewOnly
        flag 2 (0x4L): vm.serviceRecord
        flag 3 (0x8L): vm.isCompleted
        flag 4 (0x10L): vm.status
        flag 5 (0x20L): vm.isLoaded
        flag 6 (0x40L): vm.sendRequestActive
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.serviceRecord.get().getDealer() != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.serviceRecord.get().getDealer() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
