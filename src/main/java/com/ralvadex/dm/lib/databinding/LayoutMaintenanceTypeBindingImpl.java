/*
 * Binds two TextViews inside a LinearLayout to the name and info of a ServiceListInfoViewData.
 * setVm stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, reads getName and getInfo once, and writes both texts.
 * Nothing in the view data is observed, so changes to its fields appear only after setVm or
 * invalidateAll is called again.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class LayoutMaintenanceTypeBindingImpl extends LayoutMaintenanceTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutMaintenanceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views into an array ordered by index. There are no
        // included layouts or ID-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMaintenanceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be written until setVm was called. With
        // it, the first pass runs even if vm stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single full-refresh bit 0x2. The 0x3 mask in executeBindings still catches that
                // bit.
                mDirtyFlags = 0x2L;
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
        // Only the vm variable id is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.maintenance.viewmodels.ServiceListInfoViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.maintenance.viewmodels.ServiceListInfoViewData Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Set under the lock so executeBindings cannot lose this bit between reading the flags
            // and resetting them to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 because no observables are registered, so no field change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.maintenance.viewmodels.ServiceListInfoViewData vm = mVm;
        java.lang.String vmInfo = null;
        java.lang.String vmName = null;

        // Mask 0x3 covers both the vm bit and the full-refresh bit, so either one forces a fresh
        // read. If vm is null, both strings stay null and both TextViews receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.info
                    vmInfo = vm.getInfo();
                    // read vm.name
                    vmName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
