/*
 * Provides the typed binding for the inbox settings retention-period item layout. It exposes no
 * view fields, only a bindable Integer title. The inflate overloads route to
 * DataBindingUtil.inflate with R.layout.item_inbox_settings_retention_period, using
 * DataBindingUtil's default component when none is given, and bind wraps an existing view of that
 * layout. setTitle is left to a subclass to store the value and schedule a rebind.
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

public abstract class ItemInboxSettingsRetentionPeriodBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null; getTitle returns it without unboxing, and callers must handle null
   * before treating it as an int.
   */
  @Bindable
  protected Integer mTitle;

  /**
   * Takes no view arguments, so any views in the layout are not exposed through this type.
   */
  protected ItemInboxSettingsRetentionPeriodBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemInboxSettingsRetentionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInboxSettingsRetentionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root.
    return DataBindingUtil.<ItemInboxSettingsRetentionPeriodBinding>inflate(inflater, R.layout.item_inbox_settings_retention_period, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInboxSettingsRetentionPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInboxSettingsRetentionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The inflated view has no parent and is not attached.
    return DataBindingUtil.<ItemInboxSettingsRetentionPeriodBinding>inflate(inflater, R.layout.item_inbox_settings_retention_period, null, false, bindingComponent);
  }

  public static ItemInboxSettingsRetentionPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInboxSettingsRetentionPeriodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_inbox_settings_retention_period.
    return (ItemInboxSettingsRetentionPeriodBinding)bind(bindingComponent, view, R.layout.item_inbox_settings_retention_period);
  }
}
