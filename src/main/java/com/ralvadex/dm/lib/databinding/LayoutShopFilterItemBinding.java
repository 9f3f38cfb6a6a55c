/*
 * Declares the binding for the layout_shop_filter_item layout. It holds a title, a content string
 * and a click action, and leaves their setters to a subclass, which also marks the affected views
 * for a refresh. The static inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.layout_shop_filter_item, and the default binding component is used when none is passed.
 * The bind overloads wrap a view that already shows that layout.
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

public abstract class LayoutShopFilterItemBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mContent;

  @Bindable
  protected java.lang.Runnable mOnClick;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots by it; the
   * implementing class passes 0 because it watches nothing.
   */
  protected LayoutShopFilterItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so the implementing class can store the value and set its dirty bit.
   * The getters read the protected fields directly and return null until a setter has run.
   */
  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  public abstract void setOnClick(@Nullable java.lang.Runnable onClick);

  @Nullable
  public java.lang.Runnable getOnClick() {
    return mOnClick;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutShopFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the parentless one fall back to the default component, so a component set
    // on DataBindingUtil applies to every filter item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutShopFilterItemBinding>inflate(inflater, R.layout.layout_shop_filter_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutShopFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the item detached, with no layout params
    // taken from a container.
    return DataBindingUtil.<LayoutShopFilterItemBinding>inflate(inflater, R.layout.layout_shop_filter_item, null, false, bindingComponent);
  }

  public static LayoutShopFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutShopFilterItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind builds or fetches the binding for this view and layout id. The cast assumes
    // the view came from layout_shop_filter_item.
    return (LayoutShopFilterItemBinding)bind(bindingComponent, view, R.layout.layout_shop_filter_item);
  }
}
