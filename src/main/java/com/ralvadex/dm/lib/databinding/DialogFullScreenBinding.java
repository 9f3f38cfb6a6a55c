/*
 * Typed handle on the dialog_full_screen layout, exposing its icon ImageView, okButton and text
 * TextView. It has no bindable variable, so callers set content on these views directly after
 * getting the binding from inflate or bind.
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

public abstract class DialogFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.Button okButton;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Views arrive in the parameter order icon, okButton, text, whatever slots they were mapped
   * into.
   */
  protected DialogFullScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.Button okButton,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.okButton = okButton;
    this.text = text;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true.
    return DataBindingUtil.<DialogFullScreenBinding>inflate(inflater, R.layout.dialog_full_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the returned root is left for the caller to attach.
    return DataBindingUtil.<DialogFullScreenBinding>inflate(inflater, R.layout.dialog_full_screen, null, false, bindingComponent);
  }

  public static DialogFullScreenBinding bind(@NonNull View view) {
    // Reuses a view tree already inflated from dialog_full_screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFullScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogFullScreenBinding)bind(bindingComponent, view, R.layout.dialog_full_screen);
  }
}
