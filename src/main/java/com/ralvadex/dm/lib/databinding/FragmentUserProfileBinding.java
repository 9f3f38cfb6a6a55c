/*
 * Gives typed access to the toolbar of the fragment_user_profile layout and keeps the
 * UserProfileViewModel shown there. The overloads without a DataBindingComponent pass the default
 * component on to the ones that take it, and those inflate or bind R.layout.fragment_user_profile
 * through DataBindingUtil. FragmentUserProfileBindingImpl implements setVm by observing the view
 * model and four of its text fields.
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

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setVm stores a view model; getVm hands back the stored value as is.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel mVm;

  /**
   * The toolbar is located by the subclass before this runs; the subclass passes 5 as the
   * registration slot count.
   */
  protected FragmentUserProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the inflated
   * profile tree is also added to it.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentUserProfileBinding>inflate(inflater, R.layout.fragment_user_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentUserProfileBinding>inflate(inflater, R.layout.fragment_user_profile, null, false, bindingComponent);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already inflated fragment_user_profile tree.
   */
  public static FragmentUserProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentUserProfileBinding)bind(bindingComponent, view, R.layout.fragment_user_profile);
  }
}
