/*
 * Abstract binding type for the item_radio_button layout, with three bindable values: a label, a
 * selection flag and a Runnable click action. The concrete subclass implements the setters to mark
 * dirty bits and request rebinds, and the getters here return whatever was last stored. Static
 * inflate and bind overloads reach DataBindingUtil with this layout id, using the default
 * component when none is supplied.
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

public abstract class ItemRadioButtonBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mText;

  /**
   * Defaults to false until setIsSelected runs.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Null until setOnClick is called. The concrete class passes it to
   * BindingAdapterUtils.bindOnClick together with the row's root view.
   */
  @Bindable
  protected java.lang.Runnable mOnClick;

  protected ItemRadioButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setIsSelected(@Nullable boolean isSelected);

  @Nullable
  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOnClick(@Nullable java.lang.Runnable onClick);

  @Nullable
  public java.lang.Runnable getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false uses root only to generate layout
    // params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRadioButtonBinding>inflate(inflater, R.layout.item_radio_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRadioButtonBinding>inflate(inflater, R.layout.item_radio_button, null, false, bindingComponent);
  }

  public static ItemRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRadioButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of an inflated item_radio_button layout.
    return (ItemRadioButtonBinding)bind(bindingComponent, view, R.layout.item_radio_button);
  }
}
