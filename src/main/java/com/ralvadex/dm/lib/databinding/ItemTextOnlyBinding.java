/*
 * Declares the typed binding for the item_text_only layout, which has one bindable String, text,
 * with a getter here and an abstract setter the subclass implements to mark it dirty and request a
 * rebind. The inflate and bind overloads without a DataBindingComponent pass DataBindingUtil's
 * default, and all resolve through DataBindingUtil with this layout's resource id.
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

public abstract class ItemTextOnlyBinding extends ViewDataBinding {
  /**
   * Nullable; a null value is handed straight to the text view.
   */
  @Bindable
  protected java.lang.String mText;

  protected ItemTextOnlyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only this setter refreshes the view; assigning mText directly does not.
   */
  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return DataBindingUtil.<ItemTextOnlyBinding>inflate(inflater, R.layout.item_text_only, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no container layout params are applied.
    return DataBindingUtil.<ItemTextOnlyBinding>inflate(inflater, R.layout.item_text_only, null, false, bindingComponent);
  }

  public static ItemTextOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextOnlyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Cast from the base binding type that bind returns.
    return (ItemTextOnlyBinding)bind(bindingComponent, view, R.layout.item_text_only);
  }
}
