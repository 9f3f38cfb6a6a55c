/*
 * Declares the binding type for the travel-mode settings layout. It holds the CarCareViewModel
 * variable and offers static inflate and bind entry points for
 * R.layout.layout_setting_expanded_travel_mode. Callers get the concrete subclass through
 * DataBindingUtil and set the model through setVm. No view fields are exposed.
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
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

public abstract class LayoutSettingExpandedTravelModeBinding extends ViewDataBinding {
  @NonNull
  public static LayoutSettingExpandedTravelModeBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingExpandedTravelModeBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final DataBindingComponent component) {
    return (LayoutSettingExpandedTravelModeBinding)DataBindingUtil.inflate(inflater, R.layout.layout_setting_expanded_travel_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingExpandedTravelModeBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingExpandedTravelModeBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
    // With no parent the layout is inflated with root null and attachToRoot false, so the root's
    // layout parameters are not resolved against any container.
    return (LayoutSettingExpandedTravelModeBinding)DataBindingUtil.inflate(inflater, R.layout.layout_setting_expanded_travel_mode, null, false, component);
  }

  public static LayoutSettingExpandedTravelModeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSettingExpandedTravelModeBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (LayoutSettingExpandedTravelModeBinding)bind(component, view, R.layout.layout_setting_expanded_travel_mode);
  }

  @Bindable
  protected CarCareViewModel mVm;

  protected LayoutSettingExpandedTravelModeBinding(final DataBindingComponent _bindingComponent,
      final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
