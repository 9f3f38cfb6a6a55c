/*
 * Binds the views of a fragment layout, and six bindings of layouts included inside it, to one
 * view model variable, vm. Calling setVm, or a change reported by an observed object, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits and reads
 * only the view-model values that the set bits cover. It pushes those values to the views and to
 * the included bindings, then flushes the included bindings. invalidateAll sets a full-refresh bit
 * that every section tests. mDirtyFlags is read and written only under synchronized(this), so
 * notifications from other threads and the binding pass do not lose bits.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentRepairEnrollBindingImpl extends FragmentRepairEnrollBinding {

    /**
     * Describes which sub-layouts are included under which container. Each entry gives the
     * container's index in the bindings array, the layout names, the slots that receive the
     * included bindings, and the layout resources, in matching order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry no binding expressions but must
     * still be found by id. Slots 16, 23 and 24 are handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sizes the include table for 25 slots, the same count that mapBindings fills in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Container slot 2 holds two includes: the header binding goes to slot 17 and the car item
        // binding to slot 18. Their positions in the three arrays must line up.
        sIncludes.setIncludes(2, 
            new String[] {"layout_service_request_header", "item_service_car"},
            new int[] {17, 18},
            new int[] {R.layout.layout_service_request_header, R.layout.item_service_car});
        sIncludes.setIncludes(14, 
            new String[] {"layout_service_enroll"},
            new int[] {22},
            new int[] {R.layout.layout_service_enroll});
        // The same view-only property layout is included under three containers, 4, 6 and 5. Each
        // copy gets its own slot: 20, 21 and 19. The fields pair up as mboundView41 with slot 20,
        // mboundView61 with slot 21 and mboundView51 with slot 19.
        sIncludes.setIncludes(4, 
            new String[] {"layout_view_only_car_property"},
            new int[] {20},
            new int[] {R.layout.layout_view_only_car_property});
        sIncludes.setIncludes(6, 
            new String[] {"layout_view_only_car_property"},
            new int[] {21},
            new int[] {R.layout.layout_view_only_car_property});
        sIncludes.setIncludes(5, 
            new String[] {"layout_view_only_car_property"},
            new int[] {19},
            new int[] {R.layout.layout_view_only_car_property});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.repair_dealer_container, 16);
        sViewsWithIds.put(R.id.serviceman_center_vertical, 23);
        sViewsWithIds.put(R.id.file_attach, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    /**
     * Holds the binding of the layout included under container slot 14. It is taken from slot 22,
     * because slot 14 holds the container FrameLayout passed to the superclass as bottomContainer.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding mboundView14;
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Holds the header binding (slot 17); the car item binding (slot 18) follows. Both sit inside
     * the LinearLayout at slot 2.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding mboundView21;
    @Nullable
    private final ItemServiceCarBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView61;
    @NonNull
    private final com.ralvadex.dm.lib.commons.widget.ListTitleView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private FragmentRepairEnrollBindingImpl.RunnableImpl mVmEnrollJavaLangRunnable;

    // requirement flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view using the include table and the id table. It returns a
     * 25-element array of views and included bindings, which the private constructor unpacks by
     * index.
     */
    public FragmentRepairEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRepairEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids (0 to 4) that onFieldChange dispatches
        // on and that updateRegistration uses. The cast elements become the named views held by
        // the superclass.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[14]
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ralvadex.dm.lib.commons.ui.FiveStarRatingView) bindings[11]
            );
        // Clears the marker tags that were used to locate each bound view, once the view has been
        // captured in a field.
        this.bottomContainer.setTag(null);
        this.lifestyleDescription.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding) bindings[22];
        // Ties the included binding to this parent, so the parent treats it as a child binding.
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding) bindings[17];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ItemServiceCarBinding) bindings[18];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[20];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[19];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[21];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.servicemanImage.setTag(null);
        this.servicemanName.setTag(null);
        this.servicemanRating.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first binding pass runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops any earlier bits. That is harmless
                // because 0x80 lies inside every mask that executeBindings tests. For example,
                // 0x80 & 0xa1 = 0x80, which is non-zero.
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated too, so its own setters reapply on the next pass
        // even when the values passed in are unchanged.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView51.invalidateAll();
        mboundView41.invalidateAll();
        mboundView61.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first. The six included bindings are
            // then asked in turn, and the first one with pending work ends the check.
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
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id leaves everything untouched and returns
        // false. A value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel Vm) {
        // Switches local field 0 to observe the new view model, dropping observation of the
        // previous one. Passing null just stops observing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every vm-dependent mask (0x81, 0xa1, 0x83, 0x85, 0xc1, 0x89,
            // 0x91), so a new vm rereads everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all six included bindings, so their lifecycle-aware bindings
        // follow the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the updateRegistration ids: 0 is vm, 1 isCompleted, 2 status, 3
        // isLoaded and 4 sendRequestActive. Returning true means a bit was set and a rebind is
        // needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmStatus((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSendRequestActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel Vm, int fieldId) {
        // A whole-object change on vm sets 0x1, which reruns every vm-dependent section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serviceRecord) {
            synchronized(this) {
                    // Only the service-record section (mask 0xa1) reruns. For example, 0x20 & 0x81
                    // = 0, so the history list and the enroll click handler are not reapplied.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.registrationTime) {
            synchronized(this) {
                    // Sets 0x40, which is covered only by mask 0xc1, so only the date-and-time
                    // content is refreshed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Changes to any other vm property, such as isViewOnly or historyListConfig, set no bit.
        // Those values are picked up only on a whole-object change, a new vm, or invalidateAll.
        return false;
    }
    private boolean onChangeVmIsCompleted(androidx.databinding.ObservableBoolean VmIsCompleted, int fieldId) {
        // The observable wrappers count only whole-object notifications, BR._all. Each one sets
        // its own bit, from 0x2 up to 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<CharSequence> VmStatus, int fieldId) {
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
        // Bit map: 0x1 vm, 0x2 isCompleted, 0x4 status, 0x8 isLoaded, 0x10 sendRequestActive, 0x20
        // serviceRecord, 0x40 registrationTime, 0x80 full refresh.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0. These defaults are what gets applied when vm or
        // any nested object is null.
        java.lang.String vmServiceRecordDesc = null;
        androidx.databinding.ObservableBoolean vmIsCompleted = null;
        androidx.databinding.ObservableField<CharSequence> vmStatus = null;
        boolean vmSendRequestActive = false;
        boolean vmIsLoaded = false;
        boolean vmServiceRecordReplacementCarEnabled = false;
        androidx.databinding.ObservableBoolean vmSendRequestActive1 = null;
        java.lang.String vmServiceRecordServicemanImageUrl = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicleState vmServiceRecordUserVehicleUserVehicleState = null;
        com.melvitec.sdk.model.Dealer vmServiceRecordDealer = null;
        boolean vmIsViewOnly = false;
        java.lang.String vmServiceRecordDealerAddress = null;
        int vmServiceRecordServicemanRatingJavaLangIntegerInt1 = 0;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmHistoryListConfig = null;
        boolean vmServiceRecordTaxiEnabled = false;
        java.lang.String vmServiceRecordUserVehicleYearString = null;
        com.melvitec.sdk.model.EmployeeSearchItem vmServiceRecordServiceman = null;
        com.melvitec.sdk.model.ImageInfo vmServiceRecordServicemanImage = null;
        int vmServiceRecordUserVehicleVisibility = 0;
        com.ralvadex.dm.lib.features.repair.model.RepairRegistrationRecord vmServiceRecord = null;
        java.lang.Integer vmServiceRecordServicemanRatingJavaLangInteger = null;
        java.lang.String vmServiceRecordServicemanName = null;
        boolean vmIsNotLoaded = false;
        boolean vmIsCompletedInt0 = false;
        // Reads mVm once, so the whole pass works on a single view-model instance even if setVm
        // runs concurrently.
        com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel vm = mVm;
        java.lang.String vmServiceRecordUserVehicleModelName = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle vmServiceRecordUserVehicle = null;
        boolean vmServiceRecordDealerNotNull = false;
        int vmServiceRecordUserVehicleUserVehicleStateBadgeResId = 0;
        int vmIsCompletedRepairBigIconInt1RepairBigIconInt2 = 0;
        java.lang.Runnable vmEnrollJavaLangRunnable = null;
        int vmIsCompletedRequestTypeColorInt1RequestTypeColorInt2 = 0;
        boolean vmServiceRecordServicemanNotNull = false;
        androidx.databinding.ObservableBoolean vmIsLoaded2 = null;
        java.lang.String vmServiceRecordTaxiEnabledReplacementTaxiReplacementCar = null;
        java.lang.CharSequence vmRegistrationTime = null;
        java.lang.String vmServiceRecordUserVehicleImageUrl = null;
        com.melvitec.sdk.model.Model vmServiceRecordUserVehicleModel = null;
        com.melvitec.sdk.model.ImageInfo vmServiceRecordUserVehicleImage = null;
        java.lang.Integer vmServiceRecordUserVehicleYear = null;
        java.lang.CharSequence vmStatusConvertObjectAToCharSequenceConvertObjectAToCharSequenceGetter = null;
        boolean vmServiceRecordReplacementTransportVisible = false;

        // 0xff covers all eight stored bits. If none is set, every read is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {

                    // After the null check the value is negated, so vmIsViewOnly ends up holding
                    // "not view only". With vm null it is !false = true. It feeds the enroll
                    // block's visibility further down.
                    if (vm != null) {
                        // read vm.isViewOnly
                        vmIsViewOnly = vm.isViewOnly();
                        // read vm::enroll
                        vmEnrollJavaLangRunnable = (((mVmEnrollJavaLangRunnable == null) ? (mVmEnrollJavaLangRunnable = new FragmentRepairEnrollBindingImpl.RunnableImpl()) : mVmEnrollJavaLangRunnable).setValue(vm));
                        // read vm.historyListConfig
                        vmHistoryListConfig = vm.getHistoryListConfig();
                    }


                    // read !vm.isViewOnly
                    vmIsViewOnly = !vmIsViewOnly;
            }
            // Mask 0xa1 means serviceRecord, vm or full refresh.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.serviceRecord
                        vmServiceRecord = vm.getServiceRecord();
                    }


                    // A null record leaves every derived value at its default. The car item then
                    // becomes GONE, the year string becomes "0", the rating 0, and the dealer,
                    // transport and serviceman rows are hidden.
                    if (vmServiceRecord != null) {
                        // read vm.serviceRecord.replacementCarEnabled
                        vmServiceRecordReplacementCarEnabled = vmServiceRecord.isReplacementCarEnabled();
                        // read vm.serviceRecord.serviceman
                        vmServiceRecordServiceman = vmServiceRecord.getServiceman();
                        // read vm.serviceRecord.userVehicle
                        vmServiceRecordUserVehicle = vmServiceRecord.getUserVehicle();
                        // read vm.serviceRecord.dealer
                        vmServiceRecordDealer = vmServiceRecord.getDealer();
                        // read vm.serviceRecord.taxiEnabled
                        vmServiceRecordTaxiEnabled = vmServiceRecord.isTaxiEnabled();
                        // read vm.serviceRecord.desc
                        vmServiceRecordDesc = vmServiceRecord.getDesc();
                    }
                // These branch bits are OR-ed only into the local copy. They lie above 0xff and
                // are not written back to mDirtyFlags.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmServiceRecordReplacementCarEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmServiceRecordTaxiEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Rating, image and name stay null when the record has no serviceman. The two
                    // not-null flags below drive row visibility.
                    if (vmServiceRecordServiceman != null) {
                        // read vm.serviceRecord.serviceman.rating
                        vmServiceRecordServicemanRatingJavaLangInteger = vmServiceRecordServiceman.getRating();
                        // read vm.serviceRecord.serviceman.image
                        vmServiceRecordServicemanImage = vmServiceRecordServiceman.getImage();
                        // read vm.serviceRecord.serviceman.name
                        vmServiceRecordServicemanName = vmServiceRecordServiceman.getName();
                    }

                    // read vm.serviceRecord.serviceman != null
                    vmServiceRecordServicemanNotNull = (vmServiceRecordServiceman) != (null);
                    // read vm.serviceRecord.dealer != null
                    vmServiceRecordDealerNotNull = (vmServiceRecordDealer) != (null);

                    // read vm.serviceRecord.taxiEnabled ? @string/replacement_taxi : @string/replacement_car
                    vmServiceRecordTaxiEnabledReplacementTaxiReplacementCar = ((vmServiceRecordTaxiEnabled) ? (getRoot().getResources().getString(R.string.replacement_taxi)) : (getRoot().getResources().getString(R.string.replacement_car)));
                // Records the userVehicle null branch in the local bits only, just like the two
                // branches above.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmServiceRecordUserVehicle != null) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Each nested getter is guarded, so a vehicle with no model or image yields
                    // null strings rather than failing.
                    if (vmServiceRecordUserVehicle != null) {
                        // read vm.serviceRecord.userVehicle.userVehicleState
                        vmServiceRecordUserVehicleUserVehicleState = vmServiceRecordUserVehicle.getUserVehicleState();
                        // read vm.serviceRecord.userVehicle.model
                        vmServiceRecordUserVehicleModel = vmServiceRecordUserVehicle.getModel();
                        // read vm.serviceRecord.userVehicle.year
                        vmServiceRecordUserVehicleYear = vmServiceRecordUserVehicle.getYear();
                        // read vm.serviceRecord.userVehicle.image
                        vmServiceRecordUserVehicleImage = vmServiceRecordUserVehicle.getImage();
                    }

                    // read vm.serviceRecord.dealer.address
                    vmServiceRecordDealerAddress = (vmServiceRecordDealer != null) ? vmServiceRecordDealer.getAddress() : null;
                    // read unbox(vm.serviceRecord.serviceman.rating)
                    vmServiceRecordServicemanRatingJavaLangIntegerInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmServiceRecordServicemanRatingJavaLangInteger);
                    // read vm.serviceRecord.userVehicle != null ? View.VISIBLE : View.GONE
                    vmServiceRecordUserVehicleVisibility = ((vmServiceRecordUserVehicle != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.serviceRecord.serviceman.image.url
                    vmServiceRecordServicemanImageUrl = (vmServiceRecordServicemanImage != null) ? vmServiceRecordServicemanImage.getUrl() : null;
                    // read vm.serviceRecord.userVehicle.userVehicleState.badgeResId
                    vmServiceRecordUserVehicleUserVehicleStateBadgeResId = (vmServiceRecordUserVehicleUserVehicleState != null) ? vmServiceRecordUserVehicleUserVehicleState.getBadgeResId() : 0;
                    // read vm.serviceRecord.userVehicle.model.name
                    vmServiceRecordUserVehicleModelName = (vmServiceRecordUserVehicleModel != null) ? vmServiceRecordUserVehicleModel.getName() : null;
                    // read vm.serviceRecord.userVehicle.image.url
                    vmServiceRecordUserVehicleImageUrl = (vmServiceRecordUserVehicleImage != null) ? vmServiceRecordUserVehicleImage.getUrl() : null;
                    // read String.valueOf(unbox(vm.serviceRecord.userVehicle.year))
                    vmServiceRecordUserVehicleYearString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmServiceRecordUserVehicleYear));

                    // read vm.serviceRecord.replacementCarEnabled || vm.serviceRecord.taxiEnabled
                    vmServiceRecordReplacementTransportVisible = vmServiceRecordReplacementCarEnabled ? true : vmServiceRecordTaxiEnabled;
            }
            // isCompleted is read as a public field, not through a getter. updateRegistration(1,
            // ...) moves observation to whichever ObservableBoolean is current; when vm is null,
            // the value passed is null.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.isCompleted
                        vmIsCompleted = vm.isCompleted;
                    }
                    updateRegistration(1, vmIsCompleted);


                    // When the observable is missing the value stays false. Both RequestUtils
                    // calls then receive false, so the icon and the colour always come from the
                    // same state.
                    if (vmIsCompleted != null) {
                        // read vm.isCompleted.get()
                        vmIsCompletedInt0 = vmIsCompleted.get();
                    }


                    // read RequestUtils.getRepairBigIcon(vm.isCompleted.get())
                    vmIsCompletedRepairBigIconInt1RepairBigIconInt2 = com.ralvadex.dm.lib.features.services.RequestUtils.getRepairBigIcon(vmIsCompletedInt0);
                    // read RequestUtils.getRequestTypeColor(vm.isCompleted.get())
                    vmIsCompletedRequestTypeColorInt1RequestTypeColorInt2 = com.ralvadex.dm.lib.features.services.RequestUtils.getRequestTypeColor(vmIsCompletedInt0);
            }
            // Re-registers local field 2 on the current status observable before reading it, so
            // later status changes set 0x4.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    updateRegistration(2, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusConvertObjectAToCharSequenceConvertObjectAToCharSequenceGetter = vmStatus.get();
                    }
            }
            // registrationTime comes from a plain getter with no observable registered. It
            // refreshes only through the vm's BR.registrationTime notification (0x40), a new vm,
            // or a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.registrationTime
                        vmRegistrationTime = vm.getRegistrationTime();
                    }
            }
            // vmIsNotLoaded is always the inverse of vmIsLoaded. The scroll content and the
            // progress bar below are therefore never shown together; with vm null, only the
            // progress bar shows.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.isLoaded
                        vmIsLoaded2 = vm.getIsLoaded();
                    }
                    updateRegistration(3, vmIsLoaded2);


                    if (vmIsLoaded2 != null) {
                        // read vm.isLoaded.get()
                        vmIsLoaded = vmIsLoaded2.get();
                    }


                    // read !vm.isLoaded.get()
                    vmIsNotLoaded = !vmIsLoaded;
            }
            // Registers local field 4 on sendRequestActive. Its value, false when missing, enables
            // or disables the enroll block.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.sendRequestActive
                        vmSendRequestActive1 = vm.getSendRequestActive();
                    }
                    updateRegistration(4, vmSendRequestActive1);


                    if (vmSendRequestActive1 != null) {
                        // read vm.sendRequestActive.get()
                        vmSendRequestActive = vmSendRequestActive1.get();
                    }
            }
        }
        // Pushes every service-record value. For example, a record with a null dealer and a set
        // serviceman hides the dealer row but shows both serviceman views.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifestyleDescription, vmServiceRecordDesc);
            // The car item's root is VISIBLE only when userVehicle is non-null, otherwise GONE.
            // Its badge, subtitle, title and URL are still set from the defaults.
            this.mboundView22.getRoot().setVisibility(vmServiceRecordUserVehicleVisibility);
            this.mboundView22.setBadge(vmServiceRecordUserVehicleUserVehicleStateBadgeResId);
            this.mboundView22.setSubtitle(vmServiceRecordUserVehicleYearString);
            this.mboundView22.setTitle(vmServiceRecordUserVehicleModelName);
            this.mboundView22.setUrl(vmServiceRecordUserVehicleImageUrl);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView5, vmServiceRecordDealerNotNull);
            this.mboundView51.setContent(vmServiceRecordDealerAddress);
            // The transport row shows when either replacement flag is true. The text prefers the
            // taxi string whenever taxiEnabled is set, even if replacementCarEnabled is also true.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView6, vmServiceRecordReplacementTransportVisible);
            this.mboundView61.setContent(vmServiceRecordTaxiEnabledReplacementTaxiReplacementCar);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView7, vmServiceRecordServicemanNotNull);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView8, vmServiceRecordServicemanNotNull);
            // Passes the person drawable along with the image URL, which may be null when there is
            // no serviceman or image.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadRoundImage(this.servicemanImage, vmServiceRecordServicemanImageUrl, getDrawableFromResource(this.servicemanImage, R.drawable.ic_40_person_soft));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicemanName, vmServiceRecordServicemanName);
            // The rating was unboxed with safeUnbox, so a null rating appears as 0.
            this.servicemanRating.setRating(vmServiceRecordServicemanRatingJavaLangIntegerInt1);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoaded);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView15, vmIsNotLoaded);
        }
        // Reapplies the history list config, the enroll click handler and the enroll block's
        // visibility. The visibility gets the negated isViewOnly value.
        if ((dirtyFlags & 0x81L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.mboundView13, vmHistoryListConfig);
            this.mboundView14.setOnClick(vmEnrollJavaLangRunnable);
            this.mboundView14.setVisibility(vmIsViewOnly);
        }
        // These fixed texts depend on nothing in vm, so they are set only on a full refresh, never
        // on ordinary vm changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView14.setDesc(getRoot().getResources().getString(R.string.enroll_agreement));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.enroll));
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.service_repair));
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.date_and_time));
            this.mboundView51.setTitle(getRoot().getResources().getString(R.string.address));
            this.mboundView61.setTitle(getRoot().getResources().getString(R.string.replacement_transport));
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView14.setEnabled(vmSendRequestActive);
        }
        // The header's icon and title colour are both derived from the same isCompleted value read
        // earlier in the pass.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView21.setIcon(vmIsCompletedRepairBigIconInt1RepairBigIconInt2);
            this.mboundView21.setTitleColor(vmIsCompletedRequestTypeColorInt1RequestTypeColorInt2);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView21.setStatus(vmStatusConvertObjectAToCharSequenceConvertObjectAToCharSequenceGetter);
        }
        // Receives the raw CharSequence from vm.getRegistrationTime(), possibly null.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView41.setContent(vmRegistrationTime);
        }
        // Flushes the included bindings after their setters have run. The values set in this pass
        // then reach their views now instead of on a later frame.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView14);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable{
        private com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel value;
        /**
         * Returns null for a null view model, so setOnClick receives null instead of a wrapper
         * around nothing. The same instance is reused across passes, with only its target
         * replaced.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Forwards the click to the view model's enroll method.
            this.value.enroll();
        }
    }
}
