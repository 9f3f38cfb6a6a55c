/*
 * Binds a dashboard health card to a DashboardViewModel. The card's icon, loading state, title and
 * subtitle come from the DashboardHealthState held in the model's observableHealthCheck field, and
 * a click on the card runs the model's openHealthCheck. setVm and the two change listeners only
 * raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes fresh values into the views. The view model and its health field are registered
 * as local fields 0 and 1, so their change notifications come back through onFieldChange.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class DashboardHealthBindingImpl extends DashboardHealthBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so all four bound views are found through their tags in mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private com.ralvadex.dm.lib.databinding.DashboardHealthBindingImpl.RunnableImpl mVmOpenHealthCheckJavaLangRunnable;

    public DashboardHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 4 covers binding indices 0 to 3: card, image, title and the subtitle text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two observables watched here, the view model (id 0)
        // and its observableHealthCheck field (id 1).
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.commons.image.ui.AnimatedImageView) bindings[1]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's lookup tag is cleared once the view is held in a field, since the tags
        // are only needed to build the bindings array.
        this.image.setTag(null);
        this.locationBlock.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit, so the first executeBindings pass fills every view even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because the 0x4 bit alone satisfies both masks used
                // in executeBindings, 0x7 and 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer takes, so a bit raised on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
        // The new model is registered as local field 0, replacing the previous registration, so
        // only the current model's notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of the binding itself; requestRebind schedules
        // the executeBindings pass that reads the new model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
            case 1 :
                return onChangeVmObservableHealthCheck((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel object, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; notifications for a single
        // property id return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableHealthCheck(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState> object, int fieldId) {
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving while
            // views are being written raises new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmObservableHealthCheckStateSubtitle = null;
        int vmObservableHealthCheckStateIcon = 0;
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        boolean vmObservableHealthCheckStateIsLoading = false;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState> vmObservableHealthCheck = null;
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState vmObservableHealthCheckState = null;
        java.lang.String vmObservableHealthCheckStateTitle = null;
        java.lang.Runnable vmOpenHealthCheckJavaLangRunnable = null;

        // Example: a health field change sets only 0x2, so 0x7 matches and the state is re-read,
        // but 0x5 does not, so the click listener is left alone. A call to setVm sets 0x1, which
        // runs both parts.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // A single RunnableImpl is kept and reused across passes; setValue points it at
                // the current model and returns it. With a null model the listener stays null and
                // bindOnClick receives null.
                if (vm != null) {
                    // read vm::openHealthCheck
                    vmOpenHealthCheckJavaLangRunnable = (((mVmOpenHealthCheckJavaLangRunnable == null) ? (mVmOpenHealthCheckJavaLangRunnable = new com.ralvadex.dm.lib.databinding.DashboardHealthBindingImpl.RunnableImpl()) : mVmOpenHealthCheckJavaLangRunnable).setValue(vm));
                }
            }
                if (vm != null) {
                    // read vm.observableHealthCheck
                    vmObservableHealthCheck = vm.observableHealthCheck;
                }
            // This runs even when the field is null, so slot 1 always follows whichever field the
            // current model holds.
            updateRegistration(1, vmObservableHealthCheck);


            if (vmObservableHealthCheck != null) {
                // read vm.observableHealthCheck.state
                vmObservableHealthCheckState = vmObservableHealthCheck.get();
            }


            // A null state leaves the defaults: icon 0, not loading, null title and subtitle.
            if (vmObservableHealthCheckState != null) {
                // read vm.observableHealthCheck.state.icon
                vmObservableHealthCheckStateIcon = vmObservableHealthCheckState.getIcon();
                // read vm.observableHealthCheck.state.isLoading
                vmObservableHealthCheckStateIsLoading = vmObservableHealthCheckState.isLoading;
                // read vm.observableHealthCheck.state.title
                vmObservableHealthCheckStateTitle = vmObservableHealthCheckState.getTitle();
                // read vm.observableHealthCheck.state.subtitle
                vmObservableHealthCheckStateSubtitle = vmObservableHealthCheckState.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindSrcCompat(this.image, vmObservableHealthCheckStateIcon);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.locationBlock, vmObservableHealthCheckStateIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmObservableHealthCheckStateSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmObservableHealthCheckStateTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.locationBlock, vmOpenHealthCheckJavaLangRunnable);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The model whose openHealthCheck runs on click. It is replaced on each rebind that
         * involves the model.
         */
        private com.ralvadex.dm.lib.features.dashboard.DashboardViewModel value;
        public com.ralvadex.dm.lib.databinding.DashboardHealthBindingImpl.RunnableImpl setValue(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings hands bindOnClick a null
            // listener instead of this instance.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openHealthCheck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.observableHealthCheck
        flag 2 (0x4L): null
    flag mapping end*/
}
