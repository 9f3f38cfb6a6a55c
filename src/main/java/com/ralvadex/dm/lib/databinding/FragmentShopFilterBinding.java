/*
 * Base binding for fragment_shop_filter. Alongside the ShopFilterViewModel held in mVm, it exposes
 * an apply Button, the Toolbar, and availableView, a nested LayoutShopFilterItemBinding.
 * Subclasses pass these views and the nested binding to the constructor and implement setVm, while
 * getVm returns the stored view model. Each inflate and bind overload ends in DataBindingUtil with
 * the fragment_shop_filter layout id, and the shorter overloads use the default binding component.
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

public abstract class FragmentShopFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button applyBtn;

  /**
   * This is a binding object, not a view, so the nested layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding availableView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel mVm;

  /**
   * The views and the nested binding arrive already located; this constructor only stores them.
   */
  protected FragmentShopFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button applyBtn,
      com.ralvadex.dm.lib.databinding.LayoutShopFilterItemBinding availableView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.availableView = availableView;
    this.toolbar = toolbar;
  }

  /**
   * Declared here so callers can set the view model through the base type; the concrete binding
   * decides how the views follow it.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The other overloads that take a parent delegate here.
    return DataBindingUtil.<FragmentShopFilterBinding>inflate(inflater, R.layout.fragment_shop_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentShopFilterBinding>inflate(inflater, R.layout.fragment_shop_filter, null, false, bindingComponent);
  }

  public static FragmentShopFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShopFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from fragment_shop_filter.
    return (FragmentShopFilterBinding)bind(bindingComponent, view, R.layout.fragment_shop_filter);
  }
}
