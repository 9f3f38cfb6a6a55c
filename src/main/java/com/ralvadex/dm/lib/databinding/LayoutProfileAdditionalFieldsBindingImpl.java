/*
 * Keeps an eight-view form in sync with an EditedUserVehicleViewModel through the androidx data
 * binding library: a mileage input inside a TextInputLayout, engine and transmission drop-downs, a
 * plate-number input and a CTC input inside a second TextInputLayout. setCar and onFieldChange
 * record each changed property as a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads only the affected properties and pushes them to the views.
 * Three observables are watched by slot: the view model (0), its mileageSelection (1) and its
 * mileage field (2). Bit 0x2000 means a full rebind and also drives the fixed titles and the CTC
 * mask.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutProfileAdditionalFieldsBindingImpl extends LayoutProfileAdditionalFieldsBinding  {

    /**
     * Both tables stay null, so mapBindings gets no include or ID table and collects the views by
     * their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * mboundView3 and mboundView4 are the engine and transmission drop-downs; executeBindings
     * gives each a click runnable, a visibility, a content text and a title.
     */
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView3;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    // listeners
    private RunnableImpl1 mCarShowEnginesDialogJavaLangRunnable;
    /**
     * Both listener objects are created on the first bind with a non-null car and then reused;
     * later binds only retarget them through setValue, so the drop-downs keep the same Runnable
     * instance across rebinds.
     */
    private RunnableImpl mCarShowTransmissionsDialogJavaLangRunnable;

    public LayoutProfileAdditionalFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views by tag index, and index n becomes
        // mboundViewn in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProfileAdditionalFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the slots 0, 1 and 2 that
        // updateRegistration uses below.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been picked up, since mapBindings found the view
        // through that tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links this binding to root so it can be looked up from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2000 rather than OR-ing it is enough because every mask tested in
                // executeBindings includes 0x2000, so this one bit re-reads every property and
                // also applies the titles and the CTC mask.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.car is accepted; any other ID returns false so the caller knows the variable is
        // not part of this layout, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.car == variableId) {
            setCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCar(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car) {
        // Slot 0 is moved from the previous view model to the new one, or dropped on null, so
        // later property notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Car);
        this.mCar = Car;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask, so replacing the car refreshes every
            // car-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) object, fieldId);
            case 1 :
                return onChangeCarMileageSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCarMileage((com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCar(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car, int fieldId) {
        // BR._all is treated like replacing the car; each named property sets only its own bit.
        // For example an engineType change sets 0x20, and in executeBindings only the 0x2021
        // blocks match it, so only mboundView3.setContent runs. An unknown fieldId returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isMileageEditable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.engineTypeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.engineType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionTypeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.gosTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.plateNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.ctcVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.ctcTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.ctc) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarMileageSelection(androidx.databinding.ObservableInt CarMileageSelection, int fieldId) {
        // Only BR._all is handled for the ObservableInt; any other ID returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarMileage(com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String> CarMileage, int fieldId) {
        // As with mileageSelection, only BR._all marks the mileage field dirty.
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCar is read once into a local. If it is null, every local keeps its default (null,
        // false or 0), so texts and listeners are cleared and the visibilities become 0, which is
        // View.VISIBLE.
        com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel car = mCar;
        java.lang.String carMileageHint = null;
        java.lang.String carEngineType = null;
        boolean carIsMileageEditable = false;
        androidx.databinding.ObservableInt carMileageSelection = null;
        int carMileageSelectionGet = 0;
        android.text.TextWatcher carOnMileageTextChangeWatcher = null;
        int carTransmissionTypeVisibility = 0;
        java.lang.String carTransmissionType = null;
        com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String> carMileage = null;
        java.lang.String carPlateNumber = null;
        android.text.TextWatcher carGosTextWatcher = null;
        android.text.TextWatcher carCtcTextWatcher = null;
        java.lang.String carCtc = null;
        java.lang.String carMileage1 = null;
        int carEngineTypeVisibility = 0;
        RunnableImpl carShowTransmissionsDialogJavaLangRunnable = null;
        RunnableImpl1 carShowEnginesDialogJavaLangRunnable = null;
        int carCtcVisibility = 0;

        // 0x3fff is the union of bits 0 to 13, so any dirty bit enters the reading phase.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // Each mask is the property's own bit plus 0x1 (car replaced) plus 0x2000 (full
                // rebind); here 0x3001 is 0x1000 for ctc plus 0x1 plus 0x2000.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (car != null) {
                            // read car.ctc
                            carCtc = car.getCtc();
                        }
                }

                if ((dirtyFlags & 0x2041L) != 0) {

                        if (car != null) {
                            // read car.transmissionTypeVisibility
                            carTransmissionTypeVisibility = car.getTransmissionTypeVisibility();
                        }
                }

                if ((dirtyFlags & 0x2021L) != 0) {

                        if (car != null) {
                            // read car.engineType
                            carEngineType = car.getEngineType();
                        }
                }

                if ((dirtyFlags & 0x2101L) != 0) {

                        if (car != null) {
                            // read car.gosTextWatcher
                            carGosTextWatcher = car.getGosTextWatcher();
                        }
                }

                if ((dirtyFlags & 0x2401L) != 0) {

                        if (car != null) {
                            // read car.ctcVisibility
                            carCtcVisibility = car.getCtcVisibility();
                        }
                }

                if ((dirtyFlags & 0x2009L) != 0) {

                        if (car != null) {
                            // read car.isMileageEditable
                            carIsMileageEditable = car.getIsMileageEditable();
                        }
                }

                if ((dirtyFlags & 0x2011L) != 0) {

                        if (car != null) {
                            // read car.engineTypeVisibility
                            carEngineTypeVisibility = car.getEngineTypeVisibility();
                        }
                }

                // These four values have no bit of their own, so they are refreshed only when the
                // car is set, notifies BR._all or a full rebind runs; because of the car != null
                // check, setValue here always returns the runnable itself.
                if ((dirtyFlags & 0x2001L) != 0) {

                        if (car != null) {
                            // read car.onMileageTextChangeWatcher
                            carOnMileageTextChangeWatcher = car.getOnMileageTextChangeWatcher();
                            // read car::showTransmissionsDialog
                            carShowTransmissionsDialogJavaLangRunnable = (((mCarShowTransmissionsDialogJavaLangRunnable == null) ? (mCarShowTransmissionsDialogJavaLangRunnable = new RunnableImpl()) : mCarShowTransmissionsDialogJavaLangRunnable).setValue(car));
                            // read car::showEnginesDialog
                            carShowEnginesDialogJavaLangRunnable = (((mCarShowEnginesDialogJavaLangRunnable == null) ? (mCarShowEnginesDialogJavaLangRunnable = new RunnableImpl1()) : mCarShowEnginesDialogJavaLangRunnable).setValue(car));
                            // read car.mileageHint
                            carMileageHint = car.getMileageHint();
                        }
                }

                if ((dirtyFlags & 0x2801L) != 0) {

                        if (car != null) {
                            // read car.ctcTextWatcher
                            carCtcTextWatcher = car.getCtcTextWatcher();
                        }
                }

                if ((dirtyFlags & 0x2081L) != 0) {

                        if (car != null) {
                            // read car.transmissionType
                            carTransmissionType = car.getTransmissionType();
                        }
                }

                if ((dirtyFlags & 0x2003L) != 0) {

                        if (car != null) {
                            // read car.mileageSelection
                            carMileageSelection = car.mileageSelection;
                        }
                        // Slot 1 is re-pointed to the current car's mileageSelection, or released
                        // when it is null, so an ObservableInt from a previous car no longer
                        // triggers rebinds.
                        updateRegistration(1, carMileageSelection);


                        if (carMileageSelection != null) {
                            // read car.mileageSelection.get()
                            carMileageSelectionGet = carMileageSelection.get();
                        }
                }

                if ((dirtyFlags & 0x2201L) != 0) {

                        if (car != null) {
                            // read car.plateNumber
                            carPlateNumber = car.getPlateNumber();
                        }
                }

                if ((dirtyFlags & 0x2005L) != 0) {

                        if (car != null) {
                            // read car.mileage
                            carMileage = car.mileage;
                        }
                        // Slot 2 follows the current car's mileage field the same way slot 1
                        // follows mileageSelection.
                        updateRegistration(2, carMileage);


                        if (carMileage != null) {
                            // read car.mileage.get()
                            carMileage1 = carMileage.get();
                        }
                }
        }
        // The writing phase tests the same masks as the reading phase, so a view is touched only
        // when a value it shows was re-read.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.mboundView1.setHint(carMileageHint);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextChangedListener(this.mboundView2, carOnMileageTextChangeWatcher);
            this.mboundView3.setOnClick(carShowEnginesDialogJavaLangRunnable);
            this.mboundView4.setOnClick(carShowTransmissionsDialogJavaLangRunnable);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // isMileageEditable controls the visibility of the whole mileage TextInputLayout, not
            // just the EditText inside it.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, carIsMileageEditable);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when the text is unchanged,
            // so a rebind does not retrigger the text watchers with the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carMileage1);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // This runs after the mileage text is set in the same pass, so the selection position
            // applies to the text just written.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setSelection(this.mboundView2, carMileageSelectionGet);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.mboundView3.setVisibility(carEngineTypeVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.mboundView3.setContent(carEngineType);
        }
        // Only a full rebind applies the drop-down titles and the CTC input mask; replacing the
        // car does not reapply them.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The titles come from string resources through each view's own Resources, so they
            // follow the view's current configuration.
            this.mboundView3.setTitle(this.mboundView3.getResources().getString(R.string.profile_car_text_engine));
            this.mboundView4.setTitle(this.mboundView4.getResources().getString(R.string.profile_car_text_gearbox));
            com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel.makeCTCmask(this.mboundView7, true);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.mboundView4.setVisibility(carTransmissionTypeVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.mboundView4.setContent(carTransmissionType);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // The plate-number input gets its watcher from gosTextWatcher and its text from
            // plateNumber, each under its own bit.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextChangedListener(this.mboundView5, carGosTextWatcher);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carPlateNumber);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            this.mboundView6.setVisibility(carCtcVisibility);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // The CTC input's watcher and its visibility-controlling layout (mboundView6) are
            // bound under separate bits 0x800 and 0x400.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextChangedListener(this.mboundView7, carCtcTextWatcher);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, carCtc);
        }
    }
    /**
     * Forwards a drop-down click to showTransmissionsDialog on the view model set by setValue;
     * setValue returns null for a null view model, so the drop-down then gets no click runnable.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.showTransmissionsDialog();
        }
    }
    /**
     * Same as RunnableImpl, but it forwards to showEnginesDialog and serves the engine drop-down.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.showEnginesDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): car.mileageSelection
        flag 2 (0x4L): car.mileage
        flag 3 (0x8L): car.isMileageEditable
        flag 4 (0x10L): car.engineTypeVisibility
        flag 5 (0x20L): car.engineType
        flag 6 (0x40L): car.transmissionTypeVisibility
        flag 7 (0x80L): car.transmissionType
        flag 8 (0x100L): car.gosTextWatcher
        flag 9 (0x200L): car.plateNumber
        flag 10 (0x400L): car.ctcVisibility
        flag 11 (0x800L): car.ctcTextWatcher
        flag 12 (0x1000L): car.ctc
        flag 13 (0x2000L): null
    flag mapping end*/
}
