/*
 * Keeps the spare-parts result screen and its three included layouts in step with a
 * SparePartsViewModel. setVm and the observable callbacks do not touch views. They only OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits, recomputes only the value groups whose bits are set, pushes them to the views
 * and included bindings, then runs the included bindings' own pending work. Five observable slots
 * are tracked: the view model and its isCompleted, status, isLoaded and sendRequestActive fields.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentSparePartsResultBindingImpl extends FragmentSparePartsResultBinding  {

    /**
     * Describes the included layouts for mapBindings: which parent view slot holds which layout
     * and where its child binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots matches the count passed to mapBindings, so every index used below, up to
        // 14, fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 8, which becomes bottomLayout, holds layout_service_enroll, and that
        // child binding goes to slot 12.
        sIncludes.setIncludes(8, 
            new String[] {"layout_service_enroll"},
            new int[] {12},
            new int[] {R.layout.layout_service_enroll});
        sIncludes.setIncludes(2, 
            new String[] {"item_service_car"},
            new int[] {10},
            new int[] {R.layout.item_service_car});
        sIncludes.setIncludes(5, 
            new String[] {"layout_view_only_car_property"},
            new int[] {11},
            new int[] {R.layout.layout_view_only_car_property});
        // Views that have ids but no expressions of their own get slots 13 and 14, read back as
        // serviceTitle and fileAttach.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_title, 13);
        sViewsWithIds.put(R.id.file_attach, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Included bindings are annotated nullable, yet this class dereferences all three without
     * checks, so the layout must always contain them.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView51;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // variables
    private com.ralvadex.dm.lib.databinding.FragmentSparePartsResultBindingImpl.RunnableImpl mVmSendRequestJavaLangRunnable;

    /**
     * mapBindings walks the inflated tree once and returns the views and child bindings as an
     * array indexed by the slots set up above.
     */
    public FragmentSparePartsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSparePartsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields matches slots 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the lookup tags that mapBindings used to find these views, leaving each view's
        // tag free for other use.
        this.bottomLayout.setTag(null);
        this.checkDetails.setTag(null);
        this.lifestyleDescription.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[10];
        // Registering the child binding ties it to this binding, so its lifecycle owner and
        // rebinds follow this one.
        setContainedBinding(this.mboundView21);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding) bindings[12];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceImg.setTag(null);
        // Links this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // Marks everything dirty before the first frame, so the first executeBindings fills every
        // view even if setVm is never called.
        invalidateAll();
    }

    /**
     * Every section of executeBindings tests a mask that includes 0x40, so setting only that bit
     * forces a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x40 already covers every other flag.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        mboundView21.invalidateAll();
        mboundView51.invalidateAll();
        mboundView8.invalidateAll();
        // Only schedules the pass; views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports work pending if this binding or any of the three included bindings still has dirty
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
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
        // Slot 0 listens to the view model's own property changes and drops the listener on any
        // previous view model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 belongs to every group mask used in executeBindings (0x41, 0x61, 0x43,
            // 0x45, 0x49, 0x51), so a new view model refreshes every value derived from it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included bindings so their lifecycle-aware observation follows
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observable slot to its flag. Returning true means something became dirty and the
     * base class should request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel) object, fieldId);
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
    private boolean onChangeVm(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel Vm, int fieldId) {
        // BR._all means an unspecified set of properties changed, so the whole view-model flag is
        // raised.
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
        return false;
    }
    /**
     * The observable fields report changes only as BR._all; any other id is ignored.
     */
    private boolean onChangeVmIsCompleted(androidx.databinding.ObservableBoolean VmIsCompleted, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmStatusGet = null;
        int vmIsCompletedSparePartsBigIcon = 0;
        boolean vmIsLoadedGet = false;
        boolean notVmIsLoadedGet = false;
        com.melvitec.sdk.model.ImageInfo vmServiceRecordUserVehicleImage = null;
        com.melvitec.sdk.model.Model vmServiceRecordUserVehicleModel = null;
        java.lang.String vmServiceRecordUserVehicleModelName = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmHistoryListConfig = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicleState vmServiceRecordUserVehicleUserVehicleState = null;
        int vmServiceRecordUserVehicleBadgeResId = 0;
        java.lang.String vmServiceRecordUserVehicleImageUrl = null;
        boolean notVmIsViewOnly = false;
        java.lang.Integer vmServiceRecordUserVehicleYear = null;
        java.lang.String vmServiceRecordUserVehicleYearString = null;
        androidx.databinding.ObservableBoolean vmIsCompleted = null;
        java.lang.String vmServiceRecordDealerAddress = null;
        java.lang.String vmServiceRecordDesc = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmStatus = null;
        boolean vmIsViewOnly = false;
        androidx.databinding.ObservableBoolean vmIsLoaded = null;
        androidx.databinding.ObservableBoolean vmSendRequestActive = null;
        int vmServiceRecordUserVehicleNotNullViewVISIBLEViewGONE = 0;
        int vmServiceRecordDealerNotNullViewVISIBLEViewGONE = 0;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle vmServiceRecordUserVehicle = null;
        com.melvitec.sdk.model.Dealer vmServiceRecordDealer = null;
        com.ralvadex.dm.lib.features.spareparts.model.SparePartsServiceRecord vmServiceRecord = null;
        com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel vm = mVm;
        com.ralvadex.dm.lib.databinding.FragmentSparePartsResultBindingImpl.RunnableImpl vmSendRequestJavaLangRunnable = null;
        boolean vmSendRequestActiveGet = false;

        // 0x7f is flags 0 to 6 together; without any of them the compute phase is skipped, but the
        // apply phase below still checks its own masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on a new view model or a full rebind (0x41 = 0x40 | 0x1). With vm null,
            // vmIsViewOnly stays false, so the enroll block is still shown but gets a null click
            // runnable.
            if ((dirtyFlags & 0x41L) != 0) {

                if (vm != null) {
                    // read vm.viewOnly
                    vmIsViewOnly = vm.isViewOnly();
                    // reuse the cached click runnable
                    if (mVmSendRequestJavaLangRunnable == null) {
                        // One runnable instance is created lazily and reused across passes, and
                        // only its target view model is swapped.
                        mVmSendRequestJavaLangRunnable = new com.ralvadex.dm.lib.databinding.FragmentSparePartsResultBindingImpl.RunnableImpl();
                    }
                    // setValue returns null when vm is null, which becomes the enroll click
                    // handler.
                    vmSendRequestJavaLangRunnable = mVmSendRequestJavaLangRunnable.setValue(vm);
                    // read vm.historyListConfig
                    vmHistoryListConfig = vm.getHistoryListConfig();
                }
                // read !(vm.viewOnly)
                notVmIsViewOnly = !vmIsViewOnly;
            }
            // A missing serviceRecord leaves the vehicle, dealer and description null, so both
            // sections below are hidden and the description text is cleared.
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.serviceRecord
                    vmServiceRecord = vm.getServiceRecord();
                }
                if (vmServiceRecord != null) {
                    vmServiceRecordUserVehicle = vmServiceRecord.getUserVehicle();
                    vmServiceRecordDealer = vmServiceRecord.getDealer();
                    vmServiceRecordDesc = vmServiceRecord.getDesc();
                }
                boolean vmServiceRecordUserVehicleNotNull = vmServiceRecordUserVehicle != null;
                boolean vmServiceRecordDealerNotNull = vmServiceRecordDealer != null;
                // Records on the local copy which branch was taken, following the mapping at the
                // end of the class: 0x100 or 0x80 for the vehicle, 0x400 or 0x200 for the dealer.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vmServiceRecordUserVehicleNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vmServiceRecordDealerNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (vmServiceRecordUserVehicle != null) {
                    vmServiceRecordUserVehicleUserVehicleState = vmServiceRecordUserVehicle.getUserVehicleState();
                    vmServiceRecordUserVehicleModel = vmServiceRecordUserVehicle.getModel();
                    vmServiceRecordUserVehicleYear = vmServiceRecordUserVehicle.getYear();
                    vmServiceRecordUserVehicleImage = vmServiceRecordUserVehicle.getImage();
                }
                if (vmServiceRecordDealer != null) {
                    // read vm.serviceRecord.dealer.address
                    vmServiceRecordDealerAddress = vmServiceRecordDealer.getAddress();
                }
                // The vehicle and dealer blocks are shown only when their objects exist and are
                // otherwise removed from layout with GONE.
                vmServiceRecordUserVehicleNotNullViewVISIBLEViewGONE = ((vmServiceRecordUserVehicleNotNull) ? (View.VISIBLE) : (View.GONE));
                vmServiceRecordDealerNotNullViewVISIBLEViewGONE = ((vmServiceRecordDealerNotNull) ? (View.VISIBLE) : (View.GONE));
                // safeUnbox turns a null year into 0, so a vehicle without a year is shown with
                // the subtitle "0".
                int vmServiceRecordUserVehicleYearUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmServiceRecordUserVehicleYear);
                // A missing vehicle state gives badge resource 0.
                vmServiceRecordUserVehicleBadgeResId = vmServiceRecordUserVehicleUserVehicleState != null ? vmServiceRecordUserVehicleUserVehicleState.getBadgeResId() : 0;
                if (vmServiceRecordUserVehicleModel != null) {
                    vmServiceRecordUserVehicleModelName = vmServiceRecordUserVehicleModel.getName();
                }
                if (vmServiceRecordUserVehicleImage != null) {
                    vmServiceRecordUserVehicleImageUrl = vmServiceRecordUserVehicleImage.getUrl();
                }
                vmServiceRecordUserVehicleYearString = java.lang.String.valueOf(vmServiceRecordUserVehicleYearUnboxed);
            }
            // The listener in slot 1 is re-registered on every pass of this group, so it always
            // follows the current view model's field, or is dropped when that field is null.
            if ((dirtyFlags & 0x43L) != 0) {

                if (vm != null) {
                    // read vm.isCompleted
                    vmIsCompleted = vm.isCompleted;
                }
                updateRegistration(1, vmIsCompleted);
                // A missing isCompleted observable counts as false when the icon is chosen.
                vmIsCompletedSparePartsBigIcon = com.ralvadex.dm.lib.features.services.RequestUtils.getSparePartsBigIcon(vmIsCompleted != null ? vmIsCompleted.get() : false);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                // Slot 2 follows the current status field; a null field or value leaves the
                // checkDetails text null.
                updateRegistration(2, vmStatus);
                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
            }
            // isLoaded drives two opposite values, so that the content and the progress bar swap
            // visibility; a missing observable counts as not loaded.
            if ((dirtyFlags & 0x49L) != 0) {

                if (vm != null) {
                    // read vm.isLoaded
                    vmIsLoaded = vm.getIsLoaded();
                }
                updateRegistration(3, vmIsLoaded);
                if (vmIsLoaded != null) {
                    // read vm.isLoaded.get()
                    vmIsLoadedGet = vmIsLoaded.get();
                }
                // read !(vm.isLoaded.get())
                notVmIsLoadedGet = !vmIsLoadedGet;
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.sendRequestActive
                    vmSendRequestActive = vm.getSendRequestActive();
                }
                // Slot 4 follows sendRequestActive; when it is missing, the enroll block is bound
                // as disabled.
                updateRegistration(4, vmSendRequestActive);
                if (vmSendRequestActive != null) {
                    // read vm.sendRequestActive.get()
                    vmSendRequestActiveGet = vmSendRequestActive.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // The apply phase reuses the compute masks, so each view is touched only when its
            // inputs were recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDetails, vmStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifestyleDescription, vmServiceRecordDesc);
            // The visibility and the four item values are set together, so a hidden vehicle block
            // also gets cleared values.
            this.mboundView21.getRoot().setVisibility(vmServiceRecordUserVehicleNotNullViewVISIBLEViewGONE);
            this.mboundView21.setUrl(vmServiceRecordUserVehicleImageUrl);
            this.mboundView21.setTitle(vmServiceRecordUserVehicleModelName);
            this.mboundView21.setSubtitle(vmServiceRecordUserVehicleYearString);
            this.mboundView21.setBadge(vmServiceRecordUserVehicleBadgeResId);
            this.mboundView51.getRoot().setVisibility(vmServiceRecordDealerNotNullViewVISIBLEViewGONE);
            this.mboundView51.setContent(vmServiceRecordDealerAddress);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView9, notVmIsLoadedGet);
        }
        // These labels come from resources and not from the view model, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView51.setTitle(getRoot().getResources().getString(R.string.address));
            this.mboundView8.setDesc(getRoot().getResources().getString(R.string.enroll_agreement));
            this.mboundView8.setTitle(getRoot().getResources().getString(R.string.send_request));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.mboundView7, vmHistoryListConfig);
            // Click handler, visibility and list config all depend only on the view model
            // reference, hence the shared 0x41 mask.
            this.mboundView8.setOnClick(vmSendRequestJavaLangRunnable);
            this.mboundView8.setVisibility(notVmIsViewOnly);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView8.setEnabled(vmSendRequestActiveGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Sets the service image to the resource id chosen in the 0x43 group.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindSrcCompat(this.serviceImg, vmIsCompletedSparePartsBigIcon);
        }
        // Runs the included bindings now, so the values just set on them reach their views in this
        // same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView8);
    }
    // callback impls
    public static class RunnableImpl implements Runnable {
        /**
         * The view model that run() forwards to. It is set before the runnable is handed to the
         * enroll block, and setValue hands out this instance only for a non-null view model.
         */
        private com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value) {
            this.value = value;
            return value == null? null: this;
        }
        @Override
        public void run() {
            // Sends the request through the view model that was current when this runnable was
            // last bound.
            value.sendRequest();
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
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): vm.serviceRecord.userVehicle == null
        flag 8 (0x100L): vm.serviceRecord.userVehicle != null
        flag 9 (0x200L): vm.serviceRecord.dealer == null
        flag 10 (0x400L): vm.serviceRecord.dealer != null
    flag mapping end*/
}
