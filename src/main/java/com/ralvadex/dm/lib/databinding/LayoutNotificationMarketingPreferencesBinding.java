/*
 * Gives typed access to the layout_notification_marketing_preferences view tree and its one
 * InboxSettingViewModel variable. The inflate overloads create the views, and the bind overloads
 * attach to a view that has already been inflated. Every overload without a DataBindingComponent
 * passes DataBindingUtil's default component. Storing the view model and updating the views from
 * it are left to the concrete subclass through setVm.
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
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;

public abstract class LayoutNotificationMarketingPreferencesBinding extends ViewDataBinding {
  @Bindable
  protected InboxSettingViewModel mVm;

  /**
   * The local field count is fixed by the subclass according to how many observables it watches.
   */
  protected LayoutNotificationMarketingPreferencesBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark its views dirty and request a rebind along with storing the
   * value.
   */
  public abstract void setVm(@Nullable InboxSettingViewModel vm);

  @Nullable
  public InboxSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutNotificationMarketingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationMarketingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutNotificationMarketingPreferencesBinding>inflate(inflater, R.layout.layout_notification_marketing_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationMarketingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationMarketingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return DataBindingUtil.<LayoutNotificationMarketingPreferencesBinding>inflate(inflater, R.layout.layout_notification_marketing_preferences, null, false, component);
  }

  public static LayoutNotificationMarketingPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNotificationMarketingPreferencesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The superclass bind returns a general binding, which is cast to this type for the caller.
    return (LayoutNotificationMarketingPreferencesBinding)bind(component, view, R.layout.layout_notification_marketing_preferences);
  }
}
