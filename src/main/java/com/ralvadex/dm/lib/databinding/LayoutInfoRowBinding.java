/*
 * Declares the binding for the layout_info_row layout. It holds the row's three bindable values (a
 * text, a drawable and a click action) and leaves their setters to a subclass, which also marks
 * the affected views for a refresh. Its static entry points either inflate that layout or attach
 * to a view that already shows it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.layout_info_row, and the default binding component is used when the caller gives none.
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

public abstract class LayoutInfoRowBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mContent;

  @Bindable
  protected android.graphics.drawable.Drawable mImg;

  @Bindable
  protected java.lang.Runnable mOnClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots by it; a
   * subclass that watches no observables passes 0.
   */
  protected LayoutInfoRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so the implementing class can store the value and flag which view to
   * refresh. The getters read the protected fields directly, so they return null until a setter
   * has run.
   */
  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  public abstract void setImg(@Nullable android.graphics.drawable.Drawable img);

  @Nullable
  public android.graphics.drawable.Drawable getImg() {
    return mImg;
  }

  public abstract void setOnClick(@Nullable java.lang.Runnable onClick);

  @Nullable
  public java.lang.Runnable getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one without a parent both fall back to the default component, so a
    // component set on DataBindingUtil applies to every row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutInfoRowBinding>inflate(inflater, R.layout.layout_info_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the row detached, so its layout params are
    // not taken from any container.
    return DataBindingUtil.<LayoutInfoRowBinding>inflate(inflater, R.layout.layout_info_row, null, false, bindingComponent);
  }

  public static LayoutInfoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInfoRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind builds or fetches the binding for this view and layout id. The cast assumes
    // the view was inflated from layout_info_row.
    return (LayoutInfoRowBinding)bind(bindingComponent, view, R.layout.layout_info_row);
  }
}
