/*
 * Implements the replacement-car layout binding: it maps eight views and watches two observable
 * slots, the view model and its isEnabled ObservableBoolean, turning their changes into bits of
 * mDirtyFlags. Setters and change callbacks set bits and request a rebind. executeBindings then
 * takes and clears the flags under the lock and updates only the views whose bits are set. Input
 * flows the other way: the switch and two clickable rows fire listener objects that route by
 * callback id to selectReplacementTransport or setReplacementTransportEnabled on the current
 * model.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.generated.callback.OnCheckedChangeListener;

/**
 * Implements both callback listener interfaces so the three listener objects built in the
 * constructor can call back into this binding, each with its own numeric id.
 */
public class LayoutReplacementCarTypeBindingImpl extends LayoutReplacementCarTypeBinding implements com.ralvadex.dm.lib.generated.callback.Runnable.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback26;
    @Nullable
    private final Runnable mCallback27;
    @Nullable
    private final Runnable mCallback28;

    public LayoutReplacementCarTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: indices 0 to 6 are the private bound views and
        // index 7 is img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutReplacementCarTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for its
        // isEnabled flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            );
        // Each view's tag is cleared once mapBindings has used it to place the view in the array.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 2);
        mCallback28 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 3);
        mCallback26 = new OnCheckedChangeListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings writes every view and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x3f, 0x29, 0x21,
                // 0x23, 0x25, 0x31, 0x20) includes it, so this forces every view update.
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
        // Only the vm variable is known here; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel Vm) {
        // Registers the new model in slot 0 so its property notifications reach onFieldChange;
        // passing null removes the listener from the previous model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is part of every mask except the plain 0x20, so a new model refreshes all
            // model-derived views but does not rewire listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 for the model and 1 for its isEnabled;
        // returning true marks the binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel Vm, int fieldId) {
        // BR._all sets the whole-model bit, while a named property sets only its own bit: a
        // taxiSelected change sets 0x8 and redraws only the taxi radio image. Any other property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.replacementTransportDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.taxiSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.temporaryCarSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of the ObservableBoolean sets flag 1, which matches mask 0x23 and refreshes the
     * switch and the mboundView3 visibility.
     */
    private boolean onChangeVmIsEnabled(androidx.databinding.ObservableBoolean VmIsEnabled, int fieldId) {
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
            // Copying and resetting inside the lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same model even if setVm
        // runs meanwhile.
        com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel vm = mVm;
        java.lang.String vmReplacementTransportDescription = null;
        boolean vmTaxiSelected = false;
        android.graphics.drawable.Drawable vmTaxiSelectedDrawable = null;
        boolean vmIsTaxiAvailable = false;
        boolean vmIsEnabled = false;
        android.graphics.drawable.Drawable vmTemporaryCarSelectedDrawable = null;
        boolean vmIsReplacementCarAvailable = false;
        androidx.databinding.ObservableBoolean vmIsEnabled1 = null;
        boolean vmTemporaryCarSelected = false;

        // 0x3f covers flags 0 to 5; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a taxiSelected notification sets 0x8, which matches 0x29, so only this
            // block and the final mboundView5 update run.
            if ((dirtyFlags & 0x29L) != 0) {

                        // With a null model, or a null boxed value unboxed by safeUnbox,
                        // vmTaxiSelected stays false and the off drawable is chosen.
                        if (vm != null) {
                            // read vm.getTaxiSelected()
                            vmTaxiSelected = androidx.databinding.ViewDataBinding.safeUnbox(vm.getTaxiSelected());
                        }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmTaxiSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vmTaxiSelected ? @drawable/ic_24_radiobutton_on_brand : @drawable/ic_24_radiobutton_off_soft
                    vmTaxiSelectedDrawable = vmTaxiSelected ? getDrawableFromResource(mboundView5, R.drawable.ic_24_radiobutton_on_brand) : getDrawableFromResource(mboundView5, R.drawable.ic_24_radiobutton_off_soft);
            }
            // These two getters are not observed individually, so they are reread only when flag 0
            // or flag 5 is set.
            if ((dirtyFlags & 0x21L) != 0) {


                if (vm != null) {
                    // read vm.isTaxiAvailable()
                    vmIsTaxiAvailable = vm.isTaxiAvailable();
                    // read vm.isReplacementCarAvailable()
                    vmIsReplacementCarAvailable = vm.isReplacementCarAvailable();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabled
                        vmIsEnabled1 = vm.getIsEnabled();
                    }
                    // Runs each time this block runs, so a replaced isEnabled observable is
                    // watched in slot 1 and the old one dropped; a null model clears the slot.
                    updateRegistration(1, vmIsEnabled1);


                // If the observable is null, vmIsEnabled stays false: the switch is unchecked and
                // bindVisibility receives false for mboundView3.
                if (vmIsEnabled1 != null) {
                    // read vm.isEnabled.get()
                    vmIsEnabled = vmIsEnabled1.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.replacementTransportDescription
                    vmReplacementTransportDescription = vm.getReplacementTransportDescription();
                }
            }
            // Same pattern as the taxi image, but for temporaryCarSelected and the img view.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.getTemporaryCarSelected()
                            vmTemporaryCarSelected = androidx.databinding.ViewDataBinding.safeUnbox(vm.getTemporaryCarSelected());
                        }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmTemporaryCarSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vmTemporaryCarSelected ? @drawable/ic_24_radiobutton_on_brand : @drawable/ic_24_radiobutton_off_soft
                    vmTemporaryCarSelectedDrawable = vmTemporaryCarSelected ? getDrawableFromResource(img, R.drawable.ic_24_radiobutton_on_brand) : getDrawableFromResource(img, R.drawable.ic_24_radiobutton_off_soft);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // From here on only views are written, each guarded by the same mask that computed its
            // value, so unchanged values are not pushed again.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img, vmTemporaryCarSelectedDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmReplacementTransportDescription);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmIsEnabled);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView3, vmIsEnabled);
        }
        // Listeners are attached only on invalidate-all because the callback objects never change;
        // they read mVm when they fire, so a new model needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback26, (androidx.databinding.InverseBindingListener)null);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView4, mCallback27);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView6, mCallback28);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both row visibilities come from plain getters, so they change only when the model is
            // replaced or reports BR._all.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView4, vmIsTaxiAvailable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView6, vmIsReplacementCarAvailable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmTaxiSelectedDrawable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackRun(int callbackId) {
        // localize variables for thread safety
        // vm
        com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Id 2 (the mboundView4 row) selects with true and id 3 (the mboundView6 row) with false;
        // a click while no model is set does nothing.
        switch(callbackId) {
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.selectReplacementTransport(true);
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.selectReplacementTransport(false);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // callbackArg_1 is the switch's new checked state, passed straight to the model; sourceId
        // goes unchecked because mCallback26 is the only checked-change listener here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.setReplacementTransportEnabled(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isEnabled
        flag 2 (0x4L): vm.replacementTransportDescription
        flag 3 (0x8L): vm.taxiSelected
        flag 4 (0x10L): vm.temporaryCarSelected
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): vm.temporaryCarSelected is false
        flag 7 (0x80L): vm.temporaryCarSelected is true
        flag 8 (0x100L): vm.taxiSelected is false
        flag 9 (0x200L): vm.taxiSelected is true
    flag mapping end*/
}
