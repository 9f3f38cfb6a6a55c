/*
 * Declares the typed view handles and the view-model slot for the dashboard_my_car layout, plus
 * the static entry points that create a binding for it. Each public final field holds one view
 * from the layout, passed in once by the subclass constructor. The model lives in the bindable mVm
 * field, which a subclass's setVm assigns. The inflate overloads inflate the layout through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated; when no
 * DataBindingComponent is given, the default one is used.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView;

public abstract class DashboardMyCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final DashboardCarIndicatorView bottomLeftTireIndicator;

  @NonNull
  public final DashboardCarIndicatorView bottomLeftWindowIndicator;

  @NonNull
  public final DashboardCarIndicatorView bottomRightTireIndicator;

  @NonNull
  public final DashboardCarIndicatorView bottomRightWindowIndicator;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView hoodImage;

  @NonNull
  public final ImageView leftDoorsImage;

  @NonNull
  public final ImageView rightDoorsImage;

  @NonNull
  public final DashboardCarIndicatorView sunroofWindowIndicator;

  @NonNull
  public final DashboardCarIndicatorView topLeftTireIndicator;

  @NonNull
  public final DashboardCarIndicatorView topLeftWindowIndicator;

  @NonNull
  public final DashboardCarIndicatorView topRightTireIndicator;

  @NonNull
  public final DashboardCarIndicatorView topRightWindowIndicator;

  @NonNull
  public final ImageView trunkImage;

  @NonNull
  public final DashboardCarIndicatorView trunkWindowIndicator;

  @Bindable
  protected DashboardViewModel mVm;

  protected DashboardMyCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView bodyImage, DashboardCarIndicatorView bottomLeftTireIndicator,
      DashboardCarIndicatorView bottomLeftWindowIndicator,
      DashboardCarIndicatorView bottomRightTireIndicator,
      DashboardCarIndicatorView bottomRightWindowIndicator, Guideline centerGuideline,
      ImageView hoodImage, ImageView leftDoorsImage, ImageView rightDoorsImage,
      DashboardCarIndicatorView sunroofWindowIndicator,
      DashboardCarIndicatorView topLeftTireIndicator,
      DashboardCarIndicatorView topLeftWindowIndicator,
      DashboardCarIndicatorView topRightTireIndicator,
      DashboardCarIndicatorView topRightWindowIndicator, ImageView trunkImage,
      DashboardCarIndicatorView trunkWindowIndicator) {
    // _localFieldCount is the number of observables the subclass watches, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyImage = bodyImage;
    this.bottomLeftTireIndicator = bottomLeftTireIndicator;
    this.bottomLeftWindowIndicator = bottomLeftWindowIndicator;
    this.bottomRightTireIndicator = bottomRightTireIndicator;
    this.bottomRightWindowIndicator = bottomRightWindowIndicator;
    this.centerGuideline = centerGuideline;
    this.hoodImage = hoodImage;
    this.leftDoorsImage = leftDoorsImage;
    this.rightDoorsImage = rightDoorsImage;
    this.sunroofWindowIndicator = sunroofWindowIndicator;
    this.topLeftTireIndicator = topLeftTireIndicator;
    this.topLeftWindowIndicator = topLeftWindowIndicator;
    this.topRightTireIndicator = topRightTireIndicator;
    this.topRightWindowIndicator = topRightWindowIndicator;
    this.trunkImage = trunkImage;
    this.trunkWindowIndicator = trunkWindowIndicator;
  }

  /**
   * Implementations register the model for change callbacks, store it in mVm and request a rebind.
   */
  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static DashboardMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on dashboard_my_car producing this binding type. When attachToRoot is true,
    // the inflated view is added to root.
    return (DashboardMyCarBinding)DataBindingUtil.inflate(inflater, R.layout.dashboard_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (DashboardMyCarBinding)DataBindingUtil.inflate(inflater, R.layout.dashboard_my_car, null, false, component);
  }

  public static DashboardMyCarBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dashboard_my_car, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DashboardMyCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the shared bind helper which layout the view came from, and the result
    // is cast to this type.
    return (DashboardMyCarBinding)bind(component, view, R.layout.dashboard_my_car);
  }
}
