/*
 * Gives typed access to the stock vehicle info layout. It keeps final references to that layout's
 * brand ImageView and its HtmlView, together with the bound StockVehicleInfoViewModel. Callers get
 * an instance from an inflate or bind factory, each tied to R.layout.layout_stock_vehicle_info,
 * and then call setVm. The concrete subclass implements setVm and applies the model to the views.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.HtmlView;
import com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel;

public abstract class LayoutStockVehicleInfoBinding extends ViewDataBinding {
  @Bindable
  protected StockVehicleInfoViewModel mVm;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final HtmlView testView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. imgBrand
   * and testView are set once here and never reassigned.
   */
  protected LayoutStockVehicleInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBrand, HtmlView testView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBrand = imgBrand;
    this.testView = testView;
  }

  public abstract void setVm(@Nullable StockVehicleInfoViewModel vm);

  @Nullable
  public StockVehicleInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutStockVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStockVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return DataBindingUtil.<LayoutStockVehicleInfoBinding>inflate(inflater, R.layout.layout_stock_vehicle_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStockVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStockVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root stays detached and takes no layout parameters from
    // a parent.
    return DataBindingUtil.<LayoutStockVehicleInfoBinding>inflate(inflater, R.layout.layout_stock_vehicle_info, null, false, component);
  }

  public static LayoutStockVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStockVehicleInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Meant for a view already inflated from this layout; the cast assumes the binding found for
    // that view is of this type.
    return (LayoutStockVehicleInfoBinding)bind(component, view, R.layout.layout_stock_vehicle_info);
  }
}
