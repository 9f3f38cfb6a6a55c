/*
 * Holds typed references to the six views of the vehicle list item layout and two bindable
 * variables, a list item model and a badge integer. How those variables reach the views is left to
 * a concrete subclass through the abstract setters. The static inflate overloads create the layout
 * through DataBindingUtil and return it as this type. The bind overloads attach to a view already
 * inflated from the same layout. Each overload without a component delegates with
 * DataBindingUtil's default component.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;

public abstract class ItemUserVehiclesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carBadge;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView year;

  @Bindable
  protected UserVehicleListItem mVm;

  @Bindable
  protected Integer mBadge;

  protected ItemUserVehiclesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView carBadge, ImageView carImage, ConstraintLayout content, TextView name,
      ImageView state, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBadge = carBadge;
    this.carImage = carImage;
    this.content = content;
    this.name = name;
    this.state = state;
    this.year = year;
  }

  /**
   * getVm only reads mVm, so an implementation has to store the value there for the getter to
   * reflect it.
   */
  public abstract void setVm(@Nullable UserVehicleListItem vm);

  @Nullable
  public UserVehicleListItem getVm() {
    return mVm;
  }

  /**
   * As with setVm, getBadge returns mBadge, so the implementation is expected to store the value
   * in that field.
   */
  public abstract void setBadge(@Nullable Integer badge);

  @Nullable
  public Integer getBadge() {
    return mBadge;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemUserVehiclesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserVehiclesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemUserVehiclesListBinding>inflate(inflater, R.layout.item_user_vehicles_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVehiclesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemUserVehiclesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemUserVehiclesListBinding>inflate(inflater, R.layout.item_user_vehicles_list, null, false, component);
  }

  public static ItemUserVehiclesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_user_vehicles_list; the layout id is passed so the binding
   * matches it, and the result is cast to this type.
   */
  public static ItemUserVehiclesListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemUserVehiclesListBinding)bind(component, view, R.layout.item_user_vehicles_list);
  }
}
