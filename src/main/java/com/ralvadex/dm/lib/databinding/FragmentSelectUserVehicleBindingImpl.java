/*
 * Maps the vehicle selection layout into view references and keeps them in step with a
 * BaseSelectDataViewModel. Three observed slots (the model, isDataLoaded and isDataEmpty) set bits
 * in mDirtyFlags when they change, and each change requests a rebind. executeBindings takes a
 * snapshot of the flags, clears them, re-reads the dirty parts and re-registers the observables it
 * read. It then sets paired visibilities on the content frame and progress bar, and on the empty
 * panel and item list, and passes the list config to the RecyclerView.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentSelectUserVehicleBindingImpl extends FragmentSelectUserVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get indices 5 to 11; the root container and bound
        // views 1 to 4 are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(R.id.add_vehicle_button, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public FragmentSelectUserVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectUserVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches slots 0 to 2 in onFieldChange; the root
        // RelativeLayout, bindings[0], becomes the container field.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.rvItems.setTag(null);
        // Stores this binding on the root, so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every group mask (0xb, 0x9, 0xd), so this single bit refreshes all
                // views.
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
        // Only BR.vm is handled; any other id returns false.
        boolean variableSet = true;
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
        // Moves the slot 0 listener to the new model, or drops it when Vm is null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new model re-reads all of its parts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 is the model, 1 is isDataLoaded and 2 is isDataEmpty;
        // true asks for a rebind.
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
        // Only whole-object changes (BR._all) mark the flag; changes reported for a single
        // property of the model are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDataLoaded(androidx.databinding.ObservableBoolean VmIsDataLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            // Reading and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null vm both booleans stay false, so the FrameLayout gets false, the progress bar
        // true, the empty panel false and the list true.
        boolean vmIsDataLoadedGet = false;
        androidx.databinding.ObservableBoolean vmIsDataLoaded = null;
        androidx.databinding.ObservableBoolean vmIsDataEmpty = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmGetListConfigVmListConfig = null;
        boolean vmIsDataLoadedNotGet = false;
        com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel vm = mVm;
        boolean vmIsDataEmptyGet = false;
        boolean vmIsDataEmptyNotGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8 | 0x2 | 0x1: a full refresh, a new model or a change to isDataLoaded.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.isDataLoaded
                            vmIsDataLoaded = vm.getIsDataLoaded();
                        }
                        updateRegistration(1, vmIsDataLoaded);


                        if (vmIsDataLoaded != null) {
                            // read vm.isDataLoaded.get()
                            vmIsDataLoadedGet = vmIsDataLoaded.get();
                        }


                        // read !vm.isDataLoaded.get()
                        vmIsDataLoadedNotGet = !vmIsDataLoadedGet;
                }
                // The list config is not observed, so it is re-read only on a model change or a
                // full refresh (mask 0x9).
                if ((dirtyFlags & 0x9L) != 0) {



                        if (vm != null) {
                            // read vm.getListConfig()
                            vmGetListConfigVmListConfig = vm.getListConfig();
                        }
                }
                // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new model or a change to isDataEmpty.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (vm != null) {
                            // read vm.isDataEmpty
                            vmIsDataEmpty = vm.getIsDataEmpty();
                        }
                        updateRegistration(2, vmIsDataEmpty);


                        if (vmIsDataEmpty != null) {
                            // read vm.isDataEmpty.get()
                            vmIsDataEmptyGet = vmIsDataEmpty.get();
                        }


                        // read !vm.isDataEmpty.get()
                        vmIsDataEmptyNotGet = !vmIsDataEmptyGet;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The values are opposite; for example, isDataLoaded true gives the FrameLayout true
            // and the progress bar false.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsDataLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.progress, vmIsDataLoadedNotGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView4, vmIsDataEmptyGet);
            // The empty panel and rvItems get opposite values, so exactly one of them receives
            // true.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.rvItems, vmIsDataEmptyNotGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // rvItems is written twice in the same pass when both groups are dirty: first its
            // visibility from isDataEmpty, then its list config.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.rvItems, vmGetListConfigVmListConfig);
        }
    }
    /**
     * Every bit starts set, so work is reported as pending until the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isDataLoaded
        flag 2 (0x4L): vm.isDataEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
