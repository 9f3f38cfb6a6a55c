/*
 * Static entry points for the binding of the fragment_driving_efficiency layout. Every inflate and
 * bind overload ends in DataBindingUtil with that layout id, and the shorter overloads supply
 * DataBindingUtil's default component. The type declares no view fields and no variables, so
 * callers get only the root view and the ViewDataBinding lifecycle.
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

public abstract class FragmentDrivingEfficiencyBinding extends ViewDataBinding {
  protected FragmentDrivingEfficiencyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot is passed through unchanged; with false, root only supplies layout parameters.
    return DataBindingUtil.<FragmentDrivingEfficiencyBinding>inflate(inflater, R.layout.fragment_driving_efficiency, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller must add the returned root to a view group itself.
    return DataBindingUtil.<FragmentDrivingEfficiencyBinding>inflate(inflater, R.layout.fragment_driving_efficiency, null, false, bindingComponent);
  }

  public static FragmentDrivingEfficiencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDrivingEfficiencyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the cast holds only for views from
    // fragment_driving_efficiency.
    return (FragmentDrivingEfficiencyBinding)bind(bindingComponent, view, R.layout.fragment_driving_efficiency);
  }
}
