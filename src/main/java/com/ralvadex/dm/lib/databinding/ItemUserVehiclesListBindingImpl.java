/*
 * Implements the vehicle list item binding by mapping the six views of the inflated layout to the
 * base fields. Pending work is tracked as bits in mDirtyFlags: setting vm marks 0x1 and requests a
 * rebind, and invalidateAll marks 0x4. executeBindings takes and clears the flags under the lock.
 * If either bit is present, it reads the chain from vm to userVehicle and its state, year and
 * model, and pushes the results to the badge, image, name, current marker and year views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;

public class ItemUserVehiclesListBindingImpl extends ItemUserVehiclesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemUserVehiclesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 6-slot array, which the private
        // constructor then casts slot by slot to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserVehiclesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 0 is the root ConstraintLayout, 1 the car
        // image, 2 the badge, 3 the name, 4 the year and 5 the state icon. Swapping an index would
        // cast a view to the wrong type or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate the views while mapping are cleared so they do not stay on the views
        // after binding.
        this.carBadge.setTag(null);
        this.carImage.setTag(null);
        this.content.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        this.year.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full pass while vm is still null, so the views start from the defaults
        // computed in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it matches the 0x5 mask in executeBindings, so
                // every view is rewritten even if vm was never set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false so the caller can tell the variable does not belong to
        // this layout.
        if (BR.vm == variableId) {
            setVm((UserVehicleListItem) variable);
        }
        else if (BR.badge == variableId) {
            setBadge((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserVehicleListItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBadge(@Nullable Integer Badge) {
        this.mBadge = Badge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; a setter called after this point sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmYearJavaLangInteger = 0;
        int vmStateBadgeResId = 0;
        com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem vm = mVm;
        java.lang.String vmYearJavaLangString = null;
        boolean vmCurrent = false;
        java.lang.Integer vmYear = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle vmUserVehicle = null;
        java.lang.String vmModelName = null;
        java.lang.String vmVehicleImageUrl = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicleState vmState = null;
        com.melvitec.sdk.model.Model vmModel = null;
        boolean vmStateBadgeResIdInt0 = false;
        int vmCurrentViewVISIBLEViewGONE = 0;

        // 0x5 combines the vm bit 0x1 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null vm leaves the defaults in place: current false, no image url and no
                // vehicle, so every later read also falls back to its default.
                if (vm != null) {
                    // read vm.current
                    vmCurrent = vm.isCurrent();
                    // read vm.vehicleImageUrl
                    vmVehicleImageUrl = vm.getVehicleImageUrl();
                    // read vm.userVehicle
                    vmUserVehicle = vm.getUserVehicle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vmCurrent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.current ? View.VISIBLE : View.GONE
                vmCurrentViewVISIBLEViewGONE = ((vmCurrent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Each link of the chain is null-checked, so a vehicle without a state, year or
                // model yields defaults instead of throwing.
                if (vmUserVehicle != null) {
                    // read vm.userVehicle.userVehicleState
                    vmState = vmUserVehicle.getUserVehicleState();
                    // read vm.userVehicle.year
                    vmYear = vmUserVehicle.getYear();
                    // read vm.userVehicle.model
                    vmModel = vmUserVehicle.getModel();
                }
            // A missing state leaves the resource id at 0, which hides the badge and passes 0 to
            // bindSrcCompat.
            if (vmState != null) {
                // read vm.userVehicle.userVehicleState.badgeResId
                vmStateBadgeResId = vmState.getBadgeResId();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userVehicle.year)
                androidxDatabindingViewDataBindingSafeUnboxVmYearJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(vmYear);


                if (vmModel != null) {
                    // read vm.userVehicle.model.name
                    vmModelName = vmModel.getName();
                }


            // the badge is shown only when the state has a badge resource
            vmStateBadgeResIdInt0 = vmStateBadgeResId != 0;
            // read String.valueOf(vm.userVehicle.year)
            vmYearJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxVmYearJavaLangInteger);
        }
        // On a pass that matches the mask, every data view is rewritten, not only those whose
        // inputs changed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.carBadge, vmStateBadgeResIdInt0);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindSrcCompat(this.carBadge, vmStateBadgeResId);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadRoundImage(this.carImage, vmVehicleImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmModelName);
            this.state.setVisibility(vmCurrentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, vmYearJavaLangString);
        }
    }
    /**
     * Starts with all bits set, so the instance reports pending work until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
