/*
 * Abstract binding type for the item_models_list_selectable layout, carrying text, an ImageInfo
 * and a selection flag. The setters are abstract so the concrete class can mark a dirty bit per
 * value and request a rebind, and the getters return the protected fields directly. Every inflate
 * overload ends in DataBindingUtil with this layout id, and bind wraps an existing root view of
 * that layout.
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

public abstract class ItemModelsListSelectableBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected com.melvitec.sdk.model.ImageInfo mImage;

  /**
   * A primitive, so it reads false until setIsSelected is first called.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ItemModelsListSelectableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setImage(@Nullable com.melvitec.sdk.model.ImageInfo image);

  @Nullable
  public com.melvitec.sdk.model.ImageInfo getImage() {
    return mImage;
  }

  /**
   * The concrete class feeds this single value to both the row's selected state and its CheckBox.
   */
  public abstract void setIsSelected(@Nullable boolean isSelected);

  @Nullable
  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemModelsListSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemModelsListSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemModelsListSelectableBinding>inflate(inflater, R.layout.item_models_list_selectable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemModelsListSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemModelsListSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return DataBindingUtil.<ItemModelsListSelectableBinding>inflate(inflater, R.layout.item_models_list_selectable, null, false, bindingComponent);
  }

  public static ItemModelsListSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemModelsListSelectableBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an inflated view of item_models_list_selectable. The cast assumes the binding found
    // for that layout is this type.
    return (ItemModelsListSelectableBinding)bind(bindingComponent, view, R.layout.item_models_list_selectable);
  }
}
