/*
 * Keeps the turbo timer settings row in step with its view model. It observes the view model and
 * two of that model's observable fields, and on each pass refreshes only the parts whose source
 * changed. setVm marks the view model itself, onFieldChange turns a field's slot index into a
 * dirty bit, and executeBindings consumes the bits. The seek bar listeners are attached only
 * during a full refresh. Because they read mVm when an event fires, they reach a later view model
 * without being attached again.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * Binds a CarCareViewModel to the expanded turbo timer setting: the duration text, and the seek
 * bar's bounds (the device capabilities' turbo timer durations) and value; seek bar progress and
 * stop-touch events go back to the view model as its item 4.
 */
public class LayoutSettingExpandedTurboTimerBindingImpl extends LayoutSettingExpandedTurboTimerBinding implements com.ralvadex.dm.lib.generated.callback.ProgressChangedListener.Listener, com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener.Listener {

    /**
     * sViewsWithIds lists views that have an id but no binding expression, so mapBindings still
     * puts them in the array; durationTitle goes to slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.durationTitle, 3);
    }
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingLayout mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar mboundView2;
    /**
     * Both listeners are built once, in the constructor, with this binding as their target. Their
     * ids 1 and 2 come back as sourceId, but the handlers below do not use it.
     */
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener mProgressChangedCallback;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener mStopTrackingTouchCallback;

    public LayoutSettingExpandedTurboTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root SettingLayout, 1 the dimension TextView, 2 the
        // SettingSeekBar and 3 durationTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSettingExpandedTurboTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three observed sources: the view model, turboTimerValue and
        // turboTimerDimension, which are flags 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.dimension.setTag(null);
        this.mboundView0 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callbacks are created after the views are assigned and before invalidateAll, so they
        // already exist when the first full pass hands them to the seek bar.
        mProgressChangedCallback = new com.ralvadex.dm.lib.generated.callback.ProgressChangedListener(this, 1);
        mStopTrackingTouchCallback = new com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.vm is the only variable this layout accepts; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm) {
        // Registering slot 0 means a notifyChange on the view model reaches onFieldChange with
        // localFieldId 0.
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
        // Only whole-object notices (BR._all, which ObservableField.set sends) are counted, and
        // only for slots 0 to 2. For example, when turboTimerDimension changes, localFieldId is 2,
        // so 1L << 2 = 0x4 is set and only the dimension block (mask 0xd) runs.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps a change that arrives during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;

        // The bounds are read with the value: the capabilities are set before the value is.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> vmTurboTimerValue = vm != null ? vm.turboTimerValue : null;
            // Registering again on each matching pass moves the watch to the field of whichever
            // view model is current.
            updateRegistration(1, vmTurboTimerValue);
            com.melvitec.sdk.model.DeviceCapabilities capabilities = vm != null ? vm.currentCapabilities : null;
            // Without capabilities both bounds fall back to 0, and safeUnbox turns a null Integer
            // into 0. With no view model, the bar therefore gets min, max and value of 0.
            int min = capabilities != null ? androidx.databinding.ViewDataBinding.safeUnbox(capabilities.getMinTurboTimerDuration()) : 0;
            int max = capabilities != null ? androidx.databinding.ViewDataBinding.safeUnbox(capabilities.getMaxTurboTimerDuration()) : 0;
            int value = androidx.databinding.ViewDataBinding.safeUnbox(vmTurboTimerValue != null ? vmTurboTimerValue.get() : null);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setCurrentValue(this.mboundView2, min, max, value);
        }
        // 0xd combines vm (0x1), turboTimerDimension (0x4) and the full-refresh bit (0x8), so a
        // change to the value field alone leaves the text untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmTurboTimerDimension = vm != null ? vm.turboTimerDimension : null;
            updateRegistration(2, vmTurboTimerDimension);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextAndThenInvalidate(this.dimension, vmTurboTimerDimension != null ? vmTurboTimerDimension.get() : null);
        }
        // Only the full-refresh bit attaches the listeners, so setVm alone does not attach them
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView2, (com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener) mProgressChangedCallback, (com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener) mStopTrackingTouchCallback);
        }
    }

    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.view.View callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;
        // Events that come before a view model is set, or after it is cleared, are dropped.
        if (vm != null) {
            // Only the int argument is passed on; the view and the boolean are not used.
            vm.onProgressChanged(4, callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1) {
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;
        if (vm != null) {
            // The SeekBar argument is not used; only the int is forwarded.
            vm.onChanged(4, callbackArg_1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.turboTimerValue
        flag 2 (0x4L): vm.turboTimerDimension
        flag 3 (0x8L): null
    flag mapping end*/
}
