/*
 * Connects the layout_service_enroll layout to an accept button, the container around it and a
 * description text. It holds five bindable values: visibility, title, description, click action
 * and enabled flag. Callers get an instance through the static inflate or bind methods, which pass
 * the layout resource to DataBindingUtil. They then assign values through the abstract setters,
 * which a subclass turns into view updates. The getters only return the values last stored.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutServiceEnrollBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView desc;

  /**
   * The bindable values are boxed, so each may be null until a setter assigns it; the subclass
   * converts null Booleans to false before applying them.
   */
  @Bindable
  protected Boolean mVisibility;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDesc;

  @Bindable
  protected Runnable mOnClick;

  @Bindable
  protected Boolean mEnabled;

  /**
   * The subclass passes in the views after locating them in the inflated hierarchy;
   * _localFieldCount is how many observable objects the subclass tracks for changes.
   */
  protected LayoutServiceEnrollBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button accept, RelativeLayout button, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.button = button;
    this.desc = desc;
  }

  @Nullable
  public Runnable getOnClick() {
    return mOnClick;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static LayoutServiceEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutServiceEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return DataBindingUtil.<LayoutServiceEnrollBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_service_enroll, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutServiceEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutServiceEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return DataBindingUtil.<LayoutServiceEnrollBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_service_enroll, null, false, bindingComponent);
  }

  public static LayoutServiceEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutServiceEnrollBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the cast holds only if the view came from
    // layout_service_enroll.
    return (LayoutServiceEnrollBinding)bind(bindingComponent, view, com.ralvadex.dm.lib.R.layout.layout_service_enroll);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of writing to the
   * view at once.
   */
  public abstract void setOnClick(@Nullable Runnable onClick);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setTitle(@Nullable String title);

  public abstract void setVisibility(@Nullable Boolean visibility);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
