/*
 * Connects the layout_service_request_header layout to a status text, an icon image and a title
 * text. It holds four bindable values: title, title colour, icon and status. The static inflate
 * and bind methods resolve this layout through DataBindingUtil. A subclass implements the abstract
 * setters and writes the values into the views, while the getters only return the stored values.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutServiceRequestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDetails;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView serviceTitle;

  @Bindable
  protected String mTitle;

  /**
   * The colour and icon are boxed Integers, so they can be unset; the subclass turns null into 0
   * before passing them on.
   */
  @Bindable
  protected Integer mTitleColor;

  @Bindable
  protected Integer mIcon;

  /**
   * Status is a CharSequence rather than a String, so it can carry styled text into the TextView.
   */
  @Bindable
  protected CharSequence mStatus;

  /**
   * The subclass passes the views in this order: status text, icon, title; the enclosing container
   * is not exposed here.
   */
  protected LayoutServiceRequestHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView checkDetails, ImageView serviceImg, TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDetails = checkDetails;
    this.serviceImg = serviceImg;
    this.serviceTitle = serviceTitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @Nullable
  public CharSequence getStatus() {
    return mStatus;
  }

  @NonNull
  public static LayoutServiceRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutServiceRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return DataBindingUtil.<LayoutServiceRequestHeaderBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_service_request_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutServiceRequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutServiceRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return DataBindingUtil.<LayoutServiceRequestHeaderBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_service_request_header, null, false, bindingComponent);
  }

  public static LayoutServiceRequestHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutServiceRequestHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from layout_service_request_header.
    return (LayoutServiceRequestHeaderBinding)bind(bindingComponent, view, com.ralvadex.dm.lib.R.layout.layout_service_request_header);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setTitleColor(@Nullable Integer titleColor);

  /**
   * The implementation passes the icon on as an int to BindingAdapterUtils.setImageViewResource.
   */
  public abstract void setIcon(@Nullable Integer icon);

  public abstract void setStatus(@Nullable CharSequence status);
}
