/*
 * Gives code a typed handle on the activity_scheduled_start layout: it exposes the layout's
 * RecyclerView as rv and holds the SchedulerStartViewModel bound as vm. The static inflate
 * overloads build the view tree through DataBindingUtil with the given or the default component,
 * and bind wraps a view tree that already exists. The concrete subclass supplies setVm, which
 * stores the model and schedules a rebind.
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

public abstract class ActivityScheduledStartBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @Bindable
  protected com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers
   * listeners in.
   */
  protected ActivityScheduledStartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Implementations must store the model in mVm, since getVm only returns that field.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityScheduledStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so callers that need no custom binding component
    // can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduledStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return DataBindingUtil.<ActivityScheduledStartBinding>inflate(inflater, R.layout.activity_scheduled_start, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScheduledStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduledStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is left for the caller to attach.
    return DataBindingUtil.<ActivityScheduledStartBinding>inflate(inflater, R.layout.activity_scheduled_start, null, false, bindingComponent);
  }

  public static ActivityScheduledStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScheduledStartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view tree already inflated from activity_scheduled_start; the layout id lets
    // DataBindingUtil find the matching binding, which is then cast to this type.
    return (ActivityScheduledStartBinding)bind(bindingComponent, view, R.layout.activity_scheduled_start);
  }
}
