/*
 * Binds a ShopFilterViewModel to a filter screen made of a root RelativeLayout, a DataContainer
 * showing the model's data state, three LinearLayout groups of included filter rows, an apply
 * button and a toolbar. Each observable the model exposes is registered under a local field id (0
 * to 10), and a change to it sets one bit in mDirtyFlags. executeBindings takes and clears those
 * bits, re-reads only the affected values and pushes them into the views and included row
 * bindings. Clicks go through small Runnable holders that keep the current model and call one of
 * its methods. Bit 0x4 (model replaced) and bit 0x800 (full refresh) appear in every value block's
 * mask, so either one re-reads all model values.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvadex.dm.lib.BR;

public class FragmentShopFilterBindingImpl extends FragmentShopFilterBinding  {

    /**
     * sIncludes tells the view-tree mapping which included layouts sit inside which parent slot.
     * sViewsWithIds lists views found by resource id rather than by tag. Both are built once per
     * class and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array, slots 0 to 15, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Included rows inside the slot-3 group land in slots 8 to 12: three filter items, then
        // the price layout and the mileage layout, in that order.
        sIncludes.setIncludes(3, 
            new String[] {"layout_shop_filter_item", "layout_shop_filter_item", "layout_shop_filter_item", "layout_shop_filter_price", "layout_shop_filter_mileage"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_shop_filter_item, com.ralvadex.dm.lib.R.layout.layout_shop_filter_item, com.ralvadex.dm.lib.R.layout.layout_shop_filter_item, com.ralvadex.dm.lib.R.layout.layout_shop_filter_price, com.ralvadex.dm.lib.R.layout.layout_shop_filter_mileage});
        // The slot-2 group holds a single filter item, in slot 7; it becomes the sort-by row.
        sIncludes.setIncludes(2, 
            new String[] {"layout_shop_filter_item"},
            new int[] {7},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_shop_filter_item});
        // The slot-4 group holds three filter items in slots 13, 14 and 15; slot 15 is handed to
        // the parent constructor and becomes availableView.
        sIncludes.setIncludes(4, 
            new String[] {"layout_shop_filter_item", "layout_shop_filter_item", "layout_shop_filter_item"},
            new int[] {13, 14, 15},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_shop_filter_item, com.ralvadex.dm.lib.R.layout.layout_shop_filter_item, com.ralvadex.dm.lib.R.layout.layout_shop_filter_item});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is matched by its id and given slot 6, so the constructor can pass it to the
        // parent class.
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the model's dataState through BindingAdapterUtils.bindDataState.
     */
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot-7 row; it shows sortBy and opens the sort-by selection on click.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot-8 row; it shows engineType. Slots 9 and 10 below show transmission and prodYear.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding mboundView31;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding mboundView32;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding mboundView33;
    /**
     * Price and mileage layouts receive the whole model through setVm rather than single values.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterPriceBinding mboundView34;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterMileageBinding mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot-13 row for region; slot 14 below is the dealers row.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding mboundView41;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding mboundView42;
    // variables
    private com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl5 mVmApplySearchRunnable;
    /**
     * Click holders are created lazily on the first bind with a non-null model and reused
     * afterwards, so rebinding only swaps the model they point at.
     */
    private com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl2 mVmOpenAvailabilitySelectionRunnable;
    private com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl3 mVmOpenDealersSelectionRunnable;
    private com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl4 mVmOpenEngineTypeSelectionRunnable;
    private com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl1 mVmOpenProductionYearSelectionRunnable;
    private com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl mVmOpenRegionSelectionRunnable;
    private com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl6 mVmOpenSortBySelectionRunnable;
    private com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl7 mVmOpenTransmissionSelectionRunnable;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array with views and included
     * bindings, which the private constructor then unpacks.
     */
    public FragmentShopFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShopFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids, 0 to 10, which onFieldChange handles. Slots 5,
        // 15 and 6 go to the parent as the apply button, the availability row and the toolbar.
        super(bindingComponent, root, 11
            , (Button) bindings[5]
            , (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clearing the tag removes the marker the mapping used to find this view, so the view's
        // tag is free for other uses.
        this.applyBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[7];
        // setContainedBinding ties each included binding to this parent. Every included binding
        // also gets its lifecycle owner, invalidation and execution forwarded from this class.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[10];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterPriceBinding) bindings[11];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterMileageBinding) bindings[12];
        setContainedBinding(this.mboundView35);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[13];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[14];
        setContainedBinding(this.mboundView42);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // The first pass must fill every view, including the fixed titles that only the
        // full-refresh bit 0x800 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces any pending bits, which is harmless because 0x800 is part of
        // every block mask in executeBindings. It also replaces the all-ones value the field
        // starts with.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Included rows hold their own dirty state, so each must be invalidated too, or its own
        // values would not be rebuilt.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        availableView.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked in order, and the first one with pending work ends the
        // scan early.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (availableView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares. Any other id returns false and leaves the
        // binding unchanged. A vm value of the wrong type fails the cast and throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel Vm) {
        // Re-registers this binding as observer of the new model under local id 2 and drops the
        // observer on the previous one; a null model only unregisters.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every value mask, so the next pass re-reads every model field and
            // re-targets all click holders.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // Goes through the parent's requestRebind so the pass is scheduled rather than run at
        // once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        availableView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration when the observable was registered.
        // Returning true tells the base class that a bit was set and a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvailability((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmApplyButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel) object, fieldId);
            case 3 :
                return onChangeVmRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
            case 5 :
                return onChangeVmDealer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTransmission((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSortBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEngineType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmProdYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAvailableView((com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvailability(androidx.databinding.ObservableField<java.lang.String> Vmavailability, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty, which is what an
        // ObservableField reports when its value is set. Other property ids return false and are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplyButtonText(androidx.databinding.ObservableField<java.lang.String> Vmapply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-model notification triggers a refresh here. A change to a single named property
     * on the model returns false, and the field objects it holds are watched separately under ids
     * 0 and 1 and 3 to 9.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.databinding.ObservableField<java.lang.String> Vmregion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmdataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDealer(androidx.databinding.ObservableField<java.lang.String> Vmdealer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransmission(androidx.databinding.ObservableField<java.lang.String> Vmtransmission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortBy(androidx.databinding.ObservableField<java.lang.String> Vmsort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEngineType(androidx.databinding.ObservableField<java.lang.String> Vmtype, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProdYear(androidx.databinding.ObservableField<java.lang.String> Vmyear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 lies outside the 0xbff read mask and is tested by no block below, so a pass
     * started only by it merely re-runs the included bindings at the end of executeBindings.
     */
    private boolean onChangeAvailableView(com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding AvailableView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmProdYear = null;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        androidx.databinding.ObservableField<java.lang.String> vmTransmission = null;
        // Every local below starts as null, so a null model results in null text and null click
        // handlers being pushed into the views.
        com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmRegion = null;
        androidx.databinding.ObservableField<java.lang.String> vmSortBy = null;
        androidx.databinding.ObservableField<java.lang.String> vmEngineType = null;
        androidx.databinding.ObservableField<java.lang.String> vmApply = null;
        androidx.databinding.ObservableField<java.lang.String> vmAvailability = null;
        androidx.databinding.ObservableField<java.lang.String> vmDealer = null;
        com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl5 vmApplySearchRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmApplySearch = null;
        com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl2 vmOpenAvailabilitySelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenAvailabilitySelection = null;
        com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl6 vmOpenSortBySelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenSortBySelection = null;
        com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl3 vmOpenDealersSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenDealersSelection = null;
        com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl4 vmOpenEngineTypeSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenEngineTypeSelection = null;
        java.lang.String vmProdYearAndroidXDatabindingObservableFieldMStringGet = null;
        java.lang.String vmSortByAndroidXDatabindingObservableFieldMStringGet = null;
        com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl7 vmOpenTransmissionSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenTransmissionSelection = null;
        com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl1 vmOpenProductionYearSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenProductionYearSelection = null;
        java.lang.String vmTransmissionAndroidXDatabindingObservableFieldMStringGet = null;
        java.lang.String vmDealerAndroidXDatabindingObservableFieldMStringGet = null;
        com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl vmOpenRegionSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenRegionSelection = null;
        java.lang.String vmEngineTypeAndroidXDatabindingObservableFieldMStringGet = null;
        java.lang.String vmAvailabilityAndroidxDatabindingObservableFieldGetValue = null;
        java.lang.String vmApplyAndroidxDatabindingObservableFieldGetValue = null;
        java.lang.String vmRegionAndroidxDatabindingObservableFieldGetValue = null;

        // 0xbff covers bits 0 to 9 plus 11, so the read phase runs for any model-related bit but
        // not for 0x400 alone.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0x805 is availability (0x1), model (0x4) and full refresh (0x800). For example, a
            // change to region alone sets 0x8 and skips this block, because 0x8 & 0x805 is zero.
            if ((dirtyFlags & 0x805L) != 0) {
                    if (vm != null) {
                        // read vm.availability
                        vmAvailability = vm.availability;
                    }
                    // Moves the observer for id 0 to the field object currently held by the model.
                    // If the model swapped that object, or became null, the old one stops
                    // notifying this binding.
                    updateRegistration(0, vmAvailability);


                    // The text stays null when either the model or its field is null.
                    if (vmAvailability != null) {
                        // read vm.availability.get()
                        vmAvailabilityAndroidxDatabindingObservableFieldGetValue = vmAvailability.get();
                    }
            }
            if ((dirtyFlags & 0x806L) != 0) {
                    if (vm != null) {
                        // read vm.applyButtonText
                        vmApply = vm.applyButtonText;
                    }
                    updateRegistration(1, vmApply);


                    if (vmApply != null) {
                        // read vm.applyButtonText.get()
                        vmApplyAndroidxDatabindingObservableFieldGetValue = vmApply.get();
                    }
            }
            // 0x80c is region (0x8) plus model and full refresh. A region change alone sets 0x8,
            // enters the read phase because 0x8 & 0xbff is non-zero, and reaches only this block
            // and the matching apply block.
            if ((dirtyFlags & 0x80cL) != 0) {
                    if (vm != null) {
                        // read vm.region
                        vmRegion = vm.region;
                    }
                    updateRegistration(3, vmRegion);


                    if (vmRegion != null) {
                        // read vm.region.get()
                        vmRegionAndroidxDatabindingObservableFieldGetValue = vmRegion.get();
                    }
            }
            // Click holders depend on the model alone, so they are rebuilt only when the model is
            // replaced or on full refresh, not when a field value changes.
            if ((dirtyFlags & 0x804L) != 0) {



                    // Each holder is created once and then re-pointed at the current model. With a
                    // null model the block is skipped and every handler local stays null, which
                    // clears the click handlers.
                    if (vm != null) {
                        // read vm::applySearch
                        vmApplySearchRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmApplySearch = (((mVmApplySearchRunnable == null) ? (mVmApplySearchRunnable = new com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl5()) : mVmApplySearchRunnable).setValue(vm));
                        // read vm::openProductionYearSelection
                        vmOpenProductionYearSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenProductionYearSelection = (((mVmOpenProductionYearSelectionRunnable == null) ? (mVmOpenProductionYearSelectionRunnable = new com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl1()) : mVmOpenProductionYearSelectionRunnable).setValue(vm));
                        // read vm::openEngineTypeSelection
                        vmOpenEngineTypeSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenEngineTypeSelection = (((mVmOpenEngineTypeSelectionRunnable == null) ? (mVmOpenEngineTypeSelectionRunnable = new com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl4()) : mVmOpenEngineTypeSelectionRunnable).setValue(vm));
                        // read vm::openSortBySelection
                        vmOpenSortBySelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenSortBySelection = (((mVmOpenSortBySelectionRunnable == null) ? (mVmOpenSortBySelectionRunnable = new com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl6()) : mVmOpenSortBySelectionRunnable).setValue(vm));
                        // read vm::openDealersSelection
                        vmOpenDealersSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenDealersSelection = (((mVmOpenDealersSelectionRunnable == null) ? (mVmOpenDealersSelectionRunnable = new com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl3()) : mVmOpenDealersSelectionRunnable).setValue(vm));
                        // read vm::openRegionSelection
                        vmOpenRegionSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenRegionSelection = (((mVmOpenRegionSelectionRunnable == null) ? (mVmOpenRegionSelectionRunnable = new com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl()) : mVmOpenRegionSelectionRunnable).setValue(vm));
                        // read vm::openTransmissionSelection
                        vmOpenTransmissionSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenTransmissionSelection = (((mVmOpenTransmissionSelectionRunnable == null) ? (mVmOpenTransmissionSelectionRunnable = new com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl7()) : mVmOpenTransmissionSelectionRunnable).setValue(vm));
                        // read vm::openAvailabilitySelection
                        vmOpenAvailabilitySelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenAvailabilitySelection = (((mVmOpenAvailabilitySelectionRunnable == null) ? (mVmOpenAvailabilitySelectionRunnable = new com.ralvadex.dm.lib.databinding.FragmentShopFilterBindingImpl.RunnableImpl2()) : mVmOpenAvailabilitySelectionRunnable).setValue(vm));
                    }
            }
            // dataState is registered under id 4 but passed on whole to bindDataState, since no
            // single value is read out of it.
            if ((dirtyFlags & 0x814L) != 0) {
                    if (vm != null) {
                        // read vm.dataState
                        vmDataState = vm.dataState;
                    }
                    updateRegistration(4, vmDataState);
            }
            if ((dirtyFlags & 0x824L) != 0) {
                    if (vm != null) {
                        // read vm.dealer
                        vmDealer = vm.dealer;
                    }
                    updateRegistration(5, vmDealer);


                    if (vmDealer != null) {
                        // read vm.dealer.get()
                        vmDealerAndroidXDatabindingObservableFieldMStringGet = vmDealer.get();
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {
                    if (vm != null) {
                        // read vm.transmission
                        vmTransmission = vm.transmission;
                    }
                    updateRegistration(6, vmTransmission);


                    if (vmTransmission != null) {
                        // read vm.transmission.get()
                        vmTransmissionAndroidXDatabindingObservableFieldMStringGet = vmTransmission.get();
                    }
            }
            if ((dirtyFlags & 0x884L) != 0) {
                    if (vm != null) {
                        // read vm.sortBy
                        vmSortBy = vm.sortBy;
                    }
                    updateRegistration(7, vmSortBy);


                    if (vmSortBy != null) {
                        // read vm.sortBy.get()
                        vmSortByAndroidXDatabindingObservableFieldMStringGet = vmSortBy.get();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                    if (vm != null) {
                        // read vm.engineType
                        vmEngineType = vm.engineType;
                    }
                    updateRegistration(8, vmEngineType);


                    if (vmEngineType != null) {
                        // read vm.engineType.get()
                        vmEngineTypeAndroidXDatabindingObservableFieldMStringGet = vmEngineType.get();
                    }
            }
            // 0xa04 is prodYear (0x200) plus model and full refresh.
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (vm != null) {
                        // read vm.prodYear
                        vmProdYear = vm.prodYear;
                    }
                    updateRegistration(9, vmProdYear);


                    if (vmProdYear != null) {
                        // read vm.prodYear.get()
                        vmProdYearAndroidXDatabindingObservableFieldMStringGet = vmProdYear.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block. A broader mask would push the
        // null default into a view whose value was never read this pass.
        if ((dirtyFlags & 0x806L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyBtn, vmApplyAndroidxDatabindingObservableFieldGetValue);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // bindOnClick receives the holder, or null when no model is bound.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.applyBtn, vmApplySearchRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmApplySearch);
            this.availableView.setOnClick(vmOpenAvailabilitySelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenAvailabilitySelection);
            this.mboundView21.setOnClick(vmOpenSortBySelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenSortBySelection);
            this.mboundView31.setOnClick(vmOpenEngineTypeSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenEngineTypeSelection);
            this.mboundView32.setOnClick(vmOpenTransmissionSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenTransmissionSelection);
            this.mboundView33.setOnClick(vmOpenProductionYearSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenProductionYearSelection);
            // Price and mileage rows take the model itself and read their own fields in their own
            // executeBindings.
            this.mboundView34.setVm(vm);
            this.mboundView35.setVm(vm);
            this.mboundView41.setOnClick(vmOpenRegionSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenRegionSelection);
            this.mboundView42.setOnClick(vmOpenDealersSelectionRunnableAndroidxDatabindingViewDataBindingSafeUnboxVmOpenDealersSelection);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // availableView is the slot-15 row that the parent constructor received.
            this.availableView.setContent(vmAvailabilityAndroidxDatabindingObservableFieldGetValue);
        }
        // Titles come from fixed string resources, so they load only on full refresh, not when the
        // model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.availableView.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_availability));
            this.mboundView21.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_filter_sort_by));
            this.mboundView31.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_engine_type));
            this.mboundView32.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_transmission));
            this.mboundView33.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_prod_year));
            this.mboundView41.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_region));
            this.mboundView42.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_dealers));
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // The DataContainer gets the ObservableDataState, which is null when there is no
            // model.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView1, vmDataState);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            this.mboundView21.setContent(vmSortByAndroidXDatabindingObservableFieldMStringGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.mboundView31.setContent(vmEngineTypeAndroidXDatabindingObservableFieldMStringGet);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            this.mboundView32.setContent(vmTransmissionAndroidXDatabindingObservableFieldMStringGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.mboundView33.setContent(vmProdYearAndroidXDatabindingObservableFieldMStringGet);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            this.mboundView41.setContent(vmRegionAndroidxDatabindingObservableFieldGetValue);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            this.mboundView42.setContent(vmDealerAndroidXDatabindingObservableFieldMStringGet);
        }
        // Included bindings run now, after their variables and click handlers were set above, so
        // they show the new values in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(availableView);
    }
    // Listener Stub Implementations
    public static class RunnableImpl5 implements Runnable {
        /**
         * Holds the model that was current at the last bind. run uses it at click time.
         */
        private com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value;
        /**
         * Returns null for a null model, so the caller passes null as the click handler instead of
         * a holder whose run would dereference null.
         */
        public RunnableImpl5 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls applySearch on the stored model; this holder is bound to the apply button.
            value.applySearch();
        }
    }
    /**
     * Click holder for the availability row.
     */
    public static class RunnableImpl2 implements Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value;
        public RunnableImpl2 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Opens availability selection on the model stored at the last bind.
            value.openAvailabilitySelection();
        }
    }
    /**
     * Click holder for the sort-by row (slot 7).
     */
    public static class RunnableImpl6 implements Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value;
        public RunnableImpl6 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Opens sort-by selection on the stored model.
            value.openSortBySelection();
        }
    }
    /**
     * Click holder for the dealers row (slot 14).
     */
    public static class RunnableImpl3 implements Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value;
        public RunnableImpl3 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Opens dealer selection on the stored model.
            value.openDealersSelection();
        }
    }
    /**
     * Click holder for the engine-type row (slot 8).
     */
    public static class RunnableImpl4 implements Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value;
        public RunnableImpl4 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Opens engine-type selection on the stored model.
            value.openEngineTypeSelection();
        }
    }
    /**
     * Click holder for the transmission row (slot 9).
     */
    public static class RunnableImpl7 implements Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value;
        public RunnableImpl7 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Opens transmission selection on the stored model.
            value.openTransmissionSelection();
        }
    }
    /**
     * Click holder for the production-year row (slot 10).
     */
    public static class RunnableImpl1 implements Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value;
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Opens production-year selection on the stored model.
            value.openProductionYearSelection();
        }
    }
    /**
     * Click holder for the region row (slot 13). Like the others, setValue returns null for a null
     * model.
     */
    public static class RunnableImpl implements Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Opens region selection on the model stored at the last bind.
            value.openRegionSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.availability
        flag 1 (0x2L): vm.applyButtonText
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.region
        flag 4 (0x10L): vm.dataState
        flag 5 (0x20L): vm.dealer
        flag 6 (0x40L): vm.transmission
        flag 7 (0x80L): vm.sortBy
        flag 8 (0x100L): vm.engineType
        flag 9 (0x200L): vm.prodYear
        flag 10 (0x400L): availableView
        flag 11 (0x800L): null
    flag mapping end*/
}
