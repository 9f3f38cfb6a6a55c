/*
 * Binds a shop screen to two view models, CarsModelsShopViewModel (vm) and UsedShopFilterViewModel
 * (filterVm). The screen has a root RelativeLayout, a brands container with an included header, a
 * progress bar, a view pager, and a filter row of three included filter views plus an apply
 * button. Setters and observable-field callbacks only record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads only the values whose bits are set, re-registers listeners on the current ObservableField
 * instances, and pushes the results into the views and included bindings. Bits: 0x1 vm, 0x2
 * filterVm.applyButtonText, 0x4 vm.isBrandsDownloaded, 0x8 filterVm.model, 0x10 filterVm, 0x20
 * vm.isBrandsVisible, 0x40 filterVm.prodYear, 0x80 full invalidation.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class FragmentUsedCarsModelsShopBindingImpl extends FragmentUsedCarsModelsShopBinding  {

    /**
     * Slot 1 (the brands container) includes one header at slot 7, and slot 4 (the filter row)
     * includes two filter items at slots 8 and 9 and a price filter at slot 10. The 12 passed to
     * the constructor is the total slot count, and the same number goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get a fixed slot here: toolbar goes to 6 and
     * pagerIndicator to 11, so mapBindings can place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_group_header"},
            new int[] {7},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_group_header});
        sIncludes.setIncludes(4, 
            new String[] {"layout_shop_filter_item", "layout_shop_filter_item", "layout_shop_filter_price"},
            new int[] {8, 9, 10},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_shop_filter_item,
                com.ralvadex.dm.lib.R.layout.layout_shop_filter_item,
                com.ralvadex.dm.lib.R.layout.layout_shop_filter_price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.toolbar, 6);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.pagerIndicator, 11);
    }
    /**
     * Click callbacks cached across passes: each is created on first need in executeBindings and
     * then re-pointed at whichever filterVm is current, so the included bindings keep receiving
     * the same Runnable objects.
     */
    private RunnableImpl2 mFilterVmApplyUsedSearchJavaLangRunnable;
    private RunnableImpl1 mFilterVmOpenModelSelectionJavaLangRunnable;
    private RunnableImpl mFilterVmOpenProductionYearSelectionJavaLangRunnable;
    /**
     * Starting at -1 sets every bit; the constructor then replaces it with 0x80 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Filled from slot 7 in the constructor; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings call into it without a null check, so the layout must provide this
     * include.
     */
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutGroupHeaderBinding mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding mboundView41;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding mboundView42;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutShopFilterPriceBinding mboundView43;
    @NonNull
    private final android.widget.Button mboundView5;

    /**
     * mapBindings walks the root view and fills a 12-slot array using sIncludes and sViewsWithIds,
     * which the private constructor then unpacks by index.
     */
    public FragmentUsedCarsModelsShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentUsedCarsModelsShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, shared by updateRegistration and
        // onFieldChange; slots 1, 11, 6 and 2 go to the base-class views in the order the base
        // constructor takes them.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Each bound view's tag is reset to null after mapping; the toolbar and pager indicator,
        // found by id, are not touched.
        this.brandsContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.databinding.LayoutGroupHeaderBinding) bindings[7];
        // Each included binding is registered as contained, and this class also forwards
        // invalidation, pending checks, lifecycle owner and execution to it explicitly.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding) bindings[9];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.ralvadex.dm.lib.databinding.LayoutShopFilterPriceBinding) bindings[10];
        setContainedBinding(this.mboundView43);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The first executeBindings then sets the static titles and reads both view models, which
        // stay null until their setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is part of every mask tested in executeBindings, so one pass with it recomputes
        // every expression; plain assignment is enough because all other bits are implied.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before one
        // rebind is scheduled for this binding.
        mboundView1.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding counts as pending even when this binding's own bits are all
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a known id given an object of the wrong class fails
        // the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel) variable);
        }
        else if (BR.filterVm == variableId) {
            setFilterVm((com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel Vm) {
        // Moves the observer for local field 0 from the old vm to the new one, or drops it on
        // null, before the field is stored and bit 0x1 marks every vm-derived value for
        // re-reading.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only requested here and runs later through executeBindings, so several
        // setter calls in a row collapse into one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setFilterVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel FilterVm) {
        // Same pattern as setVm, using local field 4 and bit 0x10; because the masks for model,
        // prodYear and applyButtonText all include 0x10, a new filterVm re-reads all three.
        updateRegistration(4, FilterVm);
        this.mFilterVm = FilterVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.filterVm);
        super.requestRebind();
    }

    /**
     * Forwards the owner so all four included bindings use the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 vm, 1 applyButtonText, 2
        // isBrandsDownloaded, 3 model, 4 filterVm, 5 isBrandsVisible, 6 prodYear; each handler
        // sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel) object, fieldId);
            case 1 :
                return onChangeFilterVmApplyButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsBrandsDownloaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterVmModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFilterVm((com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel) object, fieldId);
            case 5 :
                return onChangeVmIsBrandsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFilterVmProdYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown local id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; a change reported for a single property
     * id returns false and is ignored. The six handlers below follow the same rule with their own
     * bits.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmApplyButtonText(androidx.databinding.ObservableField<java.lang.String> FilterVmApplyButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBrandsDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBrandsDownloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmModel(androidx.databinding.ObservableField<java.lang.String> FilterVmModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVm(com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel FilterVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBrandsVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBrandsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmProdYear(androidx.databinding.ObservableField<java.lang.String> FilterVmProdYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0; each view update below uses the same mask as the read
        // that fills its value, so a skipped read is never applied.
        java.lang.Boolean VmIsBrandsDownloadedGet = null;
        java.lang.Boolean VmIsBrandsVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsDownloadedInt8Int0 = 0;
        com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel vm = mVm;
        java.lang.String FilterVmApplyButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsBrandsDownloaded = null;
        java.lang.String FilterVmModelGet = null;
        com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel filterVm = mFilterVm;
        androidx.viewpager.widget.PagerAdapter vmPagerAdapter = null;
        java.lang.String FilterVmProdYearGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsBrandsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> FilterVmApplyButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsVisible = false;
        RunnableImpl1 filterVmOpenModelSelectionAndroidArchLifecycleLifecycleRunnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsDownloaded = false;
        RunnableImpl2 filterVmApplyUsedSearchAndroidArchLifecycleLifecycleRunnable = null;
        androidx.databinding.ObservableField<java.lang.String> FilterVmProdYear = null;
        androidx.databinding.ObservableField<java.lang.String> FilterVmModel = null;
        RunnableImpl filterVmOpenProductionYearSelectionAndroidArchLifecycleLifecycleRunnable = null;

        // 0xa5 groups every bit that affects vm-derived values: 0x1, 0x4, 0x20 and 0x80.
        if ((dirtyFlags & 0xa5L) != 0) {


            // Example: if only isBrandsDownloaded changed, dirtyFlags is 0x4, which matches 0xa5
            // and 0x85 but not 0xa1 or 0x81, so among this binding's own views only the progress
            // bar is refreshed.
            if ((dirtyFlags & 0x85L) != 0) {

                        if (vm != null) {
                            // read vm.isBrandsDownloaded
                            VmIsBrandsDownloaded = vm.isBrandsDownloaded;
                        }
                        // Re-registering on every read keeps local field 2 attached to the current
                        // vm's ObservableField; with a null vm, the null argument removes the old
                        // listener.
                        updateRegistration(2, VmIsBrandsDownloaded);


                        if (VmIsBrandsDownloaded != null) {
                            // read vm.isBrandsDownloaded.get()
                            VmIsBrandsDownloadedGet = VmIsBrandsDownloaded.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing vm or an unset
                        // field counts as not downloaded.
                        androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsDownloaded = androidx.databinding.ViewDataBinding.safeUnbox(VmIsBrandsDownloadedGet);
                    if((dirtyFlags & 0x85L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsDownloaded) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBrandsDownloaded.get()) ? 8 : 0
                        androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsDownloadedInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsDownloaded) ? (8) : (0));
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (vm != null) {
                        // read vm.isBrandsVisible
                        VmIsBrandsVisible = vm.isBrandsVisible;
                    }
                    // Local field 5 follows vm.isBrandsVisible the same way, and a null value
                    // unboxes to false.
                    updateRegistration(5, VmIsBrandsVisible);


                    if (VmIsBrandsVisible != null) {
                        // read vm.isBrandsVisible.get()
                        VmIsBrandsVisibleGet = VmIsBrandsVisible.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsVisible = androidx.databinding.ViewDataBinding.safeUnbox(VmIsBrandsVisibleGet);
            }
            // The pager adapter comes from a plain getter with no observer, so it is re-read only
            // when vm is replaced or everything is invalidated (0x81).
            if ((dirtyFlags & 0x81L) != 0) {

                        if (vm != null) {
                            // read vm.getPagerAdapter()
                            vmPagerAdapter = vm.getPagerAdapter();
                        }
            }
        }
        // 0xda groups the filterVm-derived bits 0x2, 0x8, 0x10, 0x40 and 0x80.
        if ((dirtyFlags & 0xdaL) != 0) {


            if ((dirtyFlags & 0x92L) != 0) {
                        if (filterVm != null) {
                            // read filterVm.applyButtonText
                            FilterVmApplyButtonText = filterVm.applyButtonText;
                        }
                        // Local field 1 follows the current applyButtonText field; the text stays
                        // null when filterVm or the field is null.
                        updateRegistration(1, FilterVmApplyButtonText);


                        if (FilterVmApplyButtonText != null) {
                            // read filterVm.applyButtonText.get()
                            FilterVmApplyButtonTextGet = FilterVmApplyButtonText.get();
                        }
            }
            // 0xd0 covers prodYear itself (0x40), a new filterVm (0x10) and full invalidation
            // (0x80).
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (filterVm != null) {
                        // read filterVm.prodYear
                        FilterVmProdYear = filterVm.prodYear;
                    }
                    updateRegistration(6, FilterVmProdYear);


                    if (FilterVmProdYear != null) {
                        // read filterVm.prodYear.get()
                        FilterVmProdYearGet = FilterVmProdYear.get();
                    }
            }
        }
        // The callbacks depend only on the filterVm reference, so they are rebuilt on 0x10 or
        // 0x80. With a null filterVm all three stay null, and the filter views and button receive
        // null handlers.
        if ((dirtyFlags & 0x90L) != 0) {

                // Each cached Runnable is created once and then re-targeted by setValue; filterVm
                // is non-null here, so setValue returns the instance itself.
                if (filterVm != null) {
                    // read (filterVm::openProductionYearSelection)::run
                    filterVmOpenProductionYearSelectionAndroidArchLifecycleLifecycleRunnable = (((mFilterVmOpenProductionYearSelectionJavaLangRunnable == null) ? (mFilterVmOpenProductionYearSelectionJavaLangRunnable = new RunnableImpl()) : mFilterVmOpenProductionYearSelectionJavaLangRunnable).setValue(filterVm));
                    // read (filterVm::openModelSelection)::run
                    filterVmOpenModelSelectionAndroidArchLifecycleLifecycleRunnable = (((mFilterVmOpenModelSelectionJavaLangRunnable == null) ? (mFilterVmOpenModelSelectionJavaLangRunnable = new RunnableImpl1()) : mFilterVmOpenModelSelectionJavaLangRunnable).setValue(filterVm));
                    // read (filterVm::applyUsedSearch)::run
                    filterVmApplyUsedSearchAndroidArchLifecycleLifecycleRunnable = (((mFilterVmApplyUsedSearchJavaLangRunnable == null) ? (mFilterVmApplyUsedSearchJavaLangRunnable = new RunnableImpl2()) : mFilterVmApplyUsedSearchJavaLangRunnable).setValue(filterVm));
                }
        }
        if ((dirtyFlags & 0x98L) != 0) {

                if (filterVm != null) {
                    // read filterVm.model
                    FilterVmModel = filterVm.model;
                }
                // Local field 3 watches filterVm.model, whose value becomes the model filter's
                // content.
                updateRegistration(3, FilterVmModel);


                if (FilterVmModel != null) {
                    // read filterVm.model.get()
                    FilterVmModelGet = FilterVmModel.get();
                }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the progress bar shows while isBrandsDownloaded
        // is false or null and hides once it is true.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsDownloadedInt8Int0);
        }
        // These titles come from string resources and depend on no variable, so they are set only
        // on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_available_models));
            this.mboundView41.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_model));
            this.mboundView42.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.shop_prod_year));
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.mboundView41.setContent(FilterVmModelGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Item 41 is the model filter and 42 the production-year filter, matching the titles
            // set above; the price filter receives the whole filterVm, and the button gets the
            // applyUsedSearch callback.
            this.mboundView41.setOnClick(filterVmOpenModelSelectionAndroidArchLifecycleLifecycleRunnable);
            this.mboundView42.setOnClick(filterVmOpenProductionYearSelectionAndroidArchLifecycleLifecycleRunnable);
            this.mboundView43.setVm(filterVm);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView5, filterVmApplyUsedSearchAndroidArchLifecycleLifecycleRunnable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView42.setContent(FilterVmProdYearGet);
        }
        // TextViewBindingAdapter.setText receives null when no button text was read.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, FilterVmApplyButtonTextGet);
        }
        // BindingAdapterUtils decides how the adapter and visibility are applied; this pass only
        // supplies the values.
        if ((dirtyFlags & 0x81L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setPagerAdapter(this.viewPager, vmPagerAdapter);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxVmIsBrandsVisible);
        }
        // Included bindings run their own pending work last, after this pass has given them
        // titles, content, callbacks and filterVm.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
    /**
     * Click callback that forwards run() to openModelSelection on the stored view model.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel value;
        /**
         * Stores the target and returns null instead of itself when the target is null, so a null
         * view model yields no callback.
         */
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openModelSelection();
        }
    }
    /**
     * Same shape as RunnableImpl1 but forwards to applyUsedSearch; it is the apply button's click
     * action.
     */
    public static class RunnableImpl2 implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel value;
        public RunnableImpl2 setValue(com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.applyUsedSearch();
        }
    }
    /**
     * Same shape again, forwarding to openProductionYearSelection; it is the production-year
     * filter's click action.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openProductionYearSelection();
        }
    }
}
