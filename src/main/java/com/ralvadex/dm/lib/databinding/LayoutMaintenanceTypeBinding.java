/*
 * Gives typed access to the layout_maintenance_type view tree and its one ServiceListInfoViewData
 * variable. The inflate overloads create the views, and the bind overloads attach to a view that
 * has already been inflated. Every overload that takes no DataBindingComponent passes
 * DataBindingUtil's default component. The concrete subclass stores the data in setVm and updates
 * the views from it.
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
import com.ralvadex.dm.lib.features.maintenance.viewmodels.ServiceListInfoViewData;

public abstract class LayoutMaintenanceTypeBinding extends ViewDataBinding {
  @Bindable
  protected ServiceListInfoViewData mVm;

  protected LayoutMaintenanceTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind along with storing the
   * value.
   */
  public abstract void setVm(@Nullable ServiceListInfoViewData vm);

  @Nullable
  public ServiceListInfoViewData getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutMaintenanceTypeBinding>inflate(inflater, R.layout.layout_maintenance_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and false, so the returned root is not attached and the caller must add
    // it to a hierarchy.
    return DataBindingUtil.<LayoutMaintenanceTypeBinding>inflate(inflater, R.layout.layout_maintenance_type, null, false, component);
  }

  public static LayoutMaintenanceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMaintenanceTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutMaintenanceTypeBinding)bind(component, view, R.layout.layout_maintenance_type);
  }
}
