/*
 * Shows a Department's name in the item's root TextView, and shows the R.string.alert_callback
 * text when the name is null. setVm ORs 0x1 into mDirtyFlags and invalidateAll sets 0x2, both
 * under the instance lock. executeBindings clears the flags, then resolves the display text and
 * sets it, and it does so only when 0x1 or 0x2 was set.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ItemDepartmentBindingImpl extends ItemDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView boundView0;

    public ItemDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the root TextView is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is harmless because each later
                // check tests 0x3 as a whole.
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
        // Any id other than BR.vm returns false, and a non-Department value makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.melvitec.sdk.model.Department) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melvitec.sdk.model.Department Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers first, then schedules executeBindings for later.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a concurrent setVm set a new bit and trigger a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvitec.sdk.model.Department vm = mVm;
        java.lang.String vmName = null;
        boolean hasName = false;
        java.lang.String displayName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm, vmName stays null, so hasName is false and the fallback string
                // is shown.
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }

                // read vm.name != null
                hasName = vmName != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only a null name triggers the fallback; an empty but non-null name is shown as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to the callback label when the department has no name
                displayName = hasName ? vmName : boundView0.getResources().getString(R.string.alert_callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView0, displayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
