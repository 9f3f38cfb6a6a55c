/*
 * Gives typed access to the image, name text and end divider of the item_brands_grid layout. The
 * layout has no variable, so the caller sets the image and text directly through img and name. The
 * overloads without a DataBindingComponent pass the default component to the ones that take it,
 * and those inflate or bind R.layout.item_brands_grid through DataBindingUtil.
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

public abstract class ItemBrandsGridBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerEnd;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  /**
   * The three views are handed in already found, in the order dividerEnd, img, name, and the
   * subclass passes 0 slots.
   */
  protected ItemBrandsGridBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerEnd,
      android.widget.ImageView img,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerEnd = dividerEnd;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemBrandsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the caller adds the item
   * itself.
   */
  @NonNull
  public static ItemBrandsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBrandsGridBinding>inflate(inflater, R.layout.item_brands_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBrandsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the returned root is detached.
   */
  @NonNull
  public static ItemBrandsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBrandsGridBinding>inflate(inflater, R.layout.item_brands_grid, null, false, bindingComponent);
  }

  public static ItemBrandsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_brands_grid tree.
   */
  public static ItemBrandsGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBrandsGridBinding)bind(bindingComponent, view, R.layout.item_brands_grid);
  }
}
