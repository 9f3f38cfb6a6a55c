/*
 * Gives typed access to the views of the shop model-selection layout and holds the view model
 * shown in it, with static factories that inflate or bind that layout through DataBindingUtil. A
 * concrete subclass passes the button, container, progress bar, list and toolbar views to the
 * constructor, and its setVm pushes the model into mVm. Each inflate or bind overload without a
 * component argument forwards to its twin using DataBindingUtil.getDefaultComponent(), so every
 * entry point ends at the same layout resource.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;

public abstract class FragmentShopSelectModelsBinding extends ViewDataBinding {
  @NonNull
  public final Button apply;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final View toolbar;

  @Bindable
  protected BaseSelectDataViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the superclass keeps for change registration;
   * the concrete binding passes 3 and uses slots 0 to 2.
   */
  protected FragmentShopSelectModelsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button apply, RelativeLayout container, ProgressBar progress,
      RecyclerView rvItems, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.container = container;
    this.progress = progress;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding can register for the model's changes and schedule a
   * rebind whenever the model is replaced.
   */
  public abstract void setVm(@Nullable BaseSelectDataViewModel vm);

  @Nullable
  public BaseSelectDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopSelectModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopSelectModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentShopSelectModelsBinding>inflate(inflater, R.layout.fragment_shop_select_models, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSelectModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopSelectModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return DataBindingUtil.<FragmentShopSelectModelsBinding>inflate(inflater, R.layout.fragment_shop_select_models, null, false, component);
  }

  public static FragmentShopSelectModelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShopSelectModelsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_shop_select_models hierarchy, since the result is
    // cast to this binding type.
    return (FragmentShopSelectModelsBinding)bind(component, view, R.layout.fragment_shop_select_models);
  }
}
