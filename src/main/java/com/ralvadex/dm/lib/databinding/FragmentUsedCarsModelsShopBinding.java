/*
 * Holds the binding for the used-cars models shop layout: the brands container, page indicator,
 * toolbar and view pager found in that layout, plus two bindable view models whose setters a
 * subclass supplies. Every static inflate and bind method goes through DataBindingUtil with
 * R.layout.fragment_used_cars_models_shop and casts the result to this type, using the default
 * DataBindingComponent when none is passed.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel;

public abstract class FragmentUsedCarsModelsShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandsContainer;

  @NonNull
  public final SimpleViewPagerIndicator pagerIndicator;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The getters return these fields as they stand; they are assigned through setVm and setFilterVm
   * in the implementing subclass.
   */
  @Bindable
  protected CarsModelsShopViewModel mVm;

  @Bindable
  protected UsedShopFilterViewModel mFilterVm;

  /**
   * _localFieldCount is how many observables the subclass may register; it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentUsedCarsModelsShopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandsContainer, SimpleViewPagerIndicator pagerIndicator, View toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsContainer = brandsContainer;
    this.pagerIndicator = pagerIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CarsModelsShopViewModel vm);

  @Nullable
  public CarsModelsShopViewModel getVm() {
    return mVm;
  }

  public abstract void setFilterVm(@Nullable UsedShopFilterViewModel filterVm);

  @Nullable
  public UsedShopFilterViewModel getFilterVm() {
    return mFilterVm;
  }

  @NonNull
  public static FragmentUsedCarsModelsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the next overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsedCarsModelsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentUsedCarsModelsShopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_used_cars_models_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUsedCarsModelsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsedCarsModelsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root is not attached and gets no layout params from a container, so the
    // caller must add it to a parent.
    return (FragmentUsedCarsModelsShopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_used_cars_models_shop, null, false, bindingComponent);
  }

  public static FragmentUsedCarsModelsShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUsedCarsModelsShopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentUsedCarsModelsShopBinding)bind(bindingComponent, view, R.layout.fragment_used_cars_models_shop);
  }
}
