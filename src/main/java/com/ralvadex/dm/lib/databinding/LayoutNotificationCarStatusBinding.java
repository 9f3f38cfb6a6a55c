/*
 * Gives typed access to the layout_notification_car_status view tree and its
 * CarNotificationsViewModel variable. It exposes the container, four SettingExpandableLayout rows
 * and a Button as public final fields. The inflate overloads create the layout and the bind
 * overloads attach to an existing view, with the default DataBindingComponent unless one is given.
 * The concrete subclass supplies the views in its constructor and implements setVm.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;

public abstract class LayoutNotificationCarStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carStatusLayout;

  @NonNull
  public final SettingExpandableLayout geofence;

  @NonNull
  public final Button geofenceButton;

  @NonNull
  public final SettingExpandableLayout punchSensor;

  @NonNull
  public final SettingExpandableLayout speedLimit;

  @NonNull
  public final SettingExpandableLayout towingAlert;

  /**
   * Current view model, returned as is by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected CarNotificationsViewModel mVm;

  /**
   * Four arguments share the SettingExpandableLayout type. Passing them in the wrong order still
   * compiles but connects the wrong fields, so the subclass must keep to this parameter order.
   */
  protected LayoutNotificationCarStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout carStatusLayout, SettingExpandableLayout geofence,
      Button geofenceButton, SettingExpandableLayout punchSensor,
      SettingExpandableLayout speedLimit, SettingExpandableLayout towingAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carStatusLayout = carStatusLayout;
    this.geofence = geofence;
    this.geofenceButton = geofenceButton;
    this.punchSensor = punchSensor;
    this.speedLimit = speedLimit;
    this.towingAlert = towingAlert;
  }

  /**
   * Abstract so the subclass can register the view model for change notifications, not only store
   * it.
   */
  public abstract void setVm(@Nullable CarNotificationsViewModel vm);

  @Nullable
  public CarNotificationsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutNotificationCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutNotificationCarStatusBinding>inflate(inflater, R.layout.layout_notification_car_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationCarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root, which the caller must place in a
    // hierarchy.
    return DataBindingUtil.<LayoutNotificationCarStatusBinding>inflate(inflater, R.layout.layout_notification_car_status, null, false, component);
  }

  public static LayoutNotificationCarStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNotificationCarStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutNotificationCarStatusBinding)bind(component, view, R.layout.layout_notification_car_status);
  }
}
