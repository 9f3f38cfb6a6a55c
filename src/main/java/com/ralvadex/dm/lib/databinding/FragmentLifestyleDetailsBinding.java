/*
 * Declares the binding for the lifestyle request details layout. It exposes the bound file
 * attachment view and a bindable view model, and leaves setVm to a subclass. Its static inflate
 * and bind factories use either the default binding component or a given one. Each hands the fixed
 * layout resource to DataBindingUtil and casts the result to this type.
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
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel;

public abstract class FragmentLifestyleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FileAttachView fileAttach;

  @Bindable
  protected LifestyleRequestDetailsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; it is passed
   * straight to the framework.
   */
  protected FragmentLifestyleDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FileAttachView fileAttach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileAttach = fileAttach;
  }

  public abstract void setVm(@Nullable LifestyleRequestDetailsViewModel vm);

  @Nullable
  public LifestyleRequestDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component. attachToRoot
   * decides whether the inflated view is added to the given parent.
   */
  @NonNull
  public static FragmentLifestyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLifestyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLifestyleDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lifestyle_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifestyleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentLifestyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentLifestyleDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lifestyle_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast expects that view to come from the
   * fragment_lifestyle_details layout.
   */
  public static FragmentLifestyleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLifestyleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLifestyleDetailsBinding)bind(component, view, R.layout.fragment_lifestyle_details);
  }
}
