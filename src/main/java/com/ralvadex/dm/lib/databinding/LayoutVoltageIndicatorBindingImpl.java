/*
 * Pushes one DashboardVoltageViewState onto a card, a voltage bar, a box icon and a text view.
 * setVm stores the state, marks a dirty flag and schedules a rebind. executeBindings then takes
 * and clears the flags under a lock, reads the state's values once, and hands them to binding
 * adapters. onFieldChange never reports a change, so new values reach the views only through
 * another setVm or invalidateAll call.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

/**
 * Binds DashboardVoltageViewState onto a DashboardCard, a VoltageProgressBar, an ImageView and
 * the voltage text.
 */
public class LayoutVoltageIndicatorBindingImpl extends LayoutVoltageIndicatorBinding  {

    /**
     * Both null: no included layouts and no views found by id, so mapBindings fills only the four
     * bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard mboundView0;
    @androidx.annotation.NonNull
    private final com.ralvadex.dm.lib.commons.ui.VoltageProgressBar mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public LayoutVoltageIndicatorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the size of the bindings array; indices 0 to 3 match the four view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutVoltageIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0];
        // Clears the tag each view carried for lookup, now that the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.VoltageProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs and binds defaults even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: both flags fall under the same 0x3 mask, so any set
                // bit causes the same full rebind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable; any other id returns false, so the caller knows it was not
        // taken.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Under the lock because executeBindings reads and resets the flags in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules a later executeBindings pass rather than binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside the state object is not seen.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setVm during this pass sets the flags again, and so gets its own later pass.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single state even if setVm runs meanwhile.
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState vm = mVm;
        // These defaults reach the views when vm is null: no text, resource 0, zeros and false.
        java.lang.String vmVoltageText = null;
        int vmGetIconBoxRes = 0;
        float vmMinVoltage = 0f;
        float vmMaxVoltage = 0f;
        boolean vmIsLoading = false;
        boolean vmGetIsBoxCustomIcon = false;
        float vmVoltage = 0f;
        boolean notVmGetIsBoxCustomIcon = false;

        // Any set flag rereads every value; nothing is bound field by field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.voltageText
                    vmVoltageText = vm.voltageText;
                    // read vm.getIconBoxRes()
                    vmGetIconBoxRes = vm.getIconBoxRes();
                    // read vm.minVoltage
                    vmMinVoltage = vm.minVoltage;
                    // read vm.maxVoltage
                    vmMaxVoltage = vm.maxVoltage;
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading;
                    // read vm.getIsBoxCustomIcon()
                    vmGetIsBoxCustomIcon = vm.getIsBoxCustomIcon();
                    // read vm.voltage
                    vmVoltage = vm.voltage;
                }


                // the progress bar is shown only when there is no custom box icon
                notVmGetIsBoxCustomIcon = !vmGetIsBoxCustomIcon;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.mboundView0, vmIsLoading);
            // The bar and the icon take opposite visibility: with a custom box icon, the icon
            // shows and the bar hides.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, notVmGetIsBoxCustomIcon);
            // Arguments go as voltage, max, min.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setCurrentBatteryValue(this.mboundView1, vmVoltage, vmMaxVoltage, vmMinVoltage);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindSrcCompat(this.mboundView2, vmGetIconBoxRes);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmGetIsBoxCustomIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmVoltageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
