/*
 * Abstract binding for the privacy and security settings layout. It holds final references to the
 * layout's views, including three SettingExpandableLayout toggles and an included error-layout
 * binding, plus the bindable view model in mVm. Callers get an instance from the static inflate or
 * bind helpers, which all resolve R.layout.activity_privacy_security_settings through
 * DataBindingUtil or ViewDataBinding. The concrete subclass supplies setVm and performs the actual
 * view updates.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel;

public abstract class ActivityPrivacySecuritySettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingExpandableLayout dataAnalysisCheck;

  @NonNull
  public final SettingExpandableLayout dmsCheck;

  @NonNull
  public final RelativeLayout dmsContainer;

  @NonNull
  public final LayoutSettingErrorBinding errorLayout;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LinearLayout promotionChannels;

  @NonNull
  public final LinearLayout promotionChannelsView;

  @NonNull
  public final LinearLayout proofOfOwnership;

  @NonNull
  public final LinearLayout proofOfOwnershipView;

  @NonNull
  public final SettingExpandableLayout shareNameCheck;

  /**
   * Only the subclass's setVm writes this field, and getVm returns it as is, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected PrivacySecuritySettingsViewModel mVm;

  /**
   * The subclass passes in views it has already resolved from its bindings array; _localFieldCount
   * sizes the observable registration slots kept by ViewDataBinding.
   */
  protected ActivityPrivacySecuritySettingsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, SettingExpandableLayout dataAnalysisCheck,
      SettingExpandableLayout dmsCheck, RelativeLayout dmsContainer,
      LayoutSettingErrorBinding errorLayout, ImageView ivAlert, LinearLayout promotionChannels,
      LinearLayout promotionChannelsView, LinearLayout proofOfOwnership,
      LinearLayout proofOfOwnershipView, SettingExpandableLayout shareNameCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataAnalysisCheck = dataAnalysisCheck;
    this.dmsCheck = dmsCheck;
    this.dmsContainer = dmsContainer;
    this.errorLayout = errorLayout;
    // Marks the included error binding as contained by this one, so its rebind requests are routed
    // through this parent binding.
    setContainedBinding(this.errorLayout);
    this.ivAlert = ivAlert;
    this.promotionChannels = promotionChannels;
    this.promotionChannelsView = promotionChannelsView;
    this.proofOfOwnership = proofOfOwnership;
    this.proofOfOwnershipView = proofOfOwnershipView;
    this.shareNameCheck = shareNameCheck;
  }

  /**
   * Abstract so that the subclass can register the model for change notifications and schedule a
   * rebind as well as storing it.
   */
  public abstract void setVm(@Nullable PrivacySecuritySettingsViewModel vm);

  @Nullable
  public PrivacySecuritySettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static ActivityPrivacySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while this layout id maps to this binding type; when attachToRoot is
    // false, root supplies only layout parameters.
    return ((ActivityPrivacySecuritySettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_privacy_security_settings, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityPrivacySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityPrivacySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityPrivacySecuritySettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_privacy_security_settings, null, false, component));
  }

  /**
   * Wraps a view of this layout that has already been inflated instead of inflating a new one.
   */
  public static ActivityPrivacySecuritySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacySecuritySettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from this layout, or the cast of the returned binding fails.
    return (ActivityPrivacySecuritySettingsBinding)bind(component, view, R.layout.activity_privacy_security_settings);
  }
}
