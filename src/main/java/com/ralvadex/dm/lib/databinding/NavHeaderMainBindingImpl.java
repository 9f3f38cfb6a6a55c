/*
 * Binds a UserVehicle and a SidebarViewModel onto the navigation header, a LinearLayout with three
 * TextViews for the car name, the car number and a car menu entry. Each setter records its own
 * dirty bit (0x1 car, 0x2 vm) and requests a rebind. executeBindings takes those bits and clears
 * them under the lock, then updates only the views tied to the variables that changed.
 * invalidateAll sets 0x4, which both the 0x5 and 0x6 masks include, so a full pass refreshes every
 * view. The click handler is a reused RunnableImpl that forwards to the current view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  private RunnableImpl mVmOnCarMenuClickJavaLangRunnable;

  public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four view slots are mapped from the tagged views, and the private constructor casts indices
    // 0 to 3 to the view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered here, so a change inside car or vm shows only when its
    // setter is called again.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The mapping tag is cleared once each view has been stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the header shows its no-car state before any setter runs: the
    // add_car text, with the number and menu hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed. 0x4 alone is enough because both masks in executeBindings
        // include it.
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
    // car and vm are the only ids accepted. Any other id returns false.
    if (BR.car == variableId) {
      setCar((com.ralvadex.dm.lib.features.profile.model.UserVehicle) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCar(@Nullable com.ralvadex.dm.lib.features.profile.model.UserVehicle Car) {
    this.mCar = Car;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.car);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 falls only in the click-listener masks, so changing the view model leaves the texts
      // and visibilities untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the bits together means a setter that runs during the pass marks a
      // new, separate rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.profile.model.UserVehicle car = mCar;
    com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel vm = mVm;
    boolean carIsNull = false;
    java.lang.String carName = null;
    java.lang.String carNumber = null;
    java.lang.Runnable vmOnCarMenuClickJavaLangRunnable = null;

    // Example: a car whose licenseNumber is null and whose VIN is present gives carIsNull false,
    // the vehicle name as text and the VIN as number. A null car, or one whose isNull() is true,
    // gives the add_car string and leaves carNumber null.
    if ((dirtyFlags & 0x5L) != 0) {
      // read car == null || car.isNull()
      carIsNull = car == null || car.isNull();
      // read carIsNull ? @string/add_car : car.vehicleName
      carName = carIsNull ? getRoot().getResources().getString(R.string.add_car) : car.getVehicleName();
      if (!carIsNull) {
        // read car.licenseNumber ?? car.vin
        carNumber = car.getLicenseNumber() != null ? car.getLicenseNumber() : car.getVin();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null vm the runnable stays null, so the click binding receives null. Otherwise the
      // RunnableImpl is created once and then retargeted.
      if (vm != null) {
        // read vm::onCarMenuClick
        vmOnCarMenuClickJavaLangRunnable = (((mVmOnCarMenuClickJavaLangRunnable == null)
            ? (mVmOnCarMenuClickJavaLangRunnable = new RunnableImpl()) : mVmOnCarMenuClickJavaLangRunnable).setValue(vm));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carNumber);
      // The number line is hidden when there is no car or when neither a licence number nor a VIN
      // is present.
      this.mboundView2.setVisibility(carNumber == null ? View.GONE : View.VISIBLE);
      // The car menu entry stays hidden until a real car is set.
      this.mboundView3.setVisibility(carIsNull ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, vmOnCarMenuClickJavaLangRunnable);
    }
  }
  // Listener Stub Implementations
  public static class RunnableImpl implements Runnable {
    /**
     * The model the click forwards to. It is replaced on each vm rebind.
     */
    private com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel value;

    public RunnableImpl setValue(com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller bind no handler at all, instead of a
      // runnable with no target.
      return value == null ? null : this;
    }

    @Override
    public void run() {
      this.value.onCarMenuClick();
    }
  }
  /**
   * All ones until the constructor's invalidateAll replaces the value with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
      flag mapping end*/
}
