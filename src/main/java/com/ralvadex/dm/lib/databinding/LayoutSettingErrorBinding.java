/*
 * Abstract data-binding class for the setting error layout. It holds the layout's retry ImageView
 * and a bindable BaseSettingViewModel slot. Every static inflate and bind overload resolves
 * through DataBindingUtil against R.layout.layout_setting_error. Overloads without a
 * DataBindingComponent argument pass DataBindingUtil's default component. The concrete subclass
 * implements setVm and fills mVm, which getVm returns.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel;

public abstract class LayoutSettingErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView retryButton;

  /**
   * Written only by the subclass's setVm, so getVm returns null until a view model has been set.
   */
  @Bindable
  protected BaseSettingViewModel mVm;

  protected LayoutSettingErrorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  public abstract void setVm(@Nullable BaseSettingViewModel vm);

  @Nullable
  public BaseSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate
   * identically.
   */
  @NonNull
  public static LayoutSettingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static LayoutSettingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSettingErrorBinding>inflate(inflater, R.layout.layout_setting_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSettingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and has
   * no parent layout parameters applied.
   */
  @NonNull
  public static LayoutSettingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSettingErrorBinding>inflate(inflater, R.layout.layout_setting_error, null, false, bindingComponent);
  }

  public static LayoutSettingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_setting_error, so the base bind yields this
   * binding type.
   */
  public static LayoutSettingErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutSettingErrorBinding)bind(bindingComponent, view, R.layout.layout_setting_error);
  }
}
