/*
 * Abstract binding type for the item_models_list layout, exposing two bindable values: a text
 * string and an ImageInfo. Subclasses implement the setters to record a dirty bit and schedule a
 * rebind, while the getters here just return the stored fields. The static inflate and bind
 * overloads all resolve through DataBindingUtil with the same layout id, using the default
 * component when none is passed.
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

public abstract class ItemModelsListBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can write it in setText and read it when binding. It stays
   * null until a value is set.
   */
  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected com.melvitec.sdk.model.ImageInfo mImage;

  protected ItemModelsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  /**
   * The concrete class stores the value in mImage, which is the field getImage returns.
   */
  public abstract void setImage(@Nullable com.melvitec.sdk.model.ImageInfo image);

  @Nullable
  public com.melvitec.sdk.model.ImageInfo getImage() {
    return mImage;
  }

  @NonNull
  public static ItemModelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which can be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemModelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemModelsListBinding>inflate(inflater, R.layout.item_models_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemModelsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemModelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemModelsListBinding>inflate(inflater, R.layout.item_models_list, null, false, bindingComponent);
  }

  public static ItemModelsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemModelsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemModelsListBinding)bind(bindingComponent, view, R.layout.item_models_list);
  }
}
