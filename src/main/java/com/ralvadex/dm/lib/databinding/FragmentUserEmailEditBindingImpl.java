/*
 * Two-way binding between the email EditText and EditUserEmailViewModel.email. executeBindings
 * pushes the field's value into the text, and a text watcher installed on a full pass calls an
 * inverse listener that writes user edits back into the field. The dirty bits are 0x1 for vm, 0x2
 * for vm.email and 0x4 for full invalidation; setters and field callbacks only set bits and
 * request a rebind. An edit therefore sets vm.email, its change notification marks 0x2, and the
 * next pass writes that same text back into the EditText.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class FragmentUserEmailEditBindingImpl extends FragmentUserEmailEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only inputLayout, which has an id and no expression, is
        // mapped to a slot (2).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.inputLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // writes the edited text back into vm.email
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher that executeBindings installs, after the EditText's text
        // changes.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail1 = null;
            // vm
            com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel vm = mVm;

            // An edit made while vm or vm.email is null is dropped, not stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEmail1 = vm.email;

                vmEmailJavaLangObjectNull = (vmEmail1) != (null);
                if (vmEmailJavaLangObjectNull) {

                    vmEmail1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    private FragmentUserEmailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers vm (id 0) and vm.email (id 1); slot 0 is the root
        // LinearLayout, slot 1 the EditText and slot 2 the TextInputLayout.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentUserEmailEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the root view, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings, so the next pass reads the email
                // and also installs the text watcher.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false; a wrong object type for vm throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel Vm) {
        // The observer moves to the new vm at local field 0, and bit 0x1 makes the next pass
        // re-read vm.email.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Here and in onChangeVmEmail, only BR._all counts as a change; other property ids are
     * ignored.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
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
        // The snapshot is taken and cleared under the lock, so changes arriving during the pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmEmailGet = null;
        com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> VmEmail = null;

        // Mask 0x7 matches a change to vm, to vm.email, or a full invalidation. Registering local
        // field 1 on the current email field keeps its changes arriving, and a null vm or field
        // leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        VmEmail = vm.email;
                    }
                    updateRegistration(1, VmEmail);


                    if (VmEmail != null) {
                        // read vm.email.get()
                        VmEmailGet = VmEmail.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, VmEmailGet);
        }
        // The watcher is attached only on full invalidation, not on each email change. Its three
        // plain callbacks are null, so only the inverse listener acts.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
