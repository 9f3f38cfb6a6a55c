/*
 * Declares the typed binding for the voltage indicator layout. It holds the bindable
 * DashboardVoltageViewState and offers static entry points that either inflate
 * R.layout.layout_voltage_indicator or attach to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those pass the layout id to DataBindingUtil or ViewDataBinding.bind, which build the concrete
 * binding subclass. A new state reaches the views only through the abstract setVm, so the subclass
 * decides how it is applied.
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

public abstract class LayoutVoltageIndicatorBinding extends ViewDataBinding {
  /**
   * The subclass's setVm writes this field and getVm returns it unchanged. It is null until a
   * state has been set.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState mVm;

  protected LayoutVoltageIndicatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState vm);

  @Nullable
  public com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutVoltageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVoltageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters, and the returned
    // binding's root view is not added to it.
    return DataBindingUtil.<LayoutVoltageIndicatorBinding>inflate(inflater, R.layout.layout_voltage_indicator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutVoltageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVoltageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached to one.
    return DataBindingUtil.<LayoutVoltageIndicatorBinding>inflate(inflater, R.layout.layout_voltage_indicator, null, false, bindingComponent);
  }

  public static LayoutVoltageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVoltageIndicatorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a layout_voltage_indicator hierarchy for the returned binding
    // to have this type.
    return (LayoutVoltageIndicatorBinding)bind(bindingComponent, view, R.layout.layout_voltage_indicator);
  }
}
