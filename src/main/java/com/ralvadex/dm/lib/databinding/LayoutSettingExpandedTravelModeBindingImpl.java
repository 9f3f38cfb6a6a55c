/*
 * Binds the travel-mode layout to a CarCareViewModel. Two LinearLayout rows get click handlers
 * that call openTravelDay and openTravelTime. Two TextViews show travelModeDayOfWeek and
 * travelModeTime through the view model's static setters. Observable changes set bits in
 * mDirtyFlags, and executeBindings refreshes only the views whose bits are set. Each click handler
 * is a reusable Runnable wrapper whose target model is swapped on every rebind that involves vm.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

public class LayoutSettingExpandedTravelModeBindingImpl extends LayoutSettingExpandedTravelModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all five views come from the tagged slots 0 to 4 filled by
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private RunnableImpl mVmOpenTravelTimeJavaLangRunnable;
    private RunnableImpl1 mVmOpenTravelDayJavaLangRunnable;
    /**
     * setValue returns null for a null model, so the caller gets no handler rather than one whose
     * run would dereference null; otherwise it returns itself, now pointing at the new model.
     */
    public static class RunnableImpl implements Runnable {
        private CarCareViewModel value;

        public com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBindingImpl.RunnableImpl setValue(CarCareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            value.openTravelTime();
        }
    }
    /**
     * Same pattern as RunnableImpl, but run calls openTravelDay.
     */
    public static class RunnableImpl1 implements Runnable {
        private CarCareViewModel value;

        public com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBindingImpl.RunnableImpl1 setValue(CarCareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            value.openTravelDay();
        }
    }

    public LayoutSettingExpandedTravelModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSettingExpandedTravelModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: the view model (id 0), travelModeDayOfWeek (id 1) and travelModeTime (id
        // 2).
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the masks 0x9, 0xb and 0xd, so the first pass sets both click
                // handlers and both texts.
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
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm) {
        // Listening under id 0 replaces any earlier model's registration; the 0x1 bit falls in
        // every mask, so handlers and both texts are rebuilt.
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
        // The ids match updateRegistration calls. Only BR._all marks a change, and any other
        // fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) object, fieldId);
            case 1 :
                return onChangeVmTravelModeDayOfWeek((androidx.databinding.ObservableField<org.threeten.bp.DayOfWeek>) object, fieldId);
            case 2 :
                return onChangeVmTravelModeTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelModeDayOfWeek(androidx.databinding.ObservableField<org.threeten.bp.DayOfWeek> VmTravelModeDayOfWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelModeTime(androidx.databinding.ObservableField<java.lang.Integer> VmTravelModeTime, int fieldId) {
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
        java.lang.Integer vmTravelModeTimeGet = null;
        java.lang.Runnable vmOpenTravelDayJavaLangObjectNullVmOpenTravelDayJavaLangRunnable = null;
        org.threeten.bp.DayOfWeek vmTravelModeDayOfWeekGet = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;
        androidx.databinding.ObservableField<org.threeten.bp.DayOfWeek> vmTravelModeDayOfWeek = null;
        java.lang.Runnable vmOpenTravelTimeJavaLangObjectNullVmOpenTravelTimeJavaLangRunnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTravelModeTime = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is vm or full rebind. Handlers depend only on the model, so a day or time change
            // does not rebuild them.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read vm != null
                    boolean vmJavaLangObjectNull = (vm) != (null);


                    // With a null model both Runnable locals stay null and bindOnClick receives
                    // null for each row.
                    if (vmJavaLangObjectNull) {


                        // Wrappers are created once and then reused. Example: setVm(a) then
                        // setVm(b) keeps the same RunnableImpl, and setValue moves its target from
                        // a to b.
                        if (mVmOpenTravelTimeJavaLangRunnable == null) {
                            mVmOpenTravelTimeJavaLangRunnable = new RunnableImpl();
                        }
                        vmOpenTravelTimeJavaLangObjectNullVmOpenTravelTimeJavaLangRunnable = mVmOpenTravelTimeJavaLangRunnable.setValue(vm);

                        if (mVmOpenTravelDayJavaLangRunnable == null) {
                            mVmOpenTravelDayJavaLangRunnable = new RunnableImpl1();
                        }
                        vmOpenTravelDayJavaLangObjectNullVmOpenTravelDayJavaLangRunnable = mVmOpenTravelDayJavaLangRunnable.setValue(vm);
                    }
            }
            // 0xb is vm, day or full rebind. Example: only travelModeTime changes, giving flags
            // 0x4, so this branch is skipped and only the 0xd branch runs.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.travelModeDayOfWeek
                        vmTravelModeDayOfWeek = vm.travelModeDayOfWeek;
                    }
                    updateRegistration(1, vmTravelModeDayOfWeek);


                    if (vmTravelModeDayOfWeek != null) {
                        // read vm.travelModeDayOfWeek.get()
                        vmTravelModeDayOfWeekGet = vmTravelModeDayOfWeek.get();
                    }
            }
            // 0xd is vm, time or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.travelModeTime
                        vmTravelModeTime = vm.travelModeTime;
                    }
                    updateRegistration(2, vmTravelModeTime);


                    if (vmTravelModeTime != null) {
                        // read vm.travelModeTime.get()
                        vmTravelModeTimeGet = vmTravelModeTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView1, (java.lang.Runnable) vmOpenTravelDayJavaLangObjectNullVmOpenTravelDayJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, (java.lang.Runnable) vmOpenTravelTimeJavaLangObjectNullVmOpenTravelTimeJavaLangRunnable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If the model or its field is null, null is passed as the day.
            com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel.setTravelModeDay(this.mboundView2, vmTravelModeDayOfWeekGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The time is passed as a possibly null Integer, with no unboxing to 0.
            com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel.setTravelModeTime(this.mboundView4, vmTravelModeTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.travelModeDayOfWeek
        flag 2 (0x4L): vm.travelModeTime
        flag 3 (0x8L): null
    flag mapping end*/
}
