/*
 * Abstract binding type for the item_service_car layout, carrying six bindable values: an int
 * badge, hint, subtitle, title and URL strings, and a Runnable click action. Setters are abstract
 * so the concrete class can give each value its own dirty bit, and the getters return the
 * protected fields. The static inflate and bind overloads all resolve through DataBindingUtil with
 * this layout id.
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

public abstract class ItemServiceCarBinding extends ViewDataBinding {
  /**
   * A primitive int, so it reads 0 until setBadge is called. The concrete class passes it to
   * BindingAdapterUtils.setImg.
   */
  @Bindable
  protected int mBadge;

  /**
   * Shown as the hint of the same TextView that shows the title.
   */
  @Bindable
  protected java.lang.String mHint;

  @Bindable
  protected java.lang.Runnable mOnClick;

  @Bindable
  protected java.lang.String mSubtitle;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Passed to BindingAdapterUtils.loadImage for the ImageView at index 1.
   */
  @Bindable
  protected java.lang.String mUrl;

  protected ItemServiceCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBadge(@Nullable int badge);

  @Nullable
  public int getBadge() {
    return mBadge;
  }

  public abstract void setHint(@Nullable java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  public abstract void setOnClick(@Nullable java.lang.Runnable onClick);

  @Nullable
  public java.lang.Runnable getOnClick() {
    return mOnClick;
  }

  public abstract void setSubtitle(@Nullable java.lang.String subtitle);

  @Nullable
  public java.lang.String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setUrl(@Nullable java.lang.String url);

  @Nullable
  public java.lang.String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemServiceCarBinding>inflate(inflater, R.layout.item_service_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return DataBindingUtil.<ItemServiceCarBinding>inflate(inflater, R.layout.item_service_car, null, false, bindingComponent);
  }

  public static ItemServiceCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemServiceCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_service_car layout. The cast assumes DataBindingUtil
    // resolves that layout to this type.
    return (ItemServiceCarBinding)bind(bindingComponent, view, R.layout.item_service_car);
  }
}
