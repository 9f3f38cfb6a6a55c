/*
 * Gives the stock-vehicle info layout a typed handle: four final fields for the app bar,
 * collapsing toolbar, gallery view and toolbar, plus a bindable StockVehicleInfoViewModel kept in
 * mVm. The static inflate and bind methods go through DataBindingUtil with
 * R.layout.fragment_stock_vehicle_info and cast the result to this type. A subclass provides
 * setVm, so callers get an instance from these factories and then attach the view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentStockVehicleInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View gallery;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setVm stores a view model; getVm returns it as is.
   */
  @Bindable
  protected StockVehicleInfoViewModel mVm;

  /**
   * The views come from the inflated layout; _localFieldCount is passed to the base class to size
   * its observable tracking.
   */
  protected FragmentStockVehicleInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      View gallery, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.gallery = gallery;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses store the view model and schedule a rebind of the views.
   */
  public abstract void setVm(@Nullable StockVehicleInfoViewModel vm);

  @Nullable
  public StockVehicleInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStockVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component registered globally is applied here
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only to resolve layout parameters and the tree
    // stays unattached.
    return (FragmentStockVehicleInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_stock_vehicle_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStockVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (FragmentStockVehicleInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_stock_vehicle_info, null, false, bindingComponent);
  }

  public static FragmentStockVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockVehicleInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from fragment_stock_vehicle_info, this binds it without
    // inflating it again.
    return (FragmentStockVehicleInfoBinding)bind(bindingComponent, view, R.layout.fragment_stock_vehicle_info);
  }
}
