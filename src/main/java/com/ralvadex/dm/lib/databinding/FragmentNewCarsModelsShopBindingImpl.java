/*
 * Binds a CarsModelsShopViewModel to the models-shop screen. Three sources are observed: the vm
 * itself (local field 0, bit 0x1), its isBrandsDownloaded field (1, bit 0x2) and its
 * isBrandsVisible field (2, bit 0x4); bit 0x8 forces a full pass. executeBindings snapshots the
 * bits, reads only the affected values and re-registers both ObservableFields in case the vm now
 * holds different ones. It then sets progress-bar visibility, the recycler configuration, the
 * pager adapter and pager visibility.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentNewCarsModelsShopBindingImpl extends FragmentNewCarsModelsShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression take slots 4 to 8; slots 0 to 3 are the root, pager,
        // progress bar and recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.pagerIndicator, 5);
        sViewsWithIds.put(R.id.dividerView1, 6);
        sViewsWithIds.put(R.id.textViewModels, 7);
        sViewsWithIds.put(R.id.dividerView2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public FragmentNewCarsModelsShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewCarsModelsShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        final Object[] localizedBindings;
        localizedBindings = bindings;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) localizedBindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) localizedBindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every guard (0xf, 0xb, 0x9, 0xd), so this one bit reruns every
                // section.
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
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is also in every guard, so a new vm refreshes all views and re-registers its
            // observable fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsBrandsDownloaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsBrandsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel Vm, int fieldId) {
        // Only whole-object notifications mark the vm dirty; notifications for a named property
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBrandsDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBrandsDownloaded, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id this handler needs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBrandsVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBrandsVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.Boolean vmIsBrandsDownloadedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBrandsDownloaded = null;
        int vmIsBrandsDownloadedViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmIsBrandsVisibleGet = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBrandsVisible = null;
        androidx.viewpager.widget.PagerAdapter vmPagerAdapter = null;
        boolean vmIsBrandsDownloaded___ = false;
        boolean vmIsBrandsVisible___ = false;

        com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.isBrandsDownloaded
                        vmIsBrandsDownloaded = vm.isBrandsDownloaded;
                    }
                    // Runs even when the field is null, which drops the old listener; otherwise
                    // later set() calls on this field mark bit 0x2.
                    updateRegistration(1, vmIsBrandsDownloaded);


                    if (vmIsBrandsDownloaded != null) {
                        // read vm.isBrandsDownloaded.get()
                        vmIsBrandsDownloadedGet = vmIsBrandsDownloaded.get();
                    }
                // A null field or a null value unboxes to false, so the progress bar stays visible
                // until the field holds true.
                vmIsBrandsDownloaded___ = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBrandsDownloadedGet);
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmIsBrandsDownloaded___) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.isBrandsDownloaded.get() ? View.GONE : View.VISIBLE
                    vmIsBrandsDownloadedViewGONEViewVISIBLE = ((vmIsBrandsDownloaded___) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // listConfig and pagerAdapter are plain reads, not observed, so they refresh only on a
            // new vm or a full pass (0x9 = 0x8 | 0x1).
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // read vm.listConfig
                        vmListConfig = vm.listConfig;
                        // read vm.pagerAdapter
                        vmPagerAdapter = vm.getPagerAdapter();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isBrandsVisible
                        vmIsBrandsVisible = vm.isBrandsVisible;
                    }
                    // Same re-registration as for isBrandsDownloaded, so set() on this field marks
                    // bit 0x4.
                    updateRegistration(2, vmIsBrandsVisible);


                    if (vmIsBrandsVisible != null) {
                        // read vm.isBrandsVisible.get()
                        vmIsBrandsVisibleGet = vmIsBrandsVisible.get();
                    }
                // A null field or value becomes false before it reaches bindVisibility.
                vmIsBrandsVisible___ = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBrandsVisibleGet);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // true gives GONE; false or null gives VISIBLE.
            this.progressBar.setVisibility(vmIsBrandsDownloadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null vm, both the list config and the pager adapter passed here are null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.recyclerView, vmListConfig);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setPagerAdapter(this.viewPager, vmPagerAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.viewPager, vmIsBrandsVisible___);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
