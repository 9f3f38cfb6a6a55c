/*
 * Maps the inflated timeslot layout into view references and keeps those views in step with a
 * SelectTimeslotBaseViewModel. Changes come in through setVm, or through onFieldChange callbacks
 * from four observed objects: the model, its timeslotsListConfig, its dataState and its isInited.
 * Each change sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them, re-reads only the model parts
 * whose bits are set, and re-registers the observables it read. It then pushes the values to the
 * views through BindingAdapterUtils and HorizontalDayPickerView.dateChangeListener.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentSelectTimeslotBindingImpl extends FragmentSelectTimeslotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get indices 5 to 9 in the bindings array;
        // the root, pickerView and the three unnamed bound views take indices 0 to 4 from their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.pnl_empty, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public FragmentSelectTimeslotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 10 slots, matching indices 0 to 9
        // used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTimeslotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the observable slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to find the views during mapping, so they are cleared once each
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.pickerView.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed; 0x10 on its own is enough, because
                // every group mask in executeBindings (0x13, 0x15, 0x11, 0x19) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, and that includes the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel Vm) {
        // Moves the slot 0 listener from the old model to the new one, or drops it when Vm is
        // null, so changes on a replaced model no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so a new model makes executeBindings re-read
            // all of its parts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1 is
        // timeslotsListConfig, 2 is dataState and 3 is isInited. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel) object, fieldId);
            case 1 :
                return onChangeVmTimeslotsListConfig((androidx.databinding.ObservableField<com.ralvadex.dm.lib.commons.sys.ListConfig>) object, fieldId);
            case 2 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
            case 3 :
                return onChangeVmIsInited((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel Vm, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets the flag; a change reported for a
        // single named property of the model returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeslotsListConfig(androidx.databinding.ObservableField<com.ralvadex.dm.lib.commons.sys.ListConfig> VmTimeslotsListConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report set calls with BR._all, so any update to these
     * fields reaches the flag branch.
     */
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInited(androidx.databinding.ObservableBoolean VmIsInited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, and they keep those values when vm or one of its
        // observables is null; the views then receive them as they are.
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmTimeslotsListConfigGet = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.commons.sys.ListConfig> vmTimeslotsListConfig = null;
        com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel vm = mVm;
        boolean vmIsInitedNotGet = false;
        boolean vmIsInitedGet = false;
        com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView.OnDatePickedListener vmOnDatePickedListener = null;
        androidx.databinding.ObservableBoolean vmIsInited1 = null;

        // 0x1f covers all five bits; if none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 is 0x10 | 0x2 | 0x1, so this group runs for a full refresh, a new model or
                // a change to the list config field.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (vm != null) {
                            // read vm.timeslotsListConfig
                            vmTimeslotsListConfig = vm.timeslotsListConfig;
                        }
                        // Registers whichever field was read in this pass, or null, so that set
                        // calls on the current ObservableField mark bit 0x2.
                        updateRegistration(1, vmTimeslotsListConfig);


                        if (vmTimeslotsListConfig != null) {
                            // read vm.timeslotsListConfig.get()
                            vmTimeslotsListConfigGet = vmTimeslotsListConfig.get();
                        }
                }
                // 0x15 covers a full refresh, the model or dataState; dataState itself is
                // registered and passed to the adapter, with no value read out of it.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.dataState
                            vmDataState = vm.dataState;
                        }
                        updateRegistration(2, vmDataState);
                }
                // The date listener is not observed, so it is re-read only when the model changes
                // or invalidateAll runs (mask 0x11).
                if ((dirtyFlags & 0x11L) != 0) {



                        if (vm != null) {
                            // read vm::getOnDatePickedListener
                            vmOnDatePickedListener = vm.getOnDatePickedListener();
                        }
                }
                // 0x19 covers a full refresh, the model or isInited.
                if ((dirtyFlags & 0x19L) != 0) {



                        if (vm != null) {
                            // read vm.isInited
                            vmIsInited1 = vm.getIsInited();
                        }
                        updateRegistration(3, vmIsInited1);


                        // If isInited is null, vmIsInitedGet stays false, so the DataContainer is
                        // given false and the ProgressBar is given true.
                        if (vmIsInited1 != null) {
                            // read vm.isInited.get()
                            vmIsInitedGet = vmIsInited1.get();
                        }


                        // read !vm.isInited.get()
                        vmIsInitedNotGet = !vmIsInitedGet;
                }
        }
        // Each write uses the same mask as the read that produced its value, so an adapter only
        // receives values computed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView2, vmDataState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two views always get opposite values; for example, isInited true gives the
            // DataContainer true and the ProgressBar false.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmIsInitedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView4, vmIsInitedNotGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.mboundView3, vmTimeslotsListConfigGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Static adapter on the picker view; it receives a null listener whenever vm is null.
            com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView.dateChangeListener(this.pickerView, vmOnDatePickedListener);
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.timeslotsListConfig
        flag 2 (0x4L): vm.dataState
        flag 3 (0x8L): vm.isInited
        flag 4 (0x10L): null
    flag mapping end*/
}
