/*
 * Holds the views and view-model slot for the fragment_dealers_shop layout. Unlike the list
 * layouts above, it exposes only a RecyclerView and has no toolbar, and it keeps a bindable
 * DealerShopViewModel. The static inflate and bind methods create an instance through
 * DataBindingUtil. DataBindingUtil returns the concrete subclass for this layout, which implements
 * setVm and the binding pass. The expected order is to inflate or bind first and then call setVm
 * so the binding has a view-model to read.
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

public abstract class FragmentDealersShopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Dealer shop view-model. getVm reads it and the subclass's setVm writes it.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel mVm;

  protected FragmentDealersShopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDealersShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDealersShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDealersShopBinding>inflate(inflater, R.layout.fragment_dealers_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDealersShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDealersShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout params are applied and the caller must add
    // the root view to a hierarchy.
    return DataBindingUtil.<FragmentDealersShopBinding>inflate(inflater, R.layout.fragment_dealers_shop, null, false, bindingComponent);
  }

  public static FragmentDealersShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDealersShopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from fragment_dealers_shop instead of inflating a new
    // one. The cast assumes the view comes from that layout.
    return (FragmentDealersShopBinding)bind(bindingComponent, view, R.layout.fragment_dealers_shop);
  }
}
