/*
 * Abstract data-binding class for the expanded punch setting layout. It holds two TextViews,
 * dimension and punchTitle, and a bindable CarNotificationsViewModel. The inflate and bind
 * overloads all go through DataBindingUtil with R.layout.layout_setting_expanded_punch. Overloads
 * without a DataBindingComponent use the default one. The concrete subclass implements setVm and
 * stores the model in mVm, which getVm returns.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;

public abstract class LayoutSettingExpandedPunchBinding extends ViewDataBinding {
  @NonNull
  public final TextView dimension;

  @NonNull
  public final TextView punchTitle;

  /**
   * Set only through the subclass's setVm, so it is null until a view model has been assigned.
   */
  @Bindable
  protected CarNotificationsViewModel mVm;

  /**
   * The local field count tells the base class how many observable slots the concrete binding
   * tracks.
   */
  protected LayoutSettingExpandedPunchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dimension, TextView punchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimension = dimension;
    this.punchTitle = punchTitle;
  }

  public abstract void setVm(@Nullable CarNotificationsViewModel vm);

  @Nullable
  public CarNotificationsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; otherwise identical to the four-argument overload.
   */
  @NonNull
  public static LayoutSettingExpandedPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static LayoutSettingExpandedPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSettingExpandedPunchBinding>inflate(inflater, R.layout.layout_setting_expanded_punch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSettingExpandedPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned view is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static LayoutSettingExpandedPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSettingExpandedPunchBinding>inflate(inflater, R.layout.layout_setting_expanded_punch, null, false, bindingComponent);
  }

  public static LayoutSettingExpandedPunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_setting_expanded_punch.
   */
  public static LayoutSettingExpandedPunchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutSettingExpandedPunchBinding)bind(bindingComponent, view, R.layout.layout_setting_expanded_punch);
  }
}
