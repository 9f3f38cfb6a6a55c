/*
 * Binds the layout_replacement_car_type layout to a ReplacementCarViewModel, exposing the
 * ImageView img and the vm variable, while a concrete subclass supplies setVm and the actual view
 * updates. Every static inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout's resource id. When no DataBindingComponent is passed, the
 * overloads fill in the default one. Callers therefore get the same binding type whether they
 * inflate a fresh view or wrap an existing one.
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
import com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel;

public abstract class LayoutReplacementCarTypeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  /**
   * The subclass's setVm writes this field together with its observer registration and dirty flag,
   * so assigning it directly would skip the view refresh.
   */
  @Bindable
  protected ReplacementCarViewModel mVm;

  protected LayoutReplacementCarTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setVm(@Nullable ReplacementCarViewModel vm);

  @Nullable
  public ReplacementCarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutReplacementCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReplacementCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class for this layout id; with attachToRoot true the
    // inflated view is also added to root.
    return DataBindingUtil.<LayoutReplacementCarTypeBinding>inflate(inflater, R.layout.layout_replacement_car_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutReplacementCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReplacementCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied, then
    // wraps the resulting view through bind.
    return bind(inflater.inflate(R.layout.layout_replacement_car_type, null, false), bindingComponent);
  }

  public static LayoutReplacementCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutReplacementCarTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds when view is the root of layout_replacement_car_type, because
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (LayoutReplacementCarTypeBinding)bind(bindingComponent, view, R.layout.layout_replacement_car_type);
  }
}
