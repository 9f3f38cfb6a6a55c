/*
 * Car-profile binding that passes its car view model on to the included additional-fields binding.
 * Dirty bits, mapped at the end, are set by setCar, invalidateAll and onFieldChange.
 * executeBindings takes those bits under the lock and calls additionalFields.setCar when the car
 * bit or the full-refresh bit is set. It then always runs the included binding's own pending work.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ActivityProfileCarBindingImpl extends ActivityProfileCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the ScrollView root at 0, and LinearLayout 1, which includes
        // layout_profile_additional_fields. That binding goes into slot 2, and carPhotoCar, found
        // by id, goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_additional_fields"},
            new int[] {2},
            new int[] {R.layout.layout_profile_additional_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carPhotoCar, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProfileCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for additionalFields and 1 for the car model that setCar
        // registers.
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBinding) bindings[2]
            , (com.ralvadex.dm.lib.commons.image.ui.ImageViewWithOverlay) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass hands the car, possibly null, to
        // additionalFields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Mask 0x6 includes it, so after this call the
                // included layout receives the car again.
                mDirtyFlags = 0x4L;
        }
        additionalFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending when either this binding or the included additional-fields binding
        // has work left.
        if (additionalFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.car is accepted; any other id makes the method return false.
        if (BR.car == variableId) {
            setCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCar(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car) {
        // Observes the new car in slot 1 and sets bit 0x2. A later BR._all notification from that
        // car sets the same bit through onChangeCar.
        updateRegistration(1, Car);
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        additionalFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdditionalFields((com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBinding) object, fieldId);
            case 1 :
                return onChangeCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdditionalFields(com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBinding AdditionalFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCar(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car, int fieldId) {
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
        // Taking and clearing the flags in one locked step means changes made during this pass
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel car = mCar;
        // 0x6 is car (0x2) | full refresh (0x4). With only 0x1 set, 0x1 & 0x6 is 0, and the
        // included layout is not given the car again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.additionalFields.setCar(car);
        }
        // Runs on every pass, so pending work inside the included layout is always flushed.
        executeBindingsOn(additionalFields);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): additionalFields
        flag 1 (0x2L): car
        flag 2 (0x4L): null
    flag mapping end*/
}
