/*
 * Abstract binding for the car profile layout. It exposes the included additional-fields binding
 * and the car photo view, and it holds the bindable EditedUserVehicleViewModel in mCar. Every
 * static inflate and bind overload resolves R.layout.activity_profile_car through DataBindingUtil
 * or ViewDataBinding. The concrete subclass supplies setCar and passes the model to the included
 * layout.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.ui.ImageViewWithOverlay;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

public abstract class ActivityProfileCarBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProfileAdditionalFieldsBinding additionalFields;

  @NonNull
  public final ImageViewWithOverlay carPhotoCar;

  /**
   * The subclass's setCar assigns this field, so it is null until a car model is set.
   */
  @Bindable
  protected EditedUserVehicleViewModel mCar;

  protected ActivityProfileCarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutProfileAdditionalFieldsBinding additionalFields,
      ImageViewWithOverlay carPhotoCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalFields = additionalFields;
    // Marks additionalFields as contained by this binding, so its rebind requests are routed
    // through this parent.
    setContainedBinding(this.additionalFields);
    this.carPhotoCar = carPhotoCar;
  }

  /**
   * Abstract so that the subclass can observe the model and schedule a rebind.
   */
  public abstract void setCar(@Nullable EditedUserVehicleViewModel car);

  @Nullable
  public EditedUserVehicleViewModel getCar() {
    return mCar;
  }

  /**
   * Uses the default DataBindingComponent and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static ActivityProfileCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the inflated layout is activity_profile_car.
    return ((ActivityProfileCarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile_car, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityProfileCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ActivityProfileCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityProfileCarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile_car, null, false, component));
  }

  public static ActivityProfileCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view of this layout that already exists rather than inflating a new one.
   */
  public static ActivityProfileCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityProfileCarBinding)bind(component, view, R.layout.activity_profile_car);
  }
}
