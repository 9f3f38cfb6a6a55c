/*
 * Declares the typed binding for the empty scheduled-start view. It holds the bindable
 * SchedulerStartViewModel and offers static entry points that either inflate
 * R.layout.view_scheduled_start_empty or attach to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those pass the layout id to DataBindingUtil or ViewDataBinding.bind, which build the concrete
 * subclass. The model reaches the views only through the abstract setVm.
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

public abstract class ViewScheduledStartEmptyBinding extends ViewDataBinding {
  /**
   * The subclass's setVm writes this field and getVm returns it unchanged. It is null until a
   * model is set.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel mVm;

  protected ViewScheduledStartEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide how the new model is applied, including whether its own change
   * notifications are observed.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewScheduledStartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScheduledStartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters, and the view is not added
    // to it.
    return DataBindingUtil.<ViewScheduledStartEmptyBinding>inflate(inflater, R.layout.view_scheduled_start_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewScheduledStartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScheduledStartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return DataBindingUtil.<ViewScheduledStartEmptyBinding>inflate(inflater, R.layout.view_scheduled_start_empty, null, false, bindingComponent);
  }

  public static ViewScheduledStartEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewScheduledStartEmptyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a view_scheduled_start_empty hierarchy for the returned binding
    // to have this type.
    return (ViewScheduledStartEmptyBinding)bind(bindingComponent, view, R.layout.view_scheduled_start_empty);
  }
}
