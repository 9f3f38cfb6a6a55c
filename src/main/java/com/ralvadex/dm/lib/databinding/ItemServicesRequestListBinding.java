/*
 * Declares the typed binding for the item_services_request_list layout, with a single bindable vm
 * value, an abstract setter left to the subclass, and static factories. The inflate and bind
 * overloads without a DataBindingComponent pass DataBindingUtil's default component, and all of
 * them resolve through DataBindingUtil.inflate or ViewDataBinding.bind with this layout's resource
 * id, so the binding returned is the library's concrete class for that layout.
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

public abstract class ItemServicesRequestListBinding extends ViewDataBinding {
  /**
   * Typed as Object; the subclass only reads it when it holds the type it expects.
   */
  @Bindable
  protected java.lang.Object mVm;

  protected ItemServicesRequestListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass setter also flags vm dirty and schedules a rebind, which a direct field write
   * would skip.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static ItemServicesRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServicesRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return DataBindingUtil.<ItemServicesRequestListBinding>inflate(inflater, R.layout.item_services_request_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemServicesRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServicesRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view has no container layout params yet.
    return DataBindingUtil.<ItemServicesRequestListBinding>inflate(inflater, R.layout.item_services_request_list, null, false, bindingComponent);
  }

  public static ItemServicesRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemServicesRequestListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the base ViewDataBinding that bind returns.
    return (ItemServicesRequestListBinding)bind(bindingComponent, view, R.layout.item_services_request_list);
  }
}
