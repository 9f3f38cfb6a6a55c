/*
 * Gives typed access to the ShimmerLayout of the item_available_models_grid_preview layout, a grid
 * item with no bound data. The overloads without a DataBindingComponent pass the default component
 * to the ones that take it, and those inflate or bind R.layout.item_available_models_grid_preview
 * through DataBindingUtil. The layout has no variable, so callers work only through
 * shimmerContainer and the root view.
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

public abstract class ItemAvailableModelsGridPreviewBinding extends ViewDataBinding {
  @NonNull
  public final com.ralvadex.dm.lib.commons.ui.ShimmerLayout shimmerContainer;

  /**
   * shimmerContainer comes already found; the subclass passes 0 slots since nothing is observed.
   */
  protected ItemAvailableModelsGridPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.ralvadex.dm.lib.commons.ui.ShimmerLayout shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static ItemAvailableModelsGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the item to root at once; false only borrows root's layout parameters.
   */
  @NonNull
  public static ItemAvailableModelsGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAvailableModelsGridPreviewBinding>inflate(inflater, R.layout.item_available_models_grid_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAvailableModelsGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemAvailableModelsGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAvailableModelsGridPreviewBinding>inflate(inflater, R.layout.item_available_models_grid_preview, null, false, bindingComponent);
  }

  public static ItemAvailableModelsGridPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_available_models_grid_preview tree.
   */
  public static ItemAvailableModelsGridPreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemAvailableModelsGridPreviewBinding)bind(bindingComponent, view, R.layout.item_available_models_grid_preview);
  }
}
