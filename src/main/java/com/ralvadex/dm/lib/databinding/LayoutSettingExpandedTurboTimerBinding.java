/*
 * Declares the binding type for the turbo-timer settings layout. It exposes the dimension and
 * durationTitle TextViews as final fields that the subclass supplies through the constructor, and
 * holds a CarCareViewModel variable. Static inflate and bind methods create or attach the concrete
 * binding for R.layout.layout_setting_expanded_turbo_timer through DataBindingUtil.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

public abstract class LayoutSettingExpandedTurboTimerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped, so it refers to the same
   * TextView for the binding's whole life.
   */
  @NonNull
  public final TextView dimension;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public static LayoutSettingExpandedTurboTimerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingExpandedTurboTimerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final DataBindingComponent component) {
    return (LayoutSettingExpandedTurboTimerBinding)DataBindingUtil.inflate(inflater, R.layout.layout_setting_expanded_turbo_timer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingExpandedTurboTimerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingExpandedTurboTimerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
    // With no parent, inflation uses root null and attachToRoot false; the caller attaches the
    // returned root view.
    return (LayoutSettingExpandedTurboTimerBinding)DataBindingUtil.inflate(inflater, R.layout.layout_setting_expanded_turbo_timer, null, false, component);
  }

  public static LayoutSettingExpandedTurboTimerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSettingExpandedTurboTimerBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return (LayoutSettingExpandedTurboTimerBinding)bind(component, view, R.layout.layout_setting_expanded_turbo_timer);
  }

  @Bindable
  protected CarCareViewModel mVm;

  /**
   * The subclass passes the number of observables it tracks and the two TextViews it pulled from
   * its bindings array.
   */
  protected LayoutSettingExpandedTurboTimerBinding(final DataBindingComponent _bindingComponent,
      final View _root, final int _localFieldCount, final TextView dimension,
      final TextView durationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimension = dimension;
    this.durationTitle = durationTitle;
  }

  /**
   * The subclass stores the model, listens to it and schedules a rebind.
   */
  public abstract void setVm(@Nullable final CarCareViewModel vm);

  @Nullable
  public CarCareViewModel getVm() {
    return mVm;
  }
}
