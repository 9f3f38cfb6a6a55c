/*
 * Gives typed access to the image view of the item_available_models_grid layout and keeps the
 * ModelStatistics shown by one grid item. The overloads without a DataBindingComponent pass the
 * default component on, and the others inflate or bind R.layout.item_available_models_grid through
 * DataBindingUtil. ItemAvailableModelsGridBindingImpl implements setVm and writes the model's name
 * into a text view, while modelImage is public so that the caller can fill the image.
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

public abstract class ItemAvailableModelsGridBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView modelImage;

  /**
   * Null until setVm runs; getVm returns whatever was stored last.
   */
  @Bindable
  protected com.melvitec.sdk.model.ModelStatistics mVm;

  /**
   * modelImage is found by the subclass; its slot count is 0 because the model is not observed.
   */
  protected ItemAvailableModelsGridBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView modelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelImage = modelImage;
  }

  public abstract void setVm(@Nullable com.melvitec.sdk.model.ModelStatistics vm);

  @Nullable
  public com.melvitec.sdk.model.ModelStatistics getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAvailableModelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used from adapters with the parent and attachToRoot false, so the item takes its layout
   * parameters from the parent but is not added to it.
   */
  @NonNull
  public static ItemAvailableModelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAvailableModelsGridBinding>inflate(inflater, R.layout.item_available_models_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAvailableModelsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to place.
   */
  @NonNull
  public static ItemAvailableModelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAvailableModelsGridBinding>inflate(inflater, R.layout.item_available_models_grid, null, false, bindingComponent);
  }

  public static ItemAvailableModelsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_available_models_grid tree.
   */
  public static ItemAvailableModelsGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemAvailableModelsGridBinding)bind(bindingComponent, view, R.layout.item_available_models_grid);
  }
}
