/*
 * Declares the typed binding for the item_stocks_list layout, with one bindable vm value and an
 * abstract setter that the subclass implements to mark vm dirty and request a rebind. The inflate
 * and bind overloads without a DataBindingComponent supply DataBindingUtil's default one, and all
 * go through DataBindingUtil.inflate or ViewDataBinding.bind with this layout's resource id.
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

public abstract class ItemStocksListBinding extends ViewDataBinding {
  /**
   * Any object is accepted; the subclass reads it only when it has the expected item type.
   */
  @Bindable
  protected java.lang.Object mVm;

  protected ItemStocksListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only the subclass setter triggers a refresh; a direct field write does not.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static ItemStocksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStocksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view joins root; otherwise root only provides layout params.
    return DataBindingUtil.<ItemStocksListBinding>inflate(inflater, R.layout.item_stocks_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStocksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStocksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so no container layout params are applied.
    return DataBindingUtil.<ItemStocksListBinding>inflate(inflater, R.layout.item_stocks_list, null, false, bindingComponent);
  }

  public static ItemStocksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStocksListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the base binding type that bind returns.
    return (ItemStocksListBinding)bind(bindingComponent, view, R.layout.item_stocks_list);
  }
}
