/*
 * Connects a TestDriveServiceViewModel to the test drive enrollment screen, which has a header, a
 * car card, two read-only property rows, a history list, a loading spinner and an enroll bar.
 * Change callbacks from the view model and its observables set bits in mDirtyFlags, as listed in
 * the flag mapping at the bottom. executeBindings later takes those bits, re-reads only the values
 * whose bits are set and pushes them into the views. Included layouts keep their own bindings, so
 * invalidation, the pending check, the lifecycle owner and each binding pass are passed on to all
 * five of them after this class handles its own views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.services.RequestUtils;
import com.ralvadex.dm.lib.features.testdrive.model.TestDriveRegistrationRecord;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

public class FragmentTestdriveEnrollBindingImpl extends com.ralvadex.dm.lib.databinding.FragmentTestdriveEnrollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 14 binding slots. Each setIncludes call names the host view's slot, the
        // included layout names and the slots their child bindings will fill; for example, the
        // enroll layout is included inside view slot 7 and its binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7, 
            new String[] {"layout_service_enroll"},
            new int[] {13},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_service_enroll});
        // Slot 2 hosts two includes, the request header in slot 9 and the car item in slot 10;
        // these become mboundView21 and mboundView22.
        sIncludes.setIncludes(2, 
            new String[] {"layout_service_request_header", "item_service_car"},
            new int[] {9, 10},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_service_request_header,
                com.ralvadex.dm.lib.R.layout.item_service_car});
        // The same property-row layout is included twice under slot 4, giving two separate
        // bindings in slots 11 and 12, later titled as the address row and the date-and-time row.
        sIncludes.setIncludes(4, 
            new String[] {"layout_view_only_car_property", "layout_view_only_car_property"},
            new int[] {11, 12},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_view_only_car_property,
                com.ralvadex.dm.lib.R.layout.layout_view_only_car_property});
        // Only one view is located by resource id instead of by binding tag; it is stored in slot
        // 8 and handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.test_drive_dealer_container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding mboundView21;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView41;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView42;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding mboundView7;
    // listeners
    private RunnableImpl mVmEnrollJavaLangRunnable;

    public FragmentTestdriveEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-entry array using the include
        // and id tables above; the private constructor then only casts entries out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTestdriveEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can watch, matching localFieldId
        // cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding) bindings[9];
        // setContainedBinding attaches the child binding to this one so its rebinds are driven
        // from this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[12];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding) bindings[13];
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 is part of every mask tested in executeBindings, so a full
                // invalidation reruns every block, including the constant-text block gated on 0x80
                // alone.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so they are invalidated as well; otherwise
        // their next pass could skip values.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; any nonzero value means a pass is pending whatever
            // the children report.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists in this layout; any other id returns false so the caller can
        // tell the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel Vm) {
        // Registering the view model itself in slot 0 sends its property-change notifications to
        // onChangeVm; passing a different or null model replaces the previous registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every vm-dependent mask, so swapping the model recomputes every value
            // derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules a pass instead of binding at once, so several setter calls before the next
        // frame fold into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so any lifecycle-aware data it observes follows the same
        // lifecycle as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSendRequestActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel Vm, int fieldId) {
        // BR._all means any property may have changed, so the broad vm bit is set. Specific
        // properties set narrower bits: a time change sets only 0x40, so just the 0xc1 blocks
        // rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serviceRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other view model properties are not used by this layout, so their changes cause no
        // rebind.
        return false;
    }
    private boolean onChangeVmIsCompleted(androidx.databinding.ObservableBoolean VmIsCompleted, int fieldId) {
        // Each observable wrapper is handled only for BR._all, and each handler sets its one bit
        // from the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.CharSequence> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendRequestActive(androidx.databinding.ObservableBoolean VmSendRequestActive, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. When vm is null they keep these defaults and the views
        // are updated with them; for example, the time row then gets visibility 8 and is hidden.
        java.lang.String vmServiceRecordDealerAddress = null;
        boolean vmIsLoadedGet = false;
        boolean vmIsNotLoaded = false;
        java.lang.String vmServiceRecordCatalogVehicleThumbnailUrl = null;
        java.lang.CharSequence vmStatusGet = null;
        java.lang.CharSequence vmTime = null;
        int vmTimeVisibility = 0;
        int testDriveBigIcon = 0;
        java.lang.String vmServiceRecordCatalogVehicleName = null;
        int vmServiceRecordDealerVisibility = 0;
        int vmServiceRecordCatalogVehicleVisibility = 0;
        int requestTypeColor = 0;
        boolean vmSendRequestActive = false;
        ListConfig vmHistoryListConfig = null;
        boolean vmIsNotViewOnly = false;
        TestDriveServiceViewModel vm = mVm;
        // The cached RunnableImpl is reused across passes and pointed at the current model; for a
        // null model setValue yields null, so the enroll bar gets no click handler.
        RunnableImpl vmEnrollJavaLangRunnable = null;

        // 0xff covers flags 0 to 7; if none is set, no value is recomputed, yet the child bindings
        // are still flushed at the end.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x81 is vm or full invalidation, so the view-only flag, the enroll handler and the
            // list config are re-read only when the model itself is replaced or fully invalidated,
            // not when one of its observables fires.
            if ((dirtyFlags & 0x81L) != 0) {

                    boolean vmIsViewOnly = false;
                    if (vm != null) {
                        // read vm.viewOnly
                        vmIsViewOnly = vm.isViewOnly();
                        // read vm::enroll
                        vmEnrollJavaLangRunnable = (((mVmEnrollJavaLangRunnable == null) ? (mVmEnrollJavaLangRunnable = new RunnableImpl()) : mVmEnrollJavaLangRunnable).setValue(vm));
                        // read vm.historyListConfig
                        vmHistoryListConfig = vm.getHistoryListConfig();
                    }
                    // With no view model vmIsViewOnly stays false, so the enroll bar is given true
                    // for its visibility.
                    vmIsNotViewOnly = !vmIsViewOnly;
            }

            // 0xc1 is vm, vm.time or full invalidation; a non-null time gives visibility 0 and
            // null gives 8.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }

                    // read (vm.time) != (null)
                    boolean vmTimeJavaLangObjectNull = (vmTime) != (null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(vmTimeJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read (vm.time) != (null) ? View.VISIBLE : View.GONE
                    vmTimeVisibility = ((vmTimeJavaLangObjectNull) ? (0) : (8));
            }

            // 0xa1 is vm, vm.serviceRecord or full invalidation. Each link of serviceRecord,
            // dealer or catalogVehicle, then address, thumbnail or name is null-checked, so a
            // missing link leaves later values null and hides the matching row instead of
            // throwing.
            if ((dirtyFlags & 0xa1L) != 0) {

                    TestDriveRegistrationRecord vmServiceRecord = null;
                    if (vm != null) {
                        // read vm.serviceRecord
                        vmServiceRecord = vm.getServiceRecord();
                    }

                    Dealer vmServiceRecordDealer = null;
                    CatalogVehicle vmServiceRecordCatalogVehicle = null;
                    if (vmServiceRecord != null) {
                        // read vm.serviceRecord.dealer
                        vmServiceRecordDealer = vmServiceRecord.getDealer();
                        // read vm.serviceRecord.catalogVehicle
                        vmServiceRecordCatalogVehicle = vmServiceRecord.getCatalogVehicle();
                    }

                    if (vmServiceRecordDealer != null) {
                        // read vm.serviceRecord.dealer.address
                        vmServiceRecordDealerAddress = vmServiceRecordDealer.getAddress();
                    }

                    // read (vm.serviceRecord.dealer) != (null)
                    boolean vmServiceRecordDealerJavaLangObjectNull = (vmServiceRecordDealer) != (null);
                    // read (vm.serviceRecord.catalogVehicle) != (null)
                    boolean vmServiceRecordCatalogVehicleJavaLangObjectNull = (vmServiceRecordCatalogVehicle) != (null);


                    if((dirtyFlags & 0xa1L) != 0) {
                        if(vmServiceRecordDealerJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(vmServiceRecordCatalogVehicleJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    ImageInfo vmServiceRecordCatalogVehicleThumbnail = null;
                    if (vmServiceRecordCatalogVehicle != null) {
                        // read vm.serviceRecord.catalogVehicle.thumbnail
                        vmServiceRecordCatalogVehicleThumbnail = vmServiceRecordCatalogVehicle.getThumbnail();
                        // read vm.serviceRecord.catalogVehicle.name
                        vmServiceRecordCatalogVehicleName = vmServiceRecordCatalogVehicle.getName();
                    }

                    // read (vm.serviceRecord.dealer) != (null) ? View.VISIBLE : View.GONE
                    vmServiceRecordDealerVisibility = ((vmServiceRecordDealerJavaLangObjectNull) ? (0) : (8));
                    // read (vm.serviceRecord.catalogVehicle) != (null) ? View.VISIBLE : View.GONE
                    vmServiceRecordCatalogVehicleVisibility = ((vmServiceRecordCatalogVehicleJavaLangObjectNull) ? (0) : (8));

                    // A vehicle without a thumbnail leaves the url null while the card stays
                    // visible, because the card's visibility depends only on the vehicle being
                    // present.
                    if (vmServiceRecordCatalogVehicleThumbnail != null) {
                        // read vm.serviceRecord.catalogVehicle.thumbnail.url
                        vmServiceRecordCatalogVehicleThumbnailUrl = vmServiceRecordCatalogVehicleThumbnail.getUrl();
                    }
            }

            // 0x83 is vm, vm.isCompleted or full invalidation. Registering slot 1 on every run
            // moves the listener to whichever ObservableBoolean the current model holds, or drops
            // it for null.
            if ((dirtyFlags & 0x83L) != 0) {

                    ObservableBoolean vmIsCompleted = null;
                    if (vm != null) {
                        // read vm.isCompleted
                        vmIsCompleted = vm.isCompleted;
                    }
                    updateRegistration(1, vmIsCompleted);

                    boolean vmIsCompletedGet = false;
                    if (vmIsCompleted != null) {
                        // read vm.isCompleted.get()
                        vmIsCompletedGet = vmIsCompleted.get();
                    }
                    // read RequestUtils.getRequestTypeColor(vm.isCompleted.get())
                    requestTypeColor = RequestUtils.getRequestTypeColor(vmIsCompletedGet);
                    // read RequestUtils.getTestDriveBigIcon(vm.isCompleted.get())
                    testDriveBigIcon = RequestUtils.getTestDriveBigIcon(vmIsCompletedGet);
            }

            if ((dirtyFlags & 0x85L) != 0) {

                        ObservableField<java.lang.CharSequence> vmStatus = null;
                        if (vm != null) {
                            // read vm.status
                            vmStatus = vm.getStatus();
                        }
                    // Example: when only status changes, onChangeVmStatus sets 0x4, so dirtyFlags
                    // is 0x4 here; only this block and the setStatus apply block match 0x85, and
                    // every other view is left untouched.
                    updateRegistration(2, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGet = vmStatus.get();
                    }
            }

            if ((dirtyFlags & 0x89L) != 0) {

                        ObservableBoolean vmIsLoaded = null;
                    if (vm != null) {
                        // read vm.isLoaded
                        vmIsLoaded = vm.getIsLoaded();
                    }
                    updateRegistration(3, vmIsLoaded);


                    if (vmIsLoaded != null) {
                        // read vm.isLoaded.get()
                        vmIsLoadedGet = vmIsLoaded.get();
                    }
                    // With no model or no isLoaded observable the screen counts as not loaded, so
                    // the scroll view receives false and the progress bar true.
                    vmIsNotLoaded = !vmIsLoadedGet;
            }

            if ((dirtyFlags & 0x91L) != 0) {

                        ObservableBoolean vmSendRequestActive1 = null;
                    if (vm != null) {
                        // read vm.sendRequestActive
                        vmSendRequestActive1 = vm.getSendRequestActive();
                    }
                    // A missing sendRequestActive leaves the value false, and that false is passed
                    // to setEnabled on the enroll bar.
                    updateRegistration(4, vmSendRequestActive1);

                    if (vmSendRequestActive1 != null) {
                        // read vm.sendRequestActive.get()
                        vmSendRequestActive = vmSendRequestActive1.get();
                    }
            }

        // batch finished
        }
        // The scroll content and the progress bar always receive opposite booleans from the same
        // isLoaded read.
        if ((dirtyFlags & 0x89L) != 0) {

            BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoadedGet);
            BindingAdapterUtils.bindVisibility(this.mboundView6, vmIsNotLoaded);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView21.setIcon(testDriveBigIcon);
            this.mboundView21.setTitleColor(requestTypeColor);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView21.setStatus(vmStatusGet);
        }
        // These texts depend on no variable, so they are set only when bit 0x80 is present, that
        // is on creation or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView21.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.test_drive_title));
            this.mboundView22.setSubtitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.empty));
            this.mboundView41.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.address));
            this.mboundView42.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.date_and_time));
            this.mboundView7.setDesc(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.enroll_agreement));
            this.mboundView7.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.enroll));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Visibility is set on the child binding's root, so hiding the car card or the address
            // row hides the whole included layout.
            this.mboundView22.getRoot().setVisibility(vmServiceRecordCatalogVehicleVisibility);
            this.mboundView22.setUrl(vmServiceRecordCatalogVehicleThumbnailUrl);
            this.mboundView22.setTitle(vmServiceRecordCatalogVehicleName);
            this.mboundView41.getRoot().setVisibility(vmServiceRecordDealerVisibility);
            this.mboundView41.setContent(vmServiceRecordDealerAddress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView42.getRoot().setVisibility(vmTimeVisibility);
            this.mboundView42.setContent(vmTime);
        }
        // The list config, the click handler and the enroll bar's visibility share the 0x81 mask
        // with the block that computed them, so stale defaults are never applied.
        if ((dirtyFlags & 0x81L) != 0) {

            BindingAdapterUtils.configRecyclerView(this.mboundView5, vmHistoryListConfig);
            this.mboundView7.setOnClick(vmEnrollJavaLangRunnable);
            this.mboundView7.setVisibility(vmIsNotViewOnly);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView7.setEnabled(vmSendRequestActive);
        }
        // Child bindings are run now so the values just handed to them reach their views in this
        // same pass instead of waiting for their own schedule.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView7);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a runnable whose run would dereference a null
            // value from ever reaching the enroll bar.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.enroll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isCompleted
        flag 2 (0x4L): vm.status
        flag 3 (0x8L): vm.isLoaded
        flag 4 (0x10L): vm.sendRequestActive
        flag 5 (0x20L): vm.serviceRecord
        flag 6 (0x40L): vm.time
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.serviceRecord.dealer == null
        flag 9 (0x200L): vm.serviceRecord.dealer != null
        flag 10 (0x400L): vm.time == null
        flag 11 (0x800L): vm.time != null
        flag 12 (0x1000L): vm.serviceRecord.catalogVehicle == null
        flag 13 (0x2000L): vm.serviceRecord.catalogVehicle != null
    flag mapping end*/
}
