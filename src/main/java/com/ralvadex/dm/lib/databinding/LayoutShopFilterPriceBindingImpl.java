/*
 * Keeps the price filter layout in step with a ShopFilterViewModel. setVm, and any change to the
 * model's observable priceParams, priceCurrency or price fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose inputs changed. Four observable slots are watched: 0 for the model and 1 to 3 for its
 * fields. onFieldChange maps each slot back to its bit, and mDirtyFlags is only touched under the
 * instance lock.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class LayoutShopFilterPriceBindingImpl extends LayoutShopFilterPriceBinding  {

    /**
     * Both are null because this layout has no included layouts and no extra views looked up by id
     * for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Holds one bit per input: 0x1 vm, 0x2 priceParams, 0x4 priceCurrency, 0x8 price and 0x10 full
     * invalidation. The initial -1 is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutShopFilterPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array indexed by binding
        // number, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutShopFilterPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the number of observable slots (the model plus three fields), not the view
        // count. Indices 1 and 3 of the array become priceCurrency and priceSeek.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.ralvadex.dm.lib.commons.ui.RangeSeekBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceCurrency.setTag(null);
        this.priceSeek.setTag(null);
        // Links this binding to the root view, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout. Any other id returns false, so the caller knows
        // nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel Vm) {
        // Moves slot 0 from the previous model to Vm; passing null just drops the old one. Bit 0x1
        // then makes every group in executeBindings re-read, because each mask includes it.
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
        // Slot numbers match the updateRegistration calls: 0 in setVm and 1 to 3 in
        // executeBindings. An unknown slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel) object, fieldId);
            case 1 :
                return onChangeVmPriceParams((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeVmPriceCurrency((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeVmPrice((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Notifications about single
        // properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPriceParams(androidx.databinding.ObservableField<com.melvitec.sdk.model.StockPriceParams> vmPriceParams, int fieldId) {
        // A new field value arrives as BR._all. Bit 0x2 makes the next pass refresh the root's
        // visibility and the seek bar's range.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPriceCurrency(androidx.databinding.ObservableField<java.lang.String> vmPriceCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> vmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel vm = mVm;
        boolean vmPriceParamsIsAvailable = false;
        com.melvitec.sdk.model.StockPriceParams vmPriceParamsGetValue = null;
        androidx.databinding.ObservableField<com.melvitec.sdk.model.StockPriceParams> vmPriceParams = null;
        java.lang.String vmPriceCurrencyGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPriceCurrency = null;
        com.ralvadex.dm.lib.commons.ui.RangeSeekBar.OnThumbValueChangeListener __internalVmGetPriceValueChangeListener = null;
        java.lang.String vmPriceGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10|0x2|0x1, so priceParams is re-read on full invalidation, a new model or
            // a new priceParams value. Flags of 0x8 alone (a price change) skip this block.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.priceParams
                        vmPriceParams = vm.priceParams;
                    }
                    // Runs even when the field is null, so the previous field is unregistered.
                    // Without this, a field the model no longer exposes could still set bit 0x2.
                    updateRegistration(1, vmPriceParams);


                    if (vmPriceParams != null) {
                        // read vm.priceParams.get()
                        vmPriceParamsGetValue = vmPriceParams.get();
                    }


                    // isAvailable stays false unless vm, priceParams and its value are all
                    // non-null.
                    if (vmPriceParamsGetValue != null) {
                        // read vm.priceParams.get().isAvailable
                        vmPriceParamsIsAvailable = vmPriceParamsGetValue.isAvailable;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.priceCurrency
                        vmPriceCurrency = vm.priceCurrency;
                    }
                    updateRegistration(2, vmPriceCurrency);


                    if (vmPriceCurrency != null) {
                        // read vm.priceCurrency.get()
                        vmPriceCurrencyGetValue = vmPriceCurrency.get();
                    }
            }
            // 0x11 contains no field bit. The listener is fetched only for a new model or a full
            // invalidation, and no slot watches it, so a different listener returned later is not
            // applied until one of those happens.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (vm != null) {
                        // read vm.getPriceValueChangeListener()
                        __internalVmGetPriceValueChangeListener = vm.getPriceValueChangeListener();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.price;
                    }
                    updateRegistration(3, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGetValue = vmPrice.get();
                    }
            }
        }
        // Each view update repeats the mask of the read that feeds it. After setVm (flags 0x1) all
        // four updates run; a price change alone (0x8) matches only 0x19 and rewrites mboundView2.
        if ((dirtyFlags & 0x13L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView0, vmPriceParamsIsAvailable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setRangeValue(this.priceSeek, vmPriceParamsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPriceGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceCurrency, vmPriceCurrencyGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setRangeListener(this.priceSeek, __internalVmGetPriceValueChangeListener);
        }
    }
}
