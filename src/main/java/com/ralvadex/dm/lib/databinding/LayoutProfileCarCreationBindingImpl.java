/*
 * Binds an EditedUserVehicleViewModel to a root LinearLayout that holds five DropDownView rows for
 * brand, model, year, mileage and dealer. Observable members of the view model are registered in
 * local slots 0 to 8. When one of them notifies, onFieldChange turns the slot into a bit in
 * mDirtyFlags and a rebind follows. executeBindings takes and clears those bits, re-reads only the
 * values whose bits are set, and pushes content, titles, enabled state, visibility and click
 * runnables into the rows. Bit 0x800, set by invalidateAll, forces every read and write, including
 * the titles taken from string resources.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutProfileCarCreationBindingImpl extends LayoutProfileCarCreationBinding {

    /**
     * Null because this layout has no included layouts and no views that must be found by id, so
     * mapBindings reaches all six bound views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The five runnable holders are created on the first rebind that has a non-null car and are
     * reused afterwards. setValue only retargets them to the current view model, so a rebind does
     * not allocate new click handlers.
     */
    private RunnableImpl mCarOpenBrandSelectionJavaLangRunnable;
    private RunnableImpl2 mCarOpenDealerSelectionJavaLangRunnable;
    private RunnableImpl4 mCarOpenMileageSelectionJavaLangRunnable;
    private RunnableImpl3 mCarOpenModelSelectionJavaLangRunnable;
    private RunnableImpl1 mCarOpenYearSelectionJavaLangRunnable;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The rows are numbered by their binding index: 1 shows the brand, 2 the model, 3 the year, 4
     * the mileage and 5 the dealer, as the writes in executeBindings show.
     */
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView1;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView2;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView3;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView4;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView5;

    /**
     * mapBindings is given 6 slots, so the array holds the root layout at index 0 and the five
     * rows at indexes 1 to 5.
     */
    public LayoutProfileCarCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProfileCarCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 reserves slots 0 to 8, which are the slot numbers used with
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped, so the tag no longer stands
        // for a binding slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[5];
        this.mboundView5.setTag(null);
        // Tagging the root with this binding lets a later DataBindingUtil.getBinding or bind on
        // that root find this instance.
        setRootTag(root);
        // Sets 0x800 so the first executeBindings reads and writes every value, including the
        // static titles.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, which discards the other pending bits. Nothing is lost by
     * this, because every mask tested in executeBindings contains 0x800, so every value is re-read
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any change sets a bit until executeBindings takes the flags and
     * zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.car is accepted. Any other id leaves the binding unchanged and returns false, so
     * callers can tell that the variable does not belong to this layout. A value of the wrong type
     * passed with BR.car fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.car == variableId) {
            setCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(6, Car) moves the listener in slot 6 from the previous view model to this
     * one, or removes it when Car is null. Bit 0x40 appears in every read mask except the
     * titles-only mask 0x800, so replacing the car re-reads every car-derived value and
     * re-registers slots 0 to 5, 7 and 8 on the new car's observables.
     */
    @Override
    public void setCar(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car) {
        updateRegistration(6, Car);
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings. A true
     * result tells the base class that a dirty bit was set and a rebind is needed. Slots outside 0
     * to 8 fall through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarDealerActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCarIsMileageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCarYearActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCarIsDealerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCarUserVehicle((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM>) object, fieldId);
            case 5 :
                return onChangeCarModelActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) object, fieldId);
            case 7 :
                return onChangeCarBrandActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCarMileage((com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The single-observable handlers react only to BR._all, the id an ObservableBoolean or
     * ObservableField notifies when set, and ignore every other id. For example, setting
     * dealerActive sets 0x1. That bit matches mask 0x841, so only dealerActive is re-read and only
     * row 5's enabled state is rewritten.
     */
    private boolean onChangeCarDealerActive(androidx.databinding.ObservableBoolean CarDealerActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarIsMileageVisible(androidx.databinding.ObservableBoolean CarIsMileageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarYearActive(androidx.databinding.ObservableBoolean CarYearActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarIsDealerVisible(androidx.databinding.ObservableBoolean CarIsDealerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarUserVehicle(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM> CarUserVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarModelActive(androidx.databinding.ObservableBoolean CarModelActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Notifications from the view model itself are handled at three levels. BR._all sets 0x40 and
     * refreshes everything derived from car. BR.brandName sets 0x200, which only matches mask
     * 0xa40 for the brand content. BR.dealerName sets 0x400, which only matches mask 0xc40 for the
     * dealer content. Any other property id is ignored.
     */
    private boolean onChangeCar(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.brandName) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.dealerName) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarBrandActive(androidx.databinding.ObservableBoolean CarBrandActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarMileage(com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String> CarMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car = mCar;
        // These defaults are what reaches the views when car or one of its observables is null:
        // rows get null content and titles, and false for enabled and visibility.
        boolean CarDealerActive = false;
        java.lang.String CarBrandName = null;
        com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM CarUserVehicle = null;
        java.lang.String CarUserVehicleModelName = null;
        java.lang.String CarUserVehicleYear = null;
        boolean CarIsDealerVisible = false;
        java.lang.String CarMileageHint = null;
        boolean CarIsMileageVisible = false;
        boolean CarBrandActive = false;
        boolean CarYearActive = false;
        boolean CarModelActive = false;
        androidx.databinding.ObservableBoolean CarDealerActive42 = null;
        java.lang.String CarMileageText = null;
        androidx.databinding.ObservableBoolean CarYearActive42 = null;
        RunnableImpl CarOpenBrandSelection = null;
        RunnableImpl1 CarOpenYearSelection = null;
        RunnableImpl4 CarOpenMileageSelection = null;
        RunnableImpl3 CarOpenModelSelection = null;
        androidx.databinding.ObservableBoolean CarIsDealerVisible42 = null;
        androidx.databinding.ObservableBoolean CarModelActive42 = null;
        androidx.databinding.ObservableField CarUserVehicle42 = null;
        RunnableImpl2 CarOpenDealerSelection = null;
        androidx.databinding.ObservableBoolean CarIsMileageVisible42 = null;
        androidx.databinding.ObservableBoolean CarBrandActive42 = null;
        com.ralvadex.dm.lib.commons.ui.RxObservableField CarMileage42 = null;
        java.lang.String CarDealerName = null;

        // Mask 0xfff covers all twelve flag bits. With none set, the read phase is skipped, and
        // every write test below fails as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read block uses the mask 0x800 | 0x40 | its own bit. For example, 0x841 fires
            // on an invalidateAll, a new car, or a dealerActive change. Re-registering slot 0
            // every time keeps the listener on whichever ObservableBoolean the current car
            // returns, or drops it when there is none.
            if (((dirtyFlags & 0x841L) != 0)) {

                    if (Car != null) {
                        // read car.dealerActive
                        CarDealerActive42 = Car.getDealerActive();
                    }
                    updateRegistration(0, CarDealerActive42);


                    if (CarDealerActive42 != null) {
                        // read car.dealerActive.get()
                        CarDealerActive = CarDealerActive42.get();
                    }
            }
            if (((dirtyFlags & 0x842L) != 0)) {

                    if (Car != null) {
                        // read car.isMileageVisible
                        CarIsMileageVisible42 = Car.getIsMileageVisible();
                    }
                    updateRegistration(1, CarIsMileageVisible42);


                    if (CarIsMileageVisible42 != null) {
                        // read car.isMileageVisible.get()
                        CarIsMileageVisible = CarIsMileageVisible42.get();
                    }
            }
            // The click runnables and mileageHint depend only on the car reference and have no
            // observable slot, so they refresh only on 0x40 or 0x800. Because this block runs only
            // for a non-null Car, setValue returns the holders themselves. With a null car, all
            // five rows get a null click handler.
            if (((dirtyFlags & 0x840L) != 0)) {

                    if (Car != null) {
                        // read car::openBrandSelection
                        CarOpenBrandSelection = (((mCarOpenBrandSelectionJavaLangRunnable == null) ? (mCarOpenBrandSelectionJavaLangRunnable = new RunnableImpl()) : mCarOpenBrandSelectionJavaLangRunnable).setValue(Car));
                        // read car::openYearSelection
                        CarOpenYearSelection = (((mCarOpenYearSelectionJavaLangRunnable == null) ? (mCarOpenYearSelectionJavaLangRunnable = new RunnableImpl1()) : mCarOpenYearSelectionJavaLangRunnable).setValue(Car));
                        // read car::openMileageSelection
                        CarOpenMileageSelection = (((mCarOpenMileageSelectionJavaLangRunnable == null) ? (mCarOpenMileageSelectionJavaLangRunnable = new RunnableImpl4()) : mCarOpenMileageSelectionJavaLangRunnable).setValue(Car));
                        // read car.mileageHint
                        CarMileageHint = Car.getMileageHint();
                        // read car::openModelSelection
                        CarOpenModelSelection = (((mCarOpenModelSelectionJavaLangRunnable == null) ? (mCarOpenModelSelectionJavaLangRunnable = new RunnableImpl3()) : mCarOpenModelSelectionJavaLangRunnable).setValue(Car));
                        // read car::openDealerSelection
                        CarOpenDealerSelection = (((mCarOpenDealerSelectionJavaLangRunnable == null) ? (mCarOpenDealerSelectionJavaLangRunnable = new RunnableImpl2()) : mCarOpenDealerSelectionJavaLangRunnable).setValue(Car));
                    }
            }
            if (((dirtyFlags & 0x844L) != 0)) {

                    if (Car != null) {
                        // read car.yearActive
                        CarYearActive42 = Car.getYearActive();
                    }
                    updateRegistration(2, CarYearActive42);


                    if (CarYearActive42 != null) {
                        // read car.yearActive.get()
                        CarYearActive = CarYearActive42.get();
                    }
            }
            if (((dirtyFlags & 0x848L) != 0)) {

                    if (Car != null) {
                        // read car.isDealerVisible
                        CarIsDealerVisible42 = Car.getIsDealerVisible();
                    }
                    updateRegistration(3, CarIsDealerVisible42);


                    if (CarIsDealerVisible42 != null) {
                        // read car.isDealerVisible.get()
                        CarIsDealerVisible = CarIsDealerVisible42.get();
                    }
            }
            // Model name and year are read through the UserVehicleVM held in the ObservableField
            // in slot 4. No listener is registered on UserVehicleVM itself, so rows 2 and 3
            // refresh only when the field is set, the car changes, or everything is invalidated.
            if (((dirtyFlags & 0x850L) != 0)) {

                    if (Car != null) {
                        // read car.userVehicle
                        CarUserVehicle42 = Car.userVehicle;
                    }
                    updateRegistration(4, CarUserVehicle42);


                    if (CarUserVehicle42 != null) {
                        // read car.userVehicle.get()
                        CarUserVehicle = ((com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM) CarUserVehicle42.get());
                    }


                    if (CarUserVehicle != null) {
                        // read car.userVehicle.modelName
                        CarUserVehicleModelName = CarUserVehicle.getModelName();
                        // read car.userVehicle.year
                        CarUserVehicleYear = CarUserVehicle.getYear();
                    }
            }
            if (((dirtyFlags & 0x860L) != 0)) {

                    if (Car != null) {
                        // read car.modelActive
                        CarModelActive42 = Car.getModelActive();
                    }
                    updateRegistration(5, CarModelActive42);


                    if (CarModelActive42 != null) {
                        // read car.modelActive.get()
                        CarModelActive = CarModelActive42.get();
                    }
            }
            if (((dirtyFlags & 0x8c0L) != 0)) {

                    if (Car != null) {
                        // read car.brandActive
                        CarBrandActive42 = Car.getBrandActive();
                    }
                    updateRegistration(7, CarBrandActive42);


                    if (CarBrandActive42 != null) {
                        // read car.brandActive.get()
                        CarBrandActive = CarBrandActive42.get();
                    }
            }
            // brandName has no slot of its own. It is re-read when onChangeCar sees a BR.brandName
            // notification (0x200), or on 0x40 or 0x800.
            if (((dirtyFlags & 0xa40L) != 0)) {

                if (Car != null) {
                    // read car.brandName
                    CarBrandName = Car.getBrandName();
                }
            }
            // The mileage text comes from the RxObservableField registered in slot 8. A set on
            // that field raises 0x100, which matches only this mask.
            if (((dirtyFlags & 0x940L) != 0)) {

                    if (Car != null) {
                        // read car.mileage
                        CarMileage42 = Car.mileage;
                    }
                    updateRegistration(8, CarMileage42);


                    if (CarMileage42 != null) {
                        // read car.mileage.get()
                        CarMileageText = ((java.lang.String) CarMileage42.get());
                    }
            }
            // dealerName is refreshed by the view model's BR.dealerName notification (0x400), in
            // the same way as brandName.
            if (((dirtyFlags & 0xc40L) != 0)) {

                if (Car != null) {
                    // read car.dealerName
                    CarDealerName = Car.getDealerName();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is written
        // only when its value was re-read. For example, a brandName notification (0x200) updates
        // row 1's content and touches no other view.
        if ((dirtyFlags & 0xa40L) != 0) {

            this.mboundView1.setContent(CarBrandName);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.enableView(this.mboundView1, CarBrandActive);
        }
        // Click handlers for all five rows are rebound together, along with row 4's title. Row 4
        // takes its title from the view model's mileageHint instead of a string resource.
        if ((dirtyFlags & 0x840L) != 0) {

            this.mboundView1.setOnClick(CarOpenBrandSelection);
            this.mboundView2.setOnClick(CarOpenModelSelection);
            this.mboundView3.setOnClick(CarOpenYearSelection);
            this.mboundView4.setOnClick(CarOpenMileageSelection);
            this.mboundView4.setTitle(CarMileageHint);
            this.mboundView5.setOnClick(CarOpenDealerSelection);
        }
        // Only 0x800 reaches this block, so the resource titles are set after construction or
        // invalidateAll, and never when just the car changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setTitle(mboundView1.getResources().getString(R.string.brand));
            this.mboundView2.setTitle(mboundView2.getResources().getString(R.string.model));
            this.mboundView3.setTitle(mboundView3.getResources().getString(R.string.profile_car_text_year_release));
            this.mboundView5.setTitle(mboundView5.getResources().getString(R.string.dealer));
        }
        if ((dirtyFlags & 0x850L) != 0) {

            this.mboundView2.setContent(CarUserVehicleModelName);
            this.mboundView3.setContent(CarUserVehicleYear);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.enableView(this.mboundView2, CarModelActive);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.enableView(this.mboundView3, CarYearActive);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            this.mboundView4.setContent(CarMileageText);
        }
        // Only the mileage row (4) and the dealer row (5) have their visibility bound. The other
        // rows stay as the layout declares them.
        if ((dirtyFlags & 0x842L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView4, CarIsMileageVisible);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView5.setContent(CarDealerName);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.enableView(this.mboundView5, CarDealerActive);
        }
        if ((dirtyFlags & 0x848L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView5, CarIsDealerVisible);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        /**
         * Stores the view model and returns null when it is null, so a row gets no click handler
         * at all rather than one whose run would dereference a null value.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.openBrandSelection();
        }
    }
    /**
     * Click handler for row 4. It forwards to openMileageSelection on the stored view model.
     */
    public static class RunnableImpl4 implements Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public RunnableImpl4 setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.openMileageSelection();
        }
    }
    /**
     * Click handler for row 2. It forwards to openModelSelection on the stored view model.
     */
    public static class RunnableImpl3 implements Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public RunnableImpl3 setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.openModelSelection();
        }
    }
    /**
     * Click handler for row 3. It forwards to openYearSelection on the stored view model.
     */
    public static class RunnableImpl1 implements Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.openYearSelection();
        }
    }
    /**
     * Click handler for row 5. It forwards to openDealerSelection on the stored view model.
     */
    public static class RunnableImpl2 implements Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public RunnableImpl2 setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.openDealerSelection();
        }
    }
}
