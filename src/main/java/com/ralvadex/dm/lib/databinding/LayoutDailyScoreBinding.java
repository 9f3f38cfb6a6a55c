/*
 * Abstract base for the daily score layout binding, which declares no variables and no views of
 * its own and only offers creation. The inflate overloads pass R.layout.layout_daily_score to
 * DataBindingUtil, inside a parent or detached. The bind overloads fetch the binding for a view
 * already built from that layout, using the default component when none is given.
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

public abstract class LayoutDailyScoreBinding extends ViewDataBinding {
  protected LayoutDailyScoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDailyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation into a parent; attachToRoot decides whether the new root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutDailyScoreBinding>inflate(inflater, R.layout.layout_daily_score, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutDailyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the caller places the returned root itself.
    return DataBindingUtil.<LayoutDailyScoreBinding>inflate(inflater, R.layout.layout_daily_score, null, false, bindingComponent);
  }

  public static LayoutDailyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDailyScoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view that was inflated from layout_daily_score.
    return (LayoutDailyScoreBinding)bind(bindingComponent, view, R.layout.layout_daily_score);
  }
}
