/*
 * Gives the spare-parts result layout a typed handle, with six of its views as named final fields
 * and a bindable SparePartsViewModel held in mVm. Instances come only from the static inflate and
 * bind methods, which go through DataBindingUtil and cast the result to this type.
 * FragmentSparePartsResultBindingImpl supplies setVm and the code that pushes view-model values
 * into the views. Callers inflate or bind first and then hand over the view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

public abstract class FragmentSparePartsResultBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView checkDetails;

  @NonNull
  public final FileAttachView fileAttach;

  @NonNull
  public final TextView lifestyleDescription;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView serviceTitle;

  /**
   * Holds whatever setVm last received, so getVm returns null until a view model is set and again
   * after setVm(null).
   */
  @Bindable
  protected SparePartsViewModel mVm;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is the number of
   * observable slots the base class keeps listeners for.
   */
  protected FragmentSparePartsResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, TextView checkDetails,
      FileAttachView fileAttach, TextView lifestyleDescription, ImageView serviceImg,
      TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.checkDetails = checkDetails;
    this.fileAttach = fileAttach;
    this.lifestyleDescription = lifestyleDescription;
    this.serviceImg = serviceImg;
    this.serviceTitle = serviceTitle;
  }

  /**
   * Setting the view model triggers observation of it and a pending rebind of the views.
   */
  public abstract void setVm(@Nullable SparePartsViewModel vm);

  @Nullable
  public SparePartsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSparePartsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSparePartsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentSparePartsResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_spare_parts_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSparePartsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSparePartsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing no parent and false leaves the inflated view detached, and the caller must add it to
    // a hierarchy.
    return (FragmentSparePartsResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_spare_parts_result, null, false, bindingComponent);
  }

  public static FragmentSparePartsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSparePartsResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an already inflated fragment_spare_parts_result, so
    // existing views can be bound without re-inflating.
    return (FragmentSparePartsResultBinding)bind(bindingComponent, view, R.layout.fragment_spare_parts_result);
  }
}
