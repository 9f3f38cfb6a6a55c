/*
 * Rebinds the add-car form from its view model in separate blocks, one per observed source, so a
 * change reaches only the views that depend on it. setCar and the four observable fields set bits
 * under the instance lock. executeBindings takes the bits, keeps the listener registrations on the
 * car's current fields, and runs each block whose mask meets the taken bits. All thirteen bound
 * views share one array and one text helper, indexed by slot.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * Binds the car being added: the brand (slots 1, 2), model (3, 4), year (5-7), mileage (8, 9) and
 * dealer (10, 11) rows, each reopening its step, the VIN (12) and the button (13) that adds or
 * connects the car. Dirty bits: 0x1 car (any of its properties), 0x2 car.userVehicle,
 * 0x4 car.mileage, 0x8 car.isMileageVisible, 0x10 car.isDealerVisible, 0x20 full invalidation.
 */
public class FragmentAddAutoBindingImpl extends FragmentAddAutoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The toolbar has an id but no expressions, so it is found by id and placed in the last slot,
    // 14.
    sViewsWithIds.put(R.id.toolbar, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View[] mboundViews = new android.view.View[14];

  public FragmentAddAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: root 0, bound views 1 to 13, toolbar 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAddAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observable slots: car, userVehicle, mileage, isMileageVisible and isDealerVisible.
    super(bindingComponent, root, 5
      , (androidx.appcompat.widget.Toolbar) bindings[14]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Copies slots 1 to 13 and clears each view's mapping tag; the loop bounds must match the
    // bound views.
    for (int i = 1; i <= 13; i++) {
      mboundViews[i] = (android.view.View) bindings[i];
      mboundViews[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies in every mask in executeBindings, so a full invalidation runs all five blocks.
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
    // No included layouts, so only this binding's own flags count.
    return false;
  }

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

  @Override
  public void setCar(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car) {
    // Moves listener slot 0 from the previous car to this one.
    updateRegistration(0, Car);
    this.mCar = Car;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.car);
    super.requestRebind();
  }

  /**
   * The car's own properties (brand name, dealer name, VIN ...) are read together, so any change
   * it notifies rereads them; an observable field notifies only as a whole.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: mileage notifying BR._all on slot 2 sets 1L << 2 = 0x4; a property-specific
    // notification on slots 1 to 4 returns false.
    if (localFieldId < 0 || localFieldId > 4 || (localFieldId > 0 && fieldId != BR._all)) {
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
      // Swapping the flags to zero under the lock lets a change during this pass queue another
      // pass.
      mDirtyFlags = 0;
    }
    final com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel car = mCar;

    // 0x23 covers car, userVehicle and full invalidation; the model name and year come from the
    // vehicle in userVehicle, the other texts from car itself.
    if ((dirtyFlags & 0x23L) != 0) {
      androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM> carUserVehicle = car != null ? car.userVehicle : null;
      // Registering on each pass moves slot 1 to the userVehicle field of the current car.
      updateRegistration(1, carUserVehicle);
      com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM vehicle = carUserVehicle != null ? carUserVehicle.get() : null;
      text(2, car != null ? car.getBrandName() : null);
      text(4, vehicle != null ? vehicle.getModelName() : null);
      text(6, car != null ? car.getYearLabel() : null);
      text(7, vehicle != null ? vehicle.getYear() : null);
      text(11, car != null ? car.getDealerName() : null);
      text(12, car != null ? car.getVin() : null);
      text(13, car != null ? car.getConnectButtonName() : null);
    }
    // Example: only mileage changed, flags 0x4; 0x4 & 0x25 is nonzero while 0x23, 0x29, 0x31 and
    // 0x21 all miss it, so only slot 9's text is set.
    if ((dirtyFlags & 0x25L) != 0) {
      androidx.databinding.ObservableField<String> carMileage = car != null ? car.mileage : null;
      updateRegistration(2, carMileage);
      text(9, carMileage != null ? carMileage.get() : null);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      androidx.databinding.ObservableBoolean carIsMileageVisible = car != null ? car.getIsMileageVisible() : null;
      updateRegistration(3, carIsMileageVisible);
      // The mileage row is hidden when there is no car, no field, or the field is false.
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(mboundViews[8], carIsMileageVisible != null && carIsMileageVisible.get());
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.ObservableBoolean carIsDealerVisible = car != null ? car.getIsDealerVisible() : null;
      updateRegistration(4, carIsDealerVisible);
      // The dealer row in slot 10 follows the same rule.
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(mboundViews[10], carIsDealerVisible != null && carIsDealerVisible.get());
    }
    // 0x21 covers car and full invalidation; with no car every listener is removed.
    if ((dirtyFlags & 0x21L) != 0) {
      // The listeners only change with the car.
      mboundViews[1].setOnClickListener(car == null ? null : v -> car.openBrandSelection());
      mboundViews[3].setOnClickListener(car == null ? null : v -> car.openModelSelection());
      mboundViews[5].setOnClickListener(car == null ? null : v -> car.openYearSelection());
      mboundViews[8].setOnClickListener(car == null ? null : v -> car.openMileageSelection());
      mboundViews[10].setOnClickListener(car == null ? null : v -> car.openDealerSelection());
      // Slot 13 both shows the connect-button name and runs connectCar.
      mboundViews[13].setOnClickListener(car == null ? null : v -> car.connectCar());
    }
  }

  /**
   * Every slot passed here must hold a TextView, or the cast throws ClassCastException.
   */
  private void text(int slot, @Nullable CharSequence text) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[slot], text);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): car.userVehicle
        flag 2 (0x4L): car.mileage
        flag 3 (0x8L): car.isMileageVisible
        flag 4 (0x10L): car.isDealerVisible
        flag 5 (0x20L): null
      flag mapping end*/
}
