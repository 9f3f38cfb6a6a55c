/*
 * Gives typed access to the shop filter price layout. It keeps final references to that layout's
 * currency TextView and RangeSeekBar, together with the bound ShopFilterViewModel. Callers get an
 * instance from an inflate or bind factory, each tied to R.layout.layout_shop_filter_price, and
 * then call setVm. The concrete subclass implements setVm and pushes the model's values into the
 * views. Overloads without a DataBindingComponent pass DataBindingUtil's default component.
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
import com.ralvadex.dm.lib.commons.ui.RangeSeekBar;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel;

public abstract class LayoutShopFilterPriceBinding extends ViewDataBinding {
  @Bindable
  protected ShopFilterViewModel mVm;

  @NonNull
  public final TextView priceCurrency;

  @NonNull
  public final RangeSeekBar priceSeek;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The two
   * view references are assigned once here and never reassigned.
   */
  protected LayoutShopFilterPriceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView priceCurrency, RangeSeekBar priceSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceCurrency = priceCurrency;
    this.priceSeek = priceSeek;
  }

  public abstract void setVm(@Nullable ShopFilterViewModel vm);

  @Nullable
  public ShopFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutShopFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return DataBindingUtil.<LayoutShopFilterPriceBinding>inflate(inflater, R.layout.layout_shop_filter_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root stays detached and takes no layout parameters from
    // a parent.
    return DataBindingUtil.<LayoutShopFilterPriceBinding>inflate(inflater, R.layout.layout_shop_filter_price, null, false, component);
  }

  public static LayoutShopFilterPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutShopFilterPriceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Meant for a view already inflated from this layout; the cast assumes the binding found for
    // that view is of this type.
    return (LayoutShopFilterPriceBinding)bind(component, view, R.layout.layout_shop_filter_price);
  }
}
