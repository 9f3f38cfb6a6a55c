/*
 * Binds a StockVehicleInfoViewModel to a stock-vehicle info layout of fourteen views. It fills in
 * the name, price, year, brand image, HTML description and three RecyclerViews, and shows or hides
 * the details and recommendations sections. Changes arrive in two ways: setVm replaces the model,
 * and each observable field read during a bind is registered under its own local id so
 * onFieldChange can set that field's bit in mDirtyFlags. Returning true there, or calling
 * requestRebind, schedules executeBindings. executeBindings takes and clears the bits under the
 * lock, re-reads only the fields whose masks match and writes only the views those fields feed.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel;

/**
 * Extends the binding that owns imgBrand and testView; the other bound views are kept here as
 * mboundView fields, each named after its index in the bindings array.
 */
public class LayoutStockVehicleInfoBindingImpl extends LayoutStockVehicleInfoBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index table, and
     * every bound view is found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final com.ralvadex.dm.lib.commons.widget.ListTitleView mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.ralvadex.dm.lib.commons.widget.ListTitleView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the constructor's
     * invalidateAll narrows it to 0x200. The bits are 0x1 year, 0x2 vm, 0x4 description, 0x8
     * detailsAvailable, 0x10 recommendationsAvailable, 0x20 price, 0x40 name, 0x80
     * isPriceAvailable, 0x100 brandImage and 0x200 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutStockVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the number of bound views; mapBindings returns them in an array indexed 0 to
        // 13, which the casts in the private constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutStockVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable ids, 0 to 8, used by updateRegistration and
        // onFieldChange; bindings[2] and bindings[7] go to the parent as imgBrand and testView.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (com.ralvadex.dm.lib.commons.ui.HtmlView) bindings[7]
            );
        // Clears the tag each bound view carried when mapBindings located it.
        this.imgBrand.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.testView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are written even if setVm is never called;
        // with no model they receive null text, false flags and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone matches every mask in
                // executeBindings, so any bits already pending are covered by it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including field changes flagged by onFieldChange but not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout knows; any other id leaves the binding untouched and
        // returns false so the caller can tell.
        if (BR.vm == variableId) {
            setVm((StockVehicleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StockVehicleInfoViewModel Vm) {
        // Registers the model itself under local id 1, replacing any listener on the previous
        // model, so a BR._all notification from the new model reaches onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every mask, so a new model, null included, refreshes every view and
            // re-registers every observable field it exposes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 year, 1 model, 2
        // description, 3 detailsAvailable, 4 recommendationsAvailable, 5 price, 6 name, 7
        // isPriceAvailable, 8 brandImage. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((StockVehicleInfoViewModel) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDetailsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmRecommendationsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsPriceAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmBrandImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; any other field id returns false so no rebind
     * follows. Each handler below keeps the same rule with its own bit.
     */
    private boolean onChangeVmYear(androidx.databinding.ObservableField<java.lang.String> VmYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A model-wide notification sets the same bit as setVm, so it also re-reads the list configs,
     * which have no registration of their own.
     */
    private boolean onChangeVm(StockVehicleInfoViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailsAvailable(androidx.databinding.ObservableBoolean VmDetailsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationsAvailable(androidx.databinding.ObservableBoolean VmRecommendationsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPriceAvailable(androidx.databinding.ObservableBoolean VmIsPriceAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrandImage(androidx.databinding.ObservableField<java.lang.String> VmBrandImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that lands while this method runs sets
        // a fresh bit and leads to another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockVehicleInfoViewModel vm = mVm;
        // These defaults are what the views get when vm or one of its fields is null: null text
        // and configs, false flags, and GONE for the two computed visibilities.
        java.lang.String vmDescriptionGet = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmVehicleDetailsConfig = null;
        boolean vmDetailsAvailableGet = false;
        boolean vmRecommendationsAvailableGet = false;
        int vmRecommendationsAvailableVisibility = 0;
        java.lang.String vmPriceGet = null;
        java.lang.String vmNameGet = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmRecommendationsListConfig = null;
        boolean vmIsPriceAvailableGet = false;
        int vmDetailsAvailableVisibility = 0;
        java.lang.String vmBrandImageGet = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmVehicleConfig = null;
        boolean vmDescriptionNotNull = false;
        java.lang.String vmYearGet = null;

        // 0x3ff covers all ten bits; when none is set nothing is read, and none of the write masks
        // below can match either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after only vm.price changes, the flags are 0x20, so 0x222 matches and price
            // is read, while 0x203 & 0x20 is 0, so year is not re-read and mboundView4 is not
            // rewritten.
            if ((dirtyFlags & 0x203L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmYear = null;
                    if (vm != null) {
                        // read vm.year
                        vmYear = vm.year;
                    }
                    // Re-registering on each read follows whatever field object the model holds
                    // now; a null field clears the old registration under id 0.
                    updateRegistration(0, vmYear);
                    if (vmYear != null) {
                        vmYearGet = vmYear.get();
                    }
            }
            // The three list configs come from getters with no registration, so they refresh only
            // when the model is set again, the model notifies BR._all, or invalidateAll runs.
            if ((dirtyFlags & 0x202L) != 0) {

                    if (vm != null) {
                        // read vm.vehicleDetailsConfig
                        vmVehicleDetailsConfig = vm.getVehicleDetailsConfig();
                        // read vm.recommendationsListConfig
                        vmRecommendationsListConfig = vm.getRecommendationsListConfig();
                        // read vm.vehicleConfig
                        vmVehicleConfig = vm.getVehicleConfig();
                    }
            }
            // The description feeds two views: its text goes to testView, and the result of its
            // null check is the flag passed for mboundView6.
            if ((dirtyFlags & 0x206L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.description;
                    }
                    updateRegistration(2, vmDescription);
                    if (vmDescription != null) {
                        vmDescriptionGet = vmDescription.get();
                    }


                    // read vm.description != null
                    vmDescriptionNotNull = (vmDescriptionGet) != (null);
            }
            // detailsAvailable yields both the raw boolean for the bindVisibility calls and a
            // VISIBLE or GONE value for mboundView8; a null field reads as false and so gives
            // GONE.
            if ((dirtyFlags & 0x20aL) != 0) {
                    androidx.databinding.ObservableBoolean vmDetailsAvailable = null;
                    if (vm != null) {
                        // read vm.detailsAvailable
                        vmDetailsAvailable = vm.detailsAvailable;
                    }
                    updateRegistration(3, vmDetailsAvailable);
                    if (vmDetailsAvailable != null) {
                        vmDetailsAvailableGet = vmDetailsAvailable.get();
                    }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(vmDetailsAvailableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read vm.detailsAvailable ? View.VISIBLE : View.GONE
                    vmDetailsAvailableVisibility = ((vmDetailsAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as detailsAvailable: the raw flag goes to mboundView13 and the VISIBLE
            // or GONE value to mboundView12, with a null field giving false and GONE.
            if ((dirtyFlags & 0x212L) != 0) {
                    androidx.databinding.ObservableBoolean vmRecommendationsAvailable = null;
                    if (vm != null) {
                        // read vm.recommendationsAvailable
                        vmRecommendationsAvailable = vm.recommendationsAvailable;
                    }
                    updateRegistration(4, vmRecommendationsAvailable);
                    if (vmRecommendationsAvailable != null) {
                        vmRecommendationsAvailableGet = vmRecommendationsAvailable.get();
                    }
                if((dirtyFlags & 0x212L) != 0) {
                    if(vmRecommendationsAvailableGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read vm.recommendationsAvailable ? View.VISIBLE : View.GONE
                    vmRecommendationsAvailableVisibility = ((vmRecommendationsAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.price;
                    }
                    updateRegistration(5, vmPrice);
                    if (vmPrice != null) {
                        vmPriceGet = vmPrice.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmName = null;
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(6, vmName);
                    if (vmName != null) {
                        vmNameGet = vmName.get();
                    }
            }
            // isPriceAvailable has its own bit and mask, 0x282, separate from price, so toggling
            // it reruns only setTextDirection and leaves mboundView3's text alone.
            if ((dirtyFlags & 0x282L) != 0) {
                    androidx.databinding.ObservableBoolean vmIsPriceAvailable = null;
                    if (vm != null) {
                        // read vm.isPriceAvailable
                        vmIsPriceAvailable = vm.isPriceAvailable;
                    }
                    updateRegistration(7, vmIsPriceAvailable);
                    if (vmIsPriceAvailable != null) {
                        vmIsPriceAvailableGet = vmIsPriceAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmBrandImage = null;
                    if (vm != null) {
                        // read vm.brandImage
                        vmBrandImage = vm.brandImage;
                    }
                    updateRegistration(8, vmBrandImage);
                    if (vmBrandImage != null) {
                        vmBrandImageGet = vmBrandImage.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only when one of its
        // inputs, the model, or a full invalidation is pending.
        if ((dirtyFlags & 0x302L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.imgBrand, vmBrandImageGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The three RecyclerViews are configured together because their configs share mask
            // 0x202 and are read in one step.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.mboundView10, vmVehicleDetailsConfig);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.mboundView13, vmRecommendationsListConfig);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.mboundView5, vmVehicleConfig);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            // mboundView10, mboundView11 and mboundView9 get the raw flag through bindVisibility,
            // while mboundView8 is given the computed VISIBLE or GONE directly.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView10, vmDetailsAvailableGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView11, vmDetailsAvailableGet);
            this.mboundView8.setVisibility(vmDetailsAvailableVisibility);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView9, vmDetailsAvailableGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // mboundView12 takes the computed VISIBLE or GONE, and mboundView13 gets the raw
            // recommendations flag.
            this.mboundView12.setVisibility(vmRecommendationsAvailableVisibility);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView13, vmRecommendationsAvailableGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPriceGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // mboundView3 is written by two independent masks, text from price and direction from
            // isPriceAvailable, so either one can change without the other.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextDirection(this.mboundView3, vmIsPriceAvailableGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmYearGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView6, vmDescriptionNotNull);
            // testView is the HtmlView passed to the parent as bindings[7]; it receives the
            // description as read, null included.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.displayHtml(this.testView, vmDescriptionGet);
        }
    }
}
