/*
 * Binds a layout of a root FrameLayout, a text field, a connect button, an image view and a second
 * button to a ConnectCarByVinViewModel. Each observable the views read (the view model and its
 * skip, vin, editable and submit flags) owns one bit of mDirtyFlags, and bit 0x20 stands for a
 * full refresh. Change callbacks set bits, and executeBindings takes and clears them, then redoes
 * only the view updates whose mask overlaps them. Click runnables are cached objects that forward
 * to the view model, and edits in the text field flow back into vm.vin through an inverse
 * listener.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel;

public class ActivityConnectCarByVinBindingImpl extends ActivityConnectCarByVinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the inputLayout id to slot 5 of the bindings array, so mapBindings finds that view
        // by its id; no included layouts exist, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views are kept only here, never exposed: slot 0 is the root, slot 3 is bound to the
     * close action, and slot 4 is bound to the skip action and its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public ActivityConnectCarByVinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 6 views indexed by binding
        // slot; slots 1, 2 and 5 go to the superclass fields, and slots 0, 3 and 4 go to the
        // private fields above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConnectCarByVinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (local field ids 0 to 4) used by
        // updateRegistration and onFieldChange, and it must match the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clearing each view's tag removes the marker that mapBindings used to locate that view.
        this.connect.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings pass runs every view update, including the
        // one-time filter and text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Only the vm variable is recognized; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel Vm) {
        // Moves the slot-1 listener onto the new view model before storing it, so its later
        // BR._all notifications reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in every mask except the bare 0x20 one, so a new view model refreshes
            // all vm-derived views but not the filters or the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot the observable was registered under: 0
        // isSkipEnabled, 1 the view model, 2 vin, 3 isVinEditable, 4 isSubmitEnabled; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSkipEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel) object, fieldId);
            case 2 :
                return onChangeVmVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsVinEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSkipEnabled(androidx.databinding.ObservableBoolean VmIsSkipEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty; a notification for a single
        // property id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVin(androidx.databinding.ObservableField<java.lang.String> VmVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVinEditable(androidx.databinding.ObservableBoolean VmIsVinEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSubmitEnabled(androidx.databinding.ObservableBoolean VmIsSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null or false are what the views receive when mVm is null.
        java.lang.String VmVinGet = null;
        androidx.databinding.ObservableBoolean VmIsSkipEnabled = null;
        com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel Vm = mVm;
        boolean VmIsSkipEnabledGet = false;
        boolean VmIsSubmitEnabledGet = false;
        boolean VmIsVinEditableGet = false;
        java.lang.Runnable VmCloseJavaLangObjectNullCar = null;
        android.text.InputFilter[] androidxDatabindingViewAdaptersTextViewSetFiltersEditTextEditTextVmVinFilters = null;
        androidx.databinding.ObservableBoolean VmIsSubmitEnabled = null;
        java.lang.Runnable VmSkipVinJavaLangObjectNullCar = null;
        androidx.databinding.ObservableField<java.lang.String> VmVin = null;
        java.lang.Runnable VmSubmitVinJavaLangObjectNullCar = null;
        androidx.databinding.ObservableBoolean VmIsVinEditable = null;

        // 0x3f covers all six bits; each read below runs only when its own mask overlaps the
        // snapshot.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x23 means a full refresh, a new view model, or a change to isSkipEnabled
            // itself; for example, after vm.isSkipEnabled.set(false) only bit 0x1 is set, so this
            // block and the visibility update at the end run while every other block is skipped.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (Vm != null) {
                        // read vm.isSkipEnabled
                        VmIsSkipEnabled = Vm.isSkipEnabled;
                    }
                    // Re-registers slot 0 on the observable just read, so its future changes
                    // arrive at onChangeVmIsSkipEnabled; this runs even when Vm is null.
                    updateRegistration(0, VmIsSkipEnabled);


                    if (VmIsSkipEnabled != null) {
                        // read vm.isSkipEnabled.get()
                        VmIsSkipEnabledGet = VmIsSkipEnabled.get();
                    }
            }
            // The three click runnables depend only on the view model reference, so they are
            // rebuilt only on a full refresh or when a new vm is set.
            if ((dirtyFlags & 0x22L) != 0) {

                    // Each runnable is created on first use and then reused, with setValue
                    // pointing it at the current vm; when Vm is null these variables stay null and
                    // bindOnClick receives null.
                    if (Vm != null) {
                        // read Vm::submitVin
                        VmSubmitVinJavaLangObjectNullCar = (((mVmSubmitVinJavaLangRunnable == null) ? (mVmSubmitVinJavaLangRunnable = new RunnableImpl()) : mVmSubmitVinJavaLangRunnable).setValue(Vm));
                    }

                    if (Vm != null) {
                        // read Vm::close
                        VmCloseJavaLangObjectNullCar = (((mVmCloseJavaLangRunnable == null) ? (mVmCloseJavaLangRunnable = new RunnableImpl1()) : mVmCloseJavaLangRunnable).setValue(Vm));
                    }

                    if (Vm != null) {
                        // read Vm::skipVin
                        VmSkipVinJavaLangObjectNullCar = (((mVmSkipVinJavaLangRunnable == null) ? (mVmSkipVinJavaLangRunnable = new RunnableImpl2()) : mVmSkipVinJavaLangRunnable).setValue(Vm));
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (Vm != null) {
                        // read Vm.vin
                        VmVin = Vm.getVin();
                    }
                    updateRegistration(2, VmVin);


                    if (VmVin != null) {
                        // read Vm.vin.get()
                        VmVinGet = VmVin.get();
                    }
            }
            // The filters come from a static method and do not depend on vm, so they are read only
            // on a full refresh (bit 0x20).
            if ((dirtyFlags & 0x20L) != 0) {
                    // read ConnectCarByVinViewModel.getVinFilters()
                    androidxDatabindingViewAdaptersTextViewSetFiltersEditTextEditTextVmVinFilters = ConnectCarByVinViewModel.getVinFilters();
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (Vm != null) {
                        // read Vm.isVinEditable
                        VmIsVinEditable = Vm.getIsVinEditable();
                    }
                    updateRegistration(3, VmIsVinEditable);


                    if (VmIsVinEditable != null) {
                        // read Vm.isVinEditable.get()
                        VmIsVinEditableGet = VmIsVinEditable.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Vm != null) {
                        // read Vm.isSubmitEnabled
                        VmIsSubmitEnabled = Vm.getIsSubmitEnabled();
                    }
                    updateRegistration(4, VmIsSubmitEnabled);


                    if (VmIsSubmitEnabled != null) {
                        // read Vm.isSubmitEnabled.get()
                        VmIsSubmitEnabledGet = VmIsSubmitEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on mask 0x32; for example, vm.isSubmitEnabled.set(true) sets bit 0x10, and 0x10
            // & 0x32 is nonzero, so the connect button is enabled without touching the other
            // views.
            this.connect.setEnabled(VmIsSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The connect button runs submitVin, the slot 3 view runs close, and the slot 4 button
            // runs skipVin.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.connect, VmSubmitVinJavaLangObjectNullCar);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, VmCloseJavaLangObjectNullCar);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView4, VmSkipVinJavaLangObjectNullCar);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // When vm or vin is null, VmVinGet stays null, and that null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, VmVinGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.addFilters(this.editText, androidxDatabindingViewAdaptersTextViewSetFiltersEditTextEditTextVmVinFilters);
            // The watcher is attached only on a full refresh because the inverse listener is a
            // fixed field; it reports each text change to editTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.editText.setEnabled(VmIsVinEditableGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Visibility follows isSkipEnabled, which stays false whenever vm or the observable is
            // null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView4, VmIsSkipEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable{
        /**
         * Holds the view model that the click forwards to; setValue returns null for a null value
         * so no handler gets bound, and run calls value directly, so it must only be bound after a
         * non-null setValue.
         */
        private com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
             value.submitVin();
        }
    }
    /**
     * Same pattern as RunnableImpl, but forwards to close.
     */
    public static class RunnableImpl1 implements java.lang.Runnable{
        private com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value;
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
             value.close();
        }
    }
    /**
     * Same pattern as RunnableImpl, but forwards to skipVin.
     */
    public static class RunnableImpl2 implements java.lang.Runnable{
        private com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value;
        public RunnableImpl2 setValue(com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
             value.skipVin();
        }
    }
    /**
     * Cached runnables, created lazily in executeBindings and reused across passes so rebinds do
     * not allocate new listeners.
     */
    private RunnableImpl1 mVmCloseJavaLangRunnable;
    private RunnableImpl2 mVmSkipVinJavaLangRunnable;
    private RunnableImpl mVmSubmitVinJavaLangRunnable;
    /**
     * Inverse half of the two-way text binding: reads the current text from editText and stores it
     * in vm.vin, doing nothing when vm or vin is null.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vin.get()
            java.lang.String VmVinGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.vin
            androidx.databinding.ObservableField<java.lang.String> VmVin = null;
            // Vm != null
            VmJavaLangObjectNull = (mVm) != (null);
            if (VmJavaLangObjectNull) {


                VmVin = mVm.getVin();
                // Vm.vin != null
                boolean VmVinJavaLangObjectNull = false;
                VmVinJavaLangObjectNull = (VmVin) != (null);
                if (VmVinJavaLangObjectNull) {




                    // Setting the field notifies BR._all, which onChangeVmVin turns into bit 0x4,
                    // and a later rebind then pushes the value back through setText.
                    VmVin.set(((java.lang.String) (VmVinGet)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
