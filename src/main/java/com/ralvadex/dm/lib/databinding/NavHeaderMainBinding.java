/*
 * Declares the typed binding for the navigation header layout. It carries two bindable variables,
 * a UserVehicle and a SidebarViewModel, each with a getter and an abstract setter. Static entry
 * points either inflate R.layout.nav_header_main or attach to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to those that take one,
 * and those pass the layout id on to DataBindingUtil or ViewDataBinding.bind.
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

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * The subclass's setCar writes this field. It is null until a car is set, and the header treats
   * null as having no car.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.profile.model.UserVehicle mCar;

  /**
   * The subclass's setVm writes this field. It is the target of the car menu click once it has
   * been bound.
   */
  @Bindable
  protected com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel mVm;

  protected NavHeaderMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCar(@Nullable com.ralvadex.dm.lib.features.profile.model.UserVehicle car);

  @Nullable
  public com.ralvadex.dm.lib.features.profile.model.UserVehicle getCar() {
    return mCar;
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters, and the header is not
    // added to it.
    return DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout parameters apply and the view is not
    // attached.
    return DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, null, false, bindingComponent);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NavHeaderMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a nav_header_main hierarchy for the returned binding to have
    // this type.
    return (NavHeaderMainBinding)bind(bindingComponent, view, R.layout.nav_header_main);
  }
}
