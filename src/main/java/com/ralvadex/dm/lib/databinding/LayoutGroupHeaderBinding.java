/*
 * Abstract base for the group header layout binding, holding the bindable title and the static
 * creators. The inflate overloads build R.layout.layout_group_header through DataBindingUtil,
 * inside a parent or detached. The bind overloads recover the binding of an existing view from
 * that layout. Any overload without a component uses the default one.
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

public abstract class LayoutGroupHeaderBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  protected LayoutGroupHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the title and request a rebind.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutGroupHeaderBinding>inflate(inflater, R.layout.layout_group_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: the caller attaches the returned root.
    return DataBindingUtil.<LayoutGroupHeaderBinding>inflate(inflater, R.layout.layout_group_header, null, false, bindingComponent);
  }

  public static LayoutGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGroupHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from layout_group_header.
    return (LayoutGroupHeaderBinding)bind(bindingComponent, view, R.layout.layout_group_header);
  }
}
