/*
 * Binds a DealerShortViewData to the dealer list item, putting its image, distance, name and
 * working schedule into imgDealer, txtDistance, txtName and txtTime. The mDirtyFlags field,
 * guarded by synchronizing on this, records pending work: setVm ORs in 0x1, and invalidateAll sets
 * 0x2. executeBindings copies and clears the flags, reads the model, then pushes the values into
 * the views. Views that carry an id but no bound data, such as brandsContainer and favoriteIcon,
 * are located through sViewsWithIds.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ItemDealersListBindingImpl extends ItemDealersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 through 8 of the bindings array. Slots 0 to 4 hold the root and
        // the four views that receive data, in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brands_container, 5);
        sViewsWithIds.put(R.id.time_work_view, 6);
        sViewsWithIds.put(R.id.favorite_icon, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemDealersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDealersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralvadex.dm.lib.commons.ui.CustomTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.imgDealer.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.txtDistance.setTag(null);
        this.txtName.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Runs so the first pass fills the views even before setVm is called; with a null vm every
        // bound value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
                // executeBindings tests 0x3 and rebinds everything for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports pending work until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setVm arriving during binding sets a
            // fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString vmWorkingSchedule = null;
        java.lang.String vmDistance = null;
        com.melvitec.sdk.model.ImageInfo vmImage = null;
        java.lang.String vmName = null;
        com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData vm = mVm;

        // 0x3 covers both vm (0x1) and full invalidation (0x2). For example, after setVm the flags
        // are 0x1, 0x1 & 0x3 is non-zero, and all four values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the four locals stay null. The text views get null text, and
                // loadImage receives a null image along with the placeholder.
                if (vm != null) {
                    // read vm.workingSchedule
                    vmWorkingSchedule = vm.getWorkingSchedule();
                    // read vm.distance
                    vmDistance = vm.getDistance();
                    // read vm.image
                    vmImage = vm.getImage();
                    // read vm.name
                    vmName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension returns the radius_2 dimension in pixels as a float. The Boolean
            // argument is passed as null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.imgDealer, vmImage, getDrawableFromResource(imgDealer, R.drawable.dealer_placeholder), (java.lang.Boolean) null, imgDealer.getResources().getDimension(R.dimen.radius_2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistance, vmDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, vmWorkingSchedule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
