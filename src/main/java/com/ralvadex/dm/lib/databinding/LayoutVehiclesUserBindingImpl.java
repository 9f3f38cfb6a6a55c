/*
 * Writes a UserVehicleAccessViewData into the layout_vehicles_user views: the icon image with its
 * placeholder, the full name and its visibility, and the phone. It registers no observables, since
 * it has zero local fields and onFieldChange always returns false. Views change only after setVm
 * or invalidateAll sets a dirty bit and executeBindings runs, so edits inside the view data object
 * show only after setVm is called again.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.features.cars.viewdata.UserVehicleAccessViewData;

public class LayoutVehiclesUserBindingImpl extends LayoutVehiclesUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L marks everything pending until the constructor's invalidateAll narrows it; bit 0x1 means
     * setVm was called, and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutVehiclesUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, returned by mapBindings in an array indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutVehiclesUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] to bindings[3] map in order to content, icon, name and phone.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.content.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((UserVehicleAccessViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable UserVehicleAccessViewData Vm) {
        // No updateRegistration call, so nothing listens to the new value; setting it again, even
        // with the same instance, is how its changes reach the views.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserVehicleAccessViewData vm = mVm;
        java.lang.String vmPhone = null;
        java.lang.String vmFullName = null;
        com.melvitec.sdk.model.ImageInfo vmPhoto = null;
        android.graphics.drawable.Drawable vmPlaceholder = null;
        boolean vmNameVisibleSafeUnbox = false;
        // safeUnbox turns a null Boolean, from a null vm or a null isNameVisible result, into
        // false, which is then the flag passed to bindVisibility for name.
        java.lang.Boolean vmNameVisible = null;

        // Either bit leads to the same full refresh: every getter is read and all four views are
        // written, so there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                    // read vm.fullName
                    vmFullName = vm.getFullName();
                    // read vm.photo
                    vmPhoto = vm.getPhoto();
                    // read vm.placeholder
                    vmPlaceholder = vm.getPlaceholder();
                    // read vm.nameVisible
                    vmNameVisible = vm.isNameVisible();
                }


                // read ViewDataBinding.safeUnbox(vm.nameVisible)
                vmNameVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmNameVisible);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no vm, photo and placeholder are both null, and name and phone are set to null
            // text.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.icon, vmPhoto, vmPlaceholder, true, (java.lang.Float) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmFullName);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.name, vmNameVisibleSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhone);
        }
    }
}
