/*
 * Binds an insurance request details screen to its view model. It tracks the view model and six of
 * its observable fields in one bit mask, plus a seventh bit for a full refresh. Change callbacks
 * and setVm set bits under the object's lock and request a rebind. executeBindings then snapshots
 * and clears the mask, re-registers listeners on the current observables, and recomputes only the
 * texts and visibilities whose bits are dirty. It pushes those values into the root views and six
 * included layout bindings, then flushes the included bindings.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.InsuranceType;
import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.services.RequestUtils;

public class FragmentInsuranceInfoBindingImpl extends FragmentInsuranceInfoBinding  {

    /**
     * Describes which of the 21 binding slots are filled by included layouts. Each call names the
     * slot of the parent container, the included layout names, the slots their bindings take and
     * their layout resources. For example, the container in slot 5 receives two property rows in
     * slots 14 and 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(4, 
            new String[] {"layout_view_only_car_property"},
            new int[] {13},
            new int[] {R.layout.layout_view_only_car_property});
        sIncludes.setIncludes(5, 
            new String[] {"layout_view_only_car_property", "layout_view_only_car_property"},
            new int[] {14, 15},
            new int[] {R.layout.layout_view_only_car_property, R.layout.layout_view_only_car_property});
        sIncludes.setIncludes(8, 
            new String[] {"layout_service_enroll"},
            new int[] {16},
            new int[] {R.layout.layout_service_enroll});
        sIncludes.setIncludes(3, 
            new String[] {"layout_service_request_header", "item_service_car"},
            new int[] {11, 12},
            new int[] {R.layout.layout_service_request_header, R.layout.item_service_car});
        // Views that have no bound expressions but are still needed by id. Their slots, 10 and 17
        // to 20, feed the view fields passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.repair_dealer_container, 10);
        sViewsWithIds.put(R.id.dealer_title, 17);
        sViewsWithIds.put(R.id.details_title, 18);
        sViewsWithIds.put(R.id.attachment_container, 19);
        sViewsWithIds.put(R.id.file_attach, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding mboundView31;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding mboundView8;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding mboundView32;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView41;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView51;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView52;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    /**
     * Click handler reused across rebinds. It is created on the first bind that has a non-null
     * view model and is afterwards only retargeted.
     */
    private RunnableImpl mSendRequestRunnable;
    /**
     * Pending-change bit mask: 0x1 is the view model, 0x2 view-only, 0x4 service record, 0x8
     * completed, 0x10 status, 0x20 loaded, 0x40 send-active, and 0x80 a full refresh including
     * static texts. It is guarded by this object's lock. The constructor's call to invalidateAll
     * replaces the initial all-ones value with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Routes a change callback by the slot number given to updateRegistration: slot 0 is the view
     * model and slots 1 to 6 are its observable fields. Returning true asks the framework to
     * schedule a rebind; an unknown slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsViewOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmServiceRecord((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord>) object, fieldId);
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
    /**
     * Each of these handlers reacts only to a whole-object change (BR._all) by setting its own
     * dirty bit. Any specific property id is ignored and returns false, so no rebind follows from
     * it.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel Vm, int fieldId) {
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
    private boolean onChangeVmServiceRecord(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord> VmServiceRecord, int fieldId) {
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

    /**
     * Entry point used when inflating or binding the layout. mapBindings walks the view tree once
     * and fills a 21-slot array from the include and id tables, which the private constructor then
     * unpacks.
     */
    public FragmentInsuranceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots dispatched in onFieldChange. The casts
        // pick the id-only views and the bottom container out of their slots.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[17]
            , (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[18]
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[20]
            , (android.view.View) bindings[10]
            );
        // The tags on bound views are only needed while mapBindings locates them, so each tag is
        // cleared once its view is stored in a field.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding) bindings[11];
        // Registers the included binding as a child of this one, so it is bound together with this
        // binding.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[12];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[13];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[14];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[15];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding) bindings[16];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind applies both the static titles and the
        // view-model data.
        invalidateAll();
    }

    /**
     * Resets the mask to only 0x80, which overlaps every mask tested in executeBindings, so a full
     * refresh recomputes every block. Each included binding is invalidated as well before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the six included
     * bindings still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the vm variable is accepted. Any other id leaves nothing set, and the false return
     * tells the caller so.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 listener from the previous view model to the new one, or drops it for null,
     * before storing the new one. Bit 0x1 is part of every view-model mask, so the next bind
     * re-reads all of its fields and re-registers their listeners.
     */
    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to every included binding so their own observables follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Snapshots the mask and clears it under the lock, so changes arriving during the bind set
     * fresh bits for the next pass. Each block below runs only when its mask overlaps the
     * snapshot. A mask is 0x80 plus 0x1 plus one observable's bit, so a change to that observable,
     * a new view model or a full refresh each recompute the block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceRequestDetailsViewModel vm = mVm;
        boolean enrollVisible = false;
        String monthsText = null;
        Integer vehicleYear = null;
        boolean hasVehicleYear = false;
        int monthsVisibility = 0;
        int vehicleVisibility = 0;
        int dealerVisibility = 0;
        int typeVisibility = 0;
        int badgeResId = 0;
        String modelName = null;
        String imageUrl = null;
        String dealerAddress = null;
        String typeName = null;
        int insuranceIcon = 0;
        int requestTypeColor = 0;
        RunnableImpl sendRequestRunnable = null;
        ListConfig historyListConfig = null;
        CharSequence status = null;
        boolean isLoaded = false;
        boolean isLoading = false;
        boolean sendRequestActive = false;
        String vehicleSubtitle = null;

        // 0xff covers every tracked bit. When nothing is dirty, the derived locals keep their
        // defaults and none of the guarded view updates below run, though the included bindings
        // are still flushed.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableBoolean vmIsViewOnly = null;
                if (vm != null) {
                    vmIsViewOnly = vm.isViewOnly;
                }
                // Re-registering slot 1 moves the listener to the current view model's flag, or
                // drops it when the view model is null. A null flag leaves the enroll block
                // visible.
                updateRegistration(1, vmIsViewOnly);
                // enroll block is shown unless the request is view-only
                enrollVisible = vmIsViewOnly == null || !vmIsViewOnly.get();
            }
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<InsuranceServiceRecord> vmServiceRecord = null;
                if (vm != null) {
                    vmServiceRecord = vm.serviceRecord;
                }
                // The record is null when the view model or field is missing or the field is
                // empty. Every derived value then falls back to null or 0, and each section below
                // is hidden.
                updateRegistration(2, vmServiceRecord);
                InsuranceServiceRecord record = null;
                if (vmServiceRecord != null) {
                    record = vmServiceRecord.get();
                }
                Integer months = null;
                UserVehicle userVehicle = null;
                Dealer dealer = null;
                InsuranceType type = null;
                if (record != null) {
                    months = record.getMonths();
                    userVehicle = record.getUserVehicle();
                    dealer = record.getDealer();
                    type = record.getType();
                }
                // The months text is formatted even when months is null. The due-period row is
                // hidden in that case, so only a set value is ever shown.
                monthsText = getRoot().getResources().getString(R.string.several_month, months);
                boolean hasMonths = months != null;
                boolean hasUserVehicle = userVehicle != null;
                boolean hasDealer = dealer != null;
                boolean hasType = type != null;
                // These bits above 0x80 exist only in the local copy and record which branch each
                // condition took. Only 0x2000, meaning the year is present, is read back, to
                // decide whether the year text is built.
                if((dirtyFlags & 0x85L) != 0) {
                    if(hasMonths) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(hasUserVehicle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(hasDealer) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(hasType) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                UserVehicleState userVehicleState = null;
                Model model = null;
                ImageInfo image = null;
                if (userVehicle != null) {
                    userVehicleState = userVehicle.getUserVehicleState();
                    model = userVehicle.getModel();
                    vehicleYear = userVehicle.getYear();
                    image = userVehicle.getImage();
                }
                // The dealer address and type name stay null when their object is missing, and
                // their rows are hidden by the matching visibilities.
                dealerAddress = dealer != null ? dealer.getAddress() : null;
                typeName = type != null ? type.getName() : null;
                monthsVisibility = hasMonths ? View.VISIBLE : View.GONE;
                vehicleVisibility = hasUserVehicle ? View.VISIBLE : View.GONE;
                dealerVisibility = hasDealer ? View.VISIBLE : View.GONE;
                typeVisibility = hasType ? View.VISIBLE : View.GONE;
                hasVehicleYear = vehicleYear != null;
                if((dirtyFlags & 0x85L) != 0) {
                    if(hasVehicleYear) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A missing vehicle state yields 0 as the badge resource.
                badgeResId = userVehicleState != null ? userVehicleState.getBadgeResId() : 0;
                modelName = model != null ? model.getName() : null;
                imageUrl = image != null ? image.getUrl() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableBoolean vmIsCompleted = null;
                if (vm != null) {
                    vmIsCompleted = vm.isCompleted;
                }
                updateRegistration(3, vmIsCompleted);
                boolean isCompleted = false;
                if (vmIsCompleted != null) {
                    isCompleted = vmIsCompleted.get();
                }
                // Both the header icon and the title colour depend only on the completion flag.
                // The flag reads as false when the view model or the flag is missing.
                insuranceIcon = RequestUtils.getInsuranceBigIcon(isCompleted);
                requestTypeColor = RequestUtils.getRequestTypeColor(isCompleted);
            }
            // With a null view model this block is skipped. The click handler and list config then
            // stay null and are pushed as null below, replacing the previous ones.
            if ((dirtyFlags & 0x81L) != 0 && vm != null) {
                if (mSendRequestRunnable == null) {
                    mSendRequestRunnable = new RunnableImpl();
                }
                // setValue retargets the shared runnable at the current view model and returns
                // that same instance.
                sendRequestRunnable = mSendRequestRunnable.setValue(vm);
                historyListConfig = vm.getHistoryListConfig();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField<CharSequence> vmStatus = null;
                if (vm != null) {
                    vmStatus = vm.status;
                }
                updateRegistration(4, vmStatus);
                if (vmStatus != null) {
                    status = vmStatus.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableBoolean vmIsLoaded = null;
                if (vm != null) {
                    vmIsLoaded = vm.isLoaded;
                }
                updateRegistration(5, vmIsLoaded);
                if (vmIsLoaded != null) {
                    isLoaded = vmIsLoaded.get();
                }
                // Loading is simply the inverse of loaded, so with no view model the spinner shows
                // and the scroll content is hidden.
                isLoading = !isLoaded;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean vmSendRequestActive = null;
                if (vm != null) {
                    vmSendRequestActive = vm.sendRequestActive;
                }
                updateRegistration(6, vmSendRequestActive);
                if (vmSendRequestActive != null) {
                    sendRequestActive = vmSendRequestActive.get();
                }
            }
        }
        // The year text is only built when bit 0x2000 marked the year as present; safeUnbox turns
        // the Integer into an int. For example, a year of 2019 gives the text 2019.
        String vehicleYearText = (dirtyFlags & 0x2000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(vehicleYear)) : null;
        if ((dirtyFlags & 0x85L) != 0) {
            // Without a year, the subtitle falls back to the R.string.empty resource.
            vehicleSubtitle = hasVehicleYear ? vehicleYearText : getRoot().getResources().getString(R.string.empty);
        }
        // The scroll content and the progress bar in slot 9 swap visibility on the loaded flag.
        if ((dirtyFlags & 0xa1L) != 0) {
            BindingAdapterUtils.bindVisibility(this.mboundView1, isLoaded);
            BindingAdapterUtils.bindVisibility(this.mboundView9, isLoading);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView31.setIcon(insuranceIcon);
            this.mboundView31.setTitleColor(requestTypeColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView31.setStatus(status);
        }
        // Static titles and labels come from resources and are set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.service_insurance));
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.address));
            this.mboundView51.setTitle(getRoot().getResources().getString(R.string.due_period));
            this.mboundView52.setTitle(getRoot().getResources().getString(R.string.type_of_insurance));
            this.mboundView8.setDesc(getRoot().getResources().getString(R.string.enroll_agreement));
            this.mboundView8.setTitle(getRoot().getResources().getString(R.string.send_request));
        }
        // Each section's visibility and content are set together from the same record pass. The
        // plain view in slot 6 shares the due-period row's visibility.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView32.getRoot().setVisibility(vehicleVisibility);
            this.mboundView32.setUrl(imageUrl);
            this.mboundView32.setTitle(modelName);
            this.mboundView32.setSubtitle(vehicleSubtitle);
            this.mboundView32.setBadge(badgeResId);
            this.mboundView41.getRoot().setVisibility(dealerVisibility);
            this.mboundView41.setContent(dealerAddress);
            this.mboundView51.getRoot().setVisibility(monthsVisibility);
            this.mboundView51.setContent(monthsText);
            this.mboundView52.getRoot().setVisibility(typeVisibility);
            this.mboundView52.setContent(typeName);
            this.mboundView6.setVisibility(monthsVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            BindingAdapterUtils.configRecyclerView(this.mboundView7, historyListConfig);
            this.mboundView8.setOnClick(sendRequestRunnable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView8.setEnabled(sendRequestActive);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.mboundView8.setVisibility(enrollVisible);
        }
        // Included bindings are flushed last, so the values set on them above appear in this same
        // pass rather than waiting for their own scheduled rebind.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView8);
    }

    /**
     * Adapts the view model's sendRequest call to a Runnable for the enroll block's click handler.
     */
    public static class RunnableImpl implements Runnable {
        private com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value;
        /**
         * Returns null for a null view model so the click handler is cleared; otherwise it returns
         * this same instance.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.sendRequest();
        }
    }
}
