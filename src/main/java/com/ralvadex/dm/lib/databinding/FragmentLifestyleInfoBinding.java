/*
 * Abstract binding for the fragment_lifestyle_info layout. It exposes four views as fields and
 * holds the view model in mVm, while setVm is left to the generated subclass. The static inflate
 * and bind overloads call DataBindingUtil, using either the default component or one supplied by
 * the caller, and cast the result to this type.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel;

public abstract class FragmentLifestyleInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ListTitleView dealerTitle;

  @NonNull
  public final FileAttachView fileAttach;

  @NonNull
  public final TextView lifestyleDescription;

  @Bindable
  protected LifestyleRequestDetailsViewModel mVm;

  protected FragmentLifestyleInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, ListTitleView dealerTitle, FileAttachView fileAttach,
      TextView lifestyleDescription) {
    // _localFieldCount is the number of observables the subclass tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.dealerTitle = dealerTitle;
    this.fileAttach = fileAttach;
    this.lifestyleDescription = lifestyleDescription;
  }

  @Nullable
  public LifestyleRequestDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LifestyleRequestDetailsViewModel vm);

  @NonNull
  public static FragmentLifestyleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLifestyleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLifestyleInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lifestyle_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifestyleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLifestyleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attaches nothing, so the caller must add the root view to a
    // hierarchy.
    return (FragmentLifestyleInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lifestyle_info, null, false, component);
  }

  public static FragmentLifestyleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLifestyleInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view. The cast assumes the view came from fragment_lifestyle_info.
    return (FragmentLifestyleInfoBinding)bind(component, view, R.layout.fragment_lifestyle_info);
  }
}
