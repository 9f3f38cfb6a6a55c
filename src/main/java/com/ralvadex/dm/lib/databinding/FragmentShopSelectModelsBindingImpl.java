/*
 * Binds the shop model-selection screen to a BaseSelectDataViewModel by toggling the loaded
 * container, progress bar, empty text and list, and by configuring the list from the model's
 * ListConfig. setVm and the observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * bits are set. Bit 0x1 stands for the model itself, 0x2 for its isDataLoaded flag, 0x4 for its
 * isDataEmpty flag and 0x8 for a full refresh, and observer slots 0 to 2 follow the same order.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentShopSelectModelsBindingImpl extends FragmentShopSelectModelsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the bindings array: toolbar goes to 5 and apply to 6,
        // while indices 0 to 4 are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.apply, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout loadedContainer;
    @NonNull
    private final android.widget.TextView emptyText;

    public FragmentShopSelectModelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 views, which the private constructor
        // then casts index by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShopSelectModelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots: the model, isDataLoaded and isDataEmpty.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Each tagged view's tag is cleared once the view has been captured in a field.
        this.container.setTag(null);
        this.loadedContainer = (android.widget.FrameLayout) bindings[1];
        this.loadedContainer.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.progress.setTag(null);
        this.rvItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than OR-ing it in. Every mask tested in executeBindings
                // (0xb, 0x9, 0xd) contains 0x8, so that one bit makes every view rebind.
                mDirtyFlags = 0x8L;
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
        // BR.vm is the only variable this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel Vm) {
        // Moving slot 0 to the new model first means changes on a previous model no longer mark
        // this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 appears in all three masks, so replacing the model refreshes visibility, empty
            // state and list configuration together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration when the
        // observable was registered.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A change reported for
        // a single property id returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with BR._all, so each toggle of isDataLoaded lands here and
     * sets 0x2.
     */
    private boolean onChangeVmIsDataLoaded(androidx.databinding.ObservableBoolean VmIsDataLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the isDataLoaded handler but sets 0x4, which feeds only the empty-text and list
     * visibility block.
     */
    private boolean onChangeVmIsDataEmpty(androidx.databinding.ObservableBoolean VmIsDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsDataLoadedGet = false;
        boolean vmIsDataLoadedInverseIsContainerProgressVisible = false;
        boolean vmIsDataEmptyGet = false;
        com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel vm = mVm;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;
        androidx.databinding.ObservableBoolean vmIsDataLoaded = null;
        androidx.databinding.ObservableBoolean vmIsDataEmpty = null;
        boolean vmIsDataEmptyGetInverseIsContainerEmptyVisible = false;

        // 0xb is 0x8|0x2|0x1, so isDataLoaded is re-read on a full refresh, a new model or a flag
        // change. For example, dirtyFlags 0x2 gives 0x2 & 0xb = 0x2, which is nonzero.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.isDataLoaded
                    vmIsDataLoaded = vm.getIsDataLoaded();
                }
                // Registering slot 1 again, even with null, drops the listener on a previous
                // model's flag.
                updateRegistration(1, vmIsDataLoaded);


                // With no model or no flag, vmIsDataLoadedGet stays false, so the loaded container
                // is hidden and the progress bar is shown.
                if (vmIsDataLoaded != null) {
                    // read vm.isDataLoaded.get()
                    vmIsDataLoadedGet = vmIsDataLoaded.get();
                }
            // read !vm!.isDataLoaded.get()
            vmIsDataLoadedInverseIsContainerProgressVisible = !vmIsDataLoadedGet;
        }
        // ListConfig is not observed, so it is re-read only when the model is replaced (0x1) or on
        // a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                if (vm != null) {
                    // read vm.listConfig
                    vmListConfig = vm.getListConfig();
                }
        }
        // 0xd is 0x8|0x4|0x1: the empty flag is re-read on a refresh, a new model or a change to
        // isDataEmpty.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.isDataEmpty
                    vmIsDataEmpty = vm.getIsDataEmpty();
                }
                updateRegistration(2, vmIsDataEmpty);


                // If the model or flag is null, the empty text is hidden and the list is shown.
                if (vmIsDataEmpty != null) {
                    // read vm.isDataEmpty.get()
                    vmIsDataEmptyGet = vmIsDataEmpty.get();
                }
            // read !vm!.isDataEmpty.get()
            vmIsDataEmptyGetInverseIsContainerEmptyVisible = !vmIsDataEmptyGet;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The loaded container and the progress bar always receive opposite visibility values.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.loadedContainer, vmIsDataLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.progress, vmIsDataLoadedInverseIsContainerProgressVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.emptyText, vmIsDataEmptyGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.rvItems, vmIsDataEmptyGetInverseIsContainerEmptyVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // vmListConfig is null here whenever mVm is null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.rvItems, vmListConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
