/*
 * Keeps the privacy settings screen in sync with PrivacySecuritySettingsViewModel and passes
 * toggle events back to it. A long dirty-flag mask, whose bits are listed in the mapping at the
 * end, is set by setVm, invalidateAll and the onChange handlers. executeBindings then takes and
 * clears that mask under the lock and refreshes only the views whose bits are set. onFieldChange
 * maps each local observable slot to its bit. The three expandable toggles share one listener
 * interface, and _internalCallbackOnChecked passes their source id on to vm.onChecked.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ActivityPrivacySecuritySettingsBindingImpl extends ActivityPrivacySecuritySettingsBinding implements com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11 binding slots given to mapBindings; the root at index 0
        // includes layout_setting_error, and that binding lands in bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_error"},
            new int[] {4},
            new int[] {R.layout.layout_setting_error});
        // Views that have ids but no expressions get fixed slots 5 to 10 so that mapBindings can
        // place them; for example R.id.dms_container ends up in bindings[10] and becomes
        // dmsContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.proof_of_ownership_view, 5);
        sViewsWithIds.put(R.id.proof_of_ownership, 6);
        sViewsWithIds.put(R.id.iv_alert, 7);
        sViewsWithIds.put(R.id.promotion_channels_view, 8);
        sViewsWithIds.put(R.id.promotion_channels, 9);
        sViewsWithIds.put(R.id.dms_container, 10);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;
    /**
     * Callback ids 1, 2 and 3 are attached to dmsCheck, dataAnalysisCheck and shareNameCheck in
     * executeBindings, and all three lead into _internalCallbackOnChecked.
     */
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback2;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback1;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback3;

    /**
     * mapBindings walks the inflated hierarchy and fills an 11-entry array by tag and id; the
     * private constructor then casts those entries.
     */
    public ActivityPrivacySecuritySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySecuritySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, 0 to 5, one for each non-null flag in the mapping. The toggles
        // sit at bindings 1, 2 and 3 (dmsCheck, dataAnalysisCheck, shareNameCheck).
        super(bindingComponent, root, 6
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[2]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.dataAnalysisCheck.setTag(null);
        this.dmsCheck.setTag(null);
        this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.shareNameCheck.setTag(null);
        // Stores this binding on the root view, so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 2);
        mCallback1 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 1);
        mCallback3 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 3);
        // Marks everything dirty, so the first pass attaches the listeners and reads every
        // view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone gates addCallback, and it also meets every
                // other mask tested in executeBindings (0x5f, 0x45, 0x46, 0x44, 0x4c, 0x54), so a
                // full refresh needs no other bit.
                mDirtyFlags = 0x40L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when either this binding or the included error binding has
            // dirty work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel Vm) {
        // Slot 2 observes the view model itself. Bit 0x4 reaches every branch whose mask includes
        // it (the four observable fields and errorLayout.setVm), but not the addCallback branch.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on, so the included error layout uses the same owner.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataAnalysis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDmsIntegration((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel) object, fieldId);
            case 3 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
            case 4 :
                return onChangeVmNameSharing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeErrorLayout((com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs in its own bit. For example, a dataAnalysis change sets 0x1, which matches
     * only mask 0x45, so only that toggle is read again.
     */
    private boolean onChangeVmDataAnalysis(androidx.databinding.ObservableBoolean VmDataAnalysis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDmsIntegration(androidx.databinding.ObservableBoolean VmDmsIntegration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameSharing(androidx.databinding.ObservableBoolean VmNameSharing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies outside every mask in executeBindings; the included layout is refreshed
     * instead by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeErrorLayout(com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        boolean vmNameSharingGet = false;
        boolean vmDmsIntegrationGet = false;
        boolean vmDataAnalysisGet = false;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmDataAnalysis = null;
        androidx.databinding.ObservableBoolean vmNameSharing = null;
        androidx.databinding.ObservableBoolean vmDmsIntegration = null;

        // 0x5f covers bits 0 to 4 and bit 6. Each inner block registers its observable again, so a
        // replaced field object is observed from then on. A null vm or null field leaves the
        // boolean false, and false is what setExpanded receives.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x45 is dataAnalysis (0x1) | vm (0x4) | full refresh (0x40). If only nameSharing
            // changed (0x10), then 0x10 & 0x45 is 0 and this toggle is skipped.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.dataAnalysis
                        vmDataAnalysis = vm.dataAnalysis;
                    }
                    updateRegistration(0, vmDataAnalysis);


                    if (vmDataAnalysis != null) {
                        // read vm.dataAnalysis.get()
                        vmDataAnalysisGet = vmDataAnalysis.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (vm != null) {
                        // read vm.dmsIntegration
                        vmDmsIntegration = vm.dmsIntegration;
                    }
                    updateRegistration(1, vmDmsIntegration);


                    if (vmDmsIntegration != null) {
                        // read vm.dmsIntegration.get()
                        vmDmsIntegrationGet = vmDmsIntegration.get();
                    }
            }
            // dataState is only registered here and never read; bindDataState receives the
            // observable itself.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.dataState
                        vmDataState = vm.dataState;
                    }
                    updateRegistration(3, vmDataState);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.nameSharing
                        vmNameSharing = vm.nameSharing;
                    }
                    updateRegistration(4, vmNameSharing);


                    if (vmNameSharing != null) {
                        // read vm.nameSharing.get()
                        vmNameSharingGet = vmNameSharing.get();
                    }
            }
        }
        // Listeners are attached only when bit 0x40 is set: after construction and after each
        // invalidateAll, not on view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.dataAnalysisCheck, mCallback2);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.dmsCheck, mCallback1);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.shareNameCheck, mCallback3);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.dataAnalysisCheck, vmDataAnalysisGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.dmsCheck, vmDmsIntegrationGet);
        }
        // Mask 0x44 hands the view model to the error layout only when vm is replaced or
        // everything is refreshed, not when one of its fields changes.
        if ((dirtyFlags & 0x44L) != 0) {

            this.errorLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.shareNameCheck, vmNameSharingGet);
        }
        // Flushes the included binding's pending work on every pass, whatever flags were set here.
        executeBindingsOn(errorLayout);
    }
    @Override
    public final void _internalCallbackOnChecked(int sourceId , com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout view, boolean isChecked) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // vm
                com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChecked(sourceId, view, isChecked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dataAnalysis
        flag 1 (0x2L): vm.dmsIntegration
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.dataState
        flag 4 (0x10L): vm.nameSharing
        flag 5 (0x20L): errorLayout
        flag 6 (0x40L): null
    flag mapping end*/
}
