/*
 * Serves as the abstract base of the activity_history_card binding. It exposes the container
 * FrameLayout and the toolbar view, holds the HistoryCardActViewModel, and gives static inflate
 * and bind factories. Every factory ends in DataBindingUtil or ViewDataBinding with this layout
 * id, and the overloads without a component use the default component. setVm is left to the
 * concrete subclass.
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

public abstract class ActivityHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.view.View toolbar;

  /**
   * getVm returns this field, and the subclass's setVm writes it. It is null until a view model is
   * set.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; container and
   * toolbar come from the mapped bindings array.
   */
  protected ActivityHistoryCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return DataBindingUtil.<ActivityHistoryCardBinding>inflate(inflater, R.layout.activity_history_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return DataBindingUtil.<ActivityHistoryCardBinding>inflate(inflater, R.layout.activity_history_card, null, false, bindingComponent);
  }

  public static ActivityHistoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_history_card layout. The result is cast to
    // this type.
    return (ActivityHistoryCardBinding)bind(bindingComponent, view, R.layout.activity_history_card);
  }
}
