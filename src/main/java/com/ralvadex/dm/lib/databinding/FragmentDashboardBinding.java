/*
 * Holds the views and view-model slot for the fragment_dashboard layout. It exposes the
 * LinearLayout that holds the dashboard blocks and the Toolbar, and keeps a bindable
 * DashboardViewModel. The static inflate and bind methods create an instance through
 * DataBindingUtil. DataBindingUtil returns the concrete subclass, which implements setVm and links
 * the view-model to the layout's swipe-to-refresh container. Callers usually inflate or bind, then
 * call setVm before the first binding pass.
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

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout blocks;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Dashboard view-model. getVm reads it and the subclass's setVm writes it, and setVm also marks
   * the binding dirty.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.dashboard.DashboardViewModel mVm;

  protected FragmentDashboardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blocks,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocks = blocks;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.dashboard.DashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout params apply and the caller must attach the
    // root view.
    return DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, null, false, bindingComponent);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view inflated from fragment_dashboard rather than inflating a new one. The
    // cast assumes that layout.
    return (FragmentDashboardBinding)bind(bindingComponent, view, R.layout.fragment_dashboard);
  }
}
