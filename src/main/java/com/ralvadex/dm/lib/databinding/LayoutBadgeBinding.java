/*
 * Abstract base for the badge layout binding: it holds the bindable count and the static ways to
 * create a binding. The inflate overloads route through DataBindingUtil with
 * R.layout.layout_badge, and the bind overloads attach to a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default component.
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

public abstract class LayoutBadgeBinding extends ViewDataBinding {
  @Bindable
  protected int mCount;

  protected LayoutBadgeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable int count);

  @Nullable
  public int getCount() {
    return mCount;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument overload so all parent-aware inflation takes one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutBadgeBinding>inflate(inflater, R.layout.layout_badge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return DataBindingUtil.<LayoutBadgeBinding>inflate(inflater, R.layout.layout_badge, null, false, bindingComponent);
  }

  public static LayoutBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBadgeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from layout_badge, cast to this type.
    return (LayoutBadgeBinding)bind(bindingComponent, view, R.layout.layout_badge);
  }
}
