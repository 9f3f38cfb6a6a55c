/*
 * Typed holder for the activity_settings layout. It exposes five views: two card containers typed
 * as plain Views, a FrameLayout for the bonus card, the user photo ImageView and the settings
 * LinearLayout. It also keeps the SettingsViewModel bound as vm. Instances come from the inflate
 * overloads or from bind on an existing tree, and the concrete subclass implements setVm.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View absentCardContainer;

  @NonNull
  public final android.widget.FrameLayout bonusCardContainer;

  @NonNull
  public final android.view.View existingCardContainer;

  @NonNull
  public final android.widget.ImageView ivUserPhoto;

  @NonNull
  public final android.widget.LinearLayout settingsContainer;

  @Bindable
  protected com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel mVm;

  /**
   * The subclass passes the five views in this order after mapping the tree; swapping arguments
   * would put views in the wrong fields.
   */
  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.view.View absentCardContainer,
      android.widget.FrameLayout bonusCardContainer,
      android.view.View existingCardContainer,
      android.widget.ImageView ivUserPhoto,
      android.widget.LinearLayout settingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentCardContainer = absentCardContainer;
    this.bonusCardContainer = bonusCardContainer;
    this.existingCardContainer = existingCardContainer;
    this.ivUserPhoto = ivUserPhoto;
    this.settingsContainer = settingsContainer;
  }

  /**
   * Must store the model in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root receives the view when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and leaves the root unattached.
    return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a tree already inflated from activity_settings.
    return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
  }
}
