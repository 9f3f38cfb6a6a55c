/*
 * Connects the layout_setting_country layout to a SettingsViewModel held in a single bindable
 * field. The static inflate and bind methods resolve the layout through DataBindingUtil. A
 * subclass implements setVm, observes the view model and fills in the views. getVm returns the
 * view model last set.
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

import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

public abstract class LayoutSettingCountryBinding extends ViewDataBinding {
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * No view fields are exposed; _localFieldCount is how many observable objects the subclass
   * tracks, which is two in the implementation.
   */
  protected LayoutSettingCountryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSettingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSettingCountryBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_setting_country, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSettingCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return DataBindingUtil.<LayoutSettingCountryBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_setting_country, null, false, bindingComponent);
  }

  public static LayoutSettingCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSettingCountryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from layout_setting_country.
    return (LayoutSettingCountryBinding)bind(bindingComponent, view, com.ralvadex.dm.lib.R.layout.layout_setting_country);
  }

  /**
   * The implementation accepts null; the next pass then binds a null name and a null click action.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);
}
