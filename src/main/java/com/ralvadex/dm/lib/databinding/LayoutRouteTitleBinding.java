/*
 * Declares the binding for the layout_route_title layout: it holds the scoreView progress view and
 * four bindable values, score, duration, mileage and score color. The concrete subclass implements
 * the setters so that each one schedules a view update, while the getters just return the stored
 * fields. Every static inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout's id. When no binding component is given, the overloads
 * fill in the default one.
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
import com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar;

public abstract class LayoutRouteTitleBinding extends ViewDataBinding {

  @NonNull
  public final ColorCircleProgressBar scoreView;

  /**
   * These boxed fields may be null; when binding, the subclass unboxes a null score or color to 0
   * via safeUnbox.
   */
  @Bindable
  protected Float mScore;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mMileage;

  @Bindable
  protected Integer mScoreColor;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the implementation
   * passes 0 because none of these values is observed.
   */
  protected LayoutRouteTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ColorCircleProgressBar scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreView = scoreView;
  }

  public abstract void setScore(@Nullable Float score);

  @Nullable
  public Float getScore() {
    return mScore;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setMileage(@Nullable String mileage);

  @Nullable
  public String getMileage() {
    return mMileage;
  }

  public abstract void setScoreColor(@Nullable Integer scoreColor);

  @Nullable
  public Integer getScoreColor() {
    return mScoreColor;
  }

  @NonNull
  public static LayoutRouteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRouteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; DataBindingUtil picks the binding
    // class from the layout id.
    return DataBindingUtil.<LayoutRouteTitleBinding>inflate(inflater, R.layout.layout_route_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutRouteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRouteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied, then
    // wraps the view through bind.
    return bind(inflater.inflate(R.layout.layout_route_title, null, false), bindingComponent);
  }

  public static LayoutRouteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRouteTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds when view is the root of layout_route_title, because the binding is
    // chosen by that layout id.
    return (LayoutRouteTitleBinding)bind(bindingComponent, view, R.layout.layout_route_title);
  }
}
