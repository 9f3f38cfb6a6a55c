/*
 * Keeps four switches in a LinearLayout in step with four boolean properties of an
 * InboxSettingViewModel, in both directions. setVm registers the model on observable slot 0, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later reads the four getters and sets each
 * switch's checked state. Inverse listeners are attached only on a full invalidation (bit 0x2),
 * and they write each switch's new state back through the matching setter. mDirtyFlags is the
 * shared state between these paths and is read and written only inside synchronized blocks.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;

public class LayoutNotificationMarketingPreferencesBindingImpl extends LayoutNotificationMarketingPreferencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views picked up by id
        // alone, so mapBindings collects just the five tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final SwitchCompat mboundView4;

    public LayoutNotificationMarketingPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: index 0 is the root LinearLayout and indexes 1 to 4 are the
        // switches that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationMarketingPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which setVm and onFieldChange use for the view
        // model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first rebind then sees bit 0x2, so it both writes the checked states and attaches
        // the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with just the
                // invalidate-all bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false, which tells the caller that this binding has no
        // such variable.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm) {
        // Moves the slot 0 observer from the previous model to this one, so later change
        // notifications arrive through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // This ORs rather than assigns, so a pending 0x2 from invalidateAll survives and the
            // listeners still get attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanVmSpecialOffers = false;
        com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel vm = mVm;
        boolean javaLangBooleanVmRequestStatus = false;
        boolean javaLangBooleanVmDealerChat = false;
        boolean javaLangBooleanVmPersonalOffers = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four values stay false, so every switch is shown
                // unchecked.
                if (vm != null) {
                    // read vm.specialOffers
                    javaLangBooleanVmSpecialOffers = vm.getSpecialOffers();
                    // read vm.requestStatus
                    javaLangBooleanVmRequestStatus = vm.getRequestStatus();
                    // read vm.dealerChat
                    javaLangBooleanVmDealerChat = vm.getDealerChat();
                    // read vm.personalOffers
                    javaLangBooleanVmPersonalOffers = vm.getPersonalOffers();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers a model change or a full invalidation. For example, after setVm
            // alone the flags are 0x1: 0x1 & 0x3 is nonzero, so the states are set, but 0x1 & 0x2
            // is zero, so the listeners below are not attached again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, javaLangBooleanVmSpecialOffers);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, javaLangBooleanVmPersonalOffers);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, javaLangBooleanVmDealerChat);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, javaLangBooleanVmRequestStatus);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A null plain listener is passed, so only the inverse binding listener is installed
            // on each switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
    }
    // Inverse bindings: write each switch state back into the view model
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // mVm is read when the switch changes, not when the listener is created, so the write
            // goes to whichever model is current; when there is none, the change is dropped.
            boolean isChecked = mboundView1.isChecked();
            InboxSettingViewModel vm = mVm;
            if (vm != null) {
                vm.setSpecialOffers(isChecked);
            }
        }
    };
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean isChecked = mboundView2.isChecked();
            InboxSettingViewModel vm = mVm;
            if (vm != null) {
                vm.setPersonalOffers(isChecked);
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean isChecked = mboundView3.isChecked();
            InboxSettingViewModel vm = mVm;
            if (vm != null) {
                vm.setDealerChat(isChecked);
            }
        }
    };
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = mboundView4.isChecked();
            InboxSettingViewModel vm = mVm;
            if (vm != null) {
                vm.setRequestStatus(isChecked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
