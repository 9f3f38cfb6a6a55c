/*
 * Serves as the abstract base of the activity_geofence_settings binding. It exposes the map and
 * toolbar views, holds the GeofenceViewModel, and gives static inflate and bind factories. Every
 * factory ends in DataBindingUtil or ViewDataBinding with this layout id, and the overloads
 * without a component use the default component. setVm is left to the concrete subclass, which
 * keeps the views in step with the view model.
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

public abstract class ActivityGeofenceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.ralvadex.dm.lib.commons.map.BaseMapView map;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * getVm returns this field, and the subclass's setVm writes it. It is null until a view model is
   * set.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the map and
   * toolbar views come from the mapped bindings array.
   */
  protected ActivityGeofenceSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.ralvadex.dm.lib.commons.map.BaseMapView map,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return DataBindingUtil.<ActivityGeofenceSettingsBinding>inflate(inflater, R.layout.activity_geofence_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return DataBindingUtil.<ActivityGeofenceSettingsBinding>inflate(inflater, R.layout.activity_geofence_settings, null, false, bindingComponent);
  }

  public static ActivityGeofenceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGeofenceSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_geofence_settings layout. The result is
    // cast to this type.
    return (ActivityGeofenceSettingsBinding)bind(bindingComponent, view, R.layout.activity_geofence_settings);
  }
}
