/*
 * Binds the dealers search layout, a DataContainer root holding a RecyclerView, to a
 * DealersSearchViewModel. Two observables are watched, the view model in slot 0 and its dataState
 * in slot 1, with dirty bits 0x1 and 0x2, while bit 0x4 requests a full refresh. executeBindings
 * snapshots those bits, reapplies the list configuration only when the view model changes or on a
 * full refresh, and passes the data state to the root container whenever any bit is set.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.ObservableDataState;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel;

public class ActivityDealersSearchBindingImpl extends ActivityDealersSearchBinding  {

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
    private final DataContainer mboundView0;

    public ActivityDealersSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root DataContainer and slot 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDealersSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.listDealers.setTag(null);
        this.mboundView0 = (DataContainer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so this bit alone causes a full
                // rebind.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((DealersSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DealersSearchViewModel Vm) {
        // Re-points slot 0 at the new view model so its BR._all changes reach onChangeVm.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DealersSearchViewModel) object, fieldId);
            case 1 :
                return onChangeVmDataState((ObservableDataState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DealersSearchViewModel Vm, int fieldId) {
        // Only BR._all counts; a single property notification returns false without marking
        // anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(ObservableDataState VmDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.commons.sys.ListConfig vmDealersSearchListConfig = null;
        DealersSearchViewModel Vm = mVm;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 means the list config is reread only for a new vm or a full refresh; a
            // dataState change (0x2) leaves the RecyclerView setup alone.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Vm != null) {
                        // read Vm::getDealersSearchListConfig()
                        vmDealersSearchListConfig = Vm.getDealersSearchListConfig();
                    }
            }
            // This test always passes because the outer check uses the same mask, so dataState is
            // read and slot 1 re-registered on every pass.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (Vm != null) {
                        // read Vm.dataState
                        VmDataState = Vm.dataState;
                    }
                    updateRegistration(1, VmDataState);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // When Vm is null the config stays null, and that null is what configRecyclerView
            // receives.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.listDealers, vmDealersSearchListConfig);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit; for example, a dataState notification sets bit 0x2, and since 0x2 &
            // 0x5 is 0, only the container is updated while the list setup above is skipped.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, VmDataState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
