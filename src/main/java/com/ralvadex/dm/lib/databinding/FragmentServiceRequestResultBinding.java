/*
 * Base binding for fragment_service_request_result. It declares no view fields, only the
 * ServiceRequestResultViewModel in mVm, which getVm returns and the subclass's setVm sets. Every
 * inflate and bind overload ends in DataBindingUtil with this layout id, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentServiceRequestResultBinding extends ViewDataBinding {
  @Bindable
  protected com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel mVm;

  protected FragmentServiceRequestResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In FragmentServiceRequestResultBindingImpl, passing null clears the image, both texts and the
   * click listener on the next rebind.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentServiceRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentServiceRequestResultBinding>inflate(inflater, R.layout.fragment_service_request_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentServiceRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout parameters of the layout's root element are not resolved against
    // a container.
    return DataBindingUtil.<FragmentServiceRequestResultBinding>inflate(inflater, R.layout.fragment_service_request_result, null, false, bindingComponent);
  }

  public static FragmentServiceRequestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServiceRequestResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of ViewDataBinding.bind, so the view must come from this layout.
    return (FragmentServiceRequestResultBinding)bind(bindingComponent, view, R.layout.fragment_service_request_result);
  }
}
