/*
 * Typed handle on the fragment_add_auto layout, exposing its Toolbar and holding the
 * EditedUserVehicleViewModel bound as car. No other view of the layout is a field here. inflate
 * builds a new tree and bind wraps an existing one, and the concrete subclass implements setCar.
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

public abstract class FragmentAddAutoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel mCar;

  /**
   * toolbar is the only view published to callers; the subclass maps it from the tree.
   */
  protected FragmentAddAutoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores car in mCar, which getCar returns.
   */
  public abstract void setCar(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel car);

  @Nullable
  public com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel getCar() {
    return mCar;
  }

  @NonNull
  public static FragmentAddAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates fragment_add_auto into root when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<FragmentAddAutoBinding>inflate(inflater, R.layout.fragment_add_auto, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAddAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent; the caller attaches the root.
    return DataBindingUtil.<FragmentAddAutoBinding>inflate(inflater, R.layout.fragment_add_auto, null, false, bindingComponent);
  }

  public static FragmentAddAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddAutoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing fragment_add_auto tree.
    return (FragmentAddAutoBinding)bind(bindingComponent, view, R.layout.fragment_add_auto);
  }
}
