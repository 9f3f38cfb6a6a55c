/*
 * Keeps the activity_manage_users views in step with a ManageUsersViewModel through a bitmask of
 * dirty flags. Bit 0x1 marks the model, 0x2 its dataState and 0x4 a full invalidation. setVm and
 * observer callbacks OR in bits and ask for a rebind. executeBindings then takes the mask and
 * reapplies only the bindings whose mask overlaps it. Observer slot 0 watches the model and slot 1
 * its dataState.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ActivityManageUsersBindingImpl extends ActivityManageUsersBinding  {
    
    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id; mapBindings fills two entries, index 0 the root DataContainer and index 1 the
     * RecyclerView.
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
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;

    public ActivityManageUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 here is the size of the binding array that mapBindings returns and the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityManageUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, which leaves the view
        // tags free for other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 overlaps both 0x7 and 0x5, so every binding runs;
                // for example 0x4 & 0x5 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so the binding reports pending work before
            // any pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false, and the value is ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel Vm) {
        // Moves the slot 0 observer to the new model, or drops it when the model is null, so later
        // changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from a dataState change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel) object, fieldId);
            case 1 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel VmObj, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; notifications for a single
        // property return false and trigger nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataStateObj, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel vm = mVm;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmGetListConfig = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.dataState
                    vmDataState = vm.dataState;
                }
            // Re-registering slot 1 each pass moves the watch to the current dataState, or drops
            // it when vm is null.
            updateRegistration(1, vmDataState);


            // 0x5 leaves out 0x2, so a dataState change alone does not re-read the list config:
            // 0x2 & 0x5 = 0.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vm != null) {
                        // read vm.getListConfig()
                        vmGetListConfig = vm.getListConfig();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, and passes null when vm is null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.recyclerView, vmGetListConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.dataState
        flag 2 (0x4L): null
    flag mapping end*/
}
