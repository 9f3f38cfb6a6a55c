/*
 * Declares the binding for the layout_shop_filter_mileage layout, whose single variable is a
 * ShopFilterViewModel. The implementing class reads the mileage values from that model and watches
 * them. The static inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.layout_shop_filter_mileage, and the default binding component is used when none is
 * given. The bind overloads wrap a view that already shows that layout.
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

public abstract class LayoutShopFilterMileageBinding extends ViewDataBinding {
  @Bindable
  protected com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel mVm;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding; the implementing class passes 4,
   * one slot for the view model and one for each observed field.
   */
  protected LayoutShopFilterMileageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementing class can register the view model as an observable and mark the
   * views for a refresh. getVm returns null until it is set.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutShopFilterMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, as the parentless overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopFilterMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutShopFilterMileageBinding>inflate(inflater, R.layout.layout_shop_filter_mileage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutShopFilterMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopFilterMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the section detached, with no layout params
    // taken from a container.
    return DataBindingUtil.<LayoutShopFilterMileageBinding>inflate(inflater, R.layout.layout_shop_filter_mileage, null, false, bindingComponent);
  }

  public static LayoutShopFilterMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutShopFilterMileageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind builds or fetches the binding for this view and layout id. The cast assumes
    // the view came from layout_shop_filter_mileage.
    return (LayoutShopFilterMileageBinding)bind(bindingComponent, view, R.layout.layout_shop_filter_mileage);
  }
}
