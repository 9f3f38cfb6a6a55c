/*
 * Base binding for fragment_services. It exposes its RecyclerView and Toolbar as public final
 * fields and stores the ServicesViewModel in mVm. The subclass locates both views and passes them
 * to the constructor, and getVm returns whatever setVm last stored. All inflate and bind overloads
 * reach DataBindingUtil with the fragment_services layout id, and the shorter ones use the default
 * binding component.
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

public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel mVm;

  /**
   * rv and toolbar must be the views found in this layout; they are stored as given and never
   * reassigned.
   */
  protected FragmentServicesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding registers the view model for notifications before storing it, then
   * requests a rebind.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The other inflate overloads that take a parent delegate here.
    return DataBindingUtil.<FragmentServicesBinding>inflate(inflater, R.layout.fragment_services, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller attaches the returned root itself.
    return DataBindingUtil.<FragmentServicesBinding>inflate(inflater, R.layout.fragment_services, null, false, bindingComponent);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServicesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentServicesBinding)bind(bindingComponent, view, R.layout.fragment_services);
  }
}
