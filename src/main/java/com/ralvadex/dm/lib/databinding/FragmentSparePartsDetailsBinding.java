/*
 * Gives typed access to the spare-parts details layout, where only the file-attachment view is
 * public, and holds the SparePartsViewModel that setVm supplies. The static inflate and bind
 * overloads all reach DataBindingUtil with fragment_spare_parts_details, using the default
 * component when none is given.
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
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

public abstract class FragmentSparePartsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FileAttachView attachFileView;

  @Bindable
  protected SparePartsViewModel mVm;

  /**
   * The concrete binding passes 2 for _localFieldCount: one slot for the model and one for its
   * isLoaded flag.
   */
  protected FragmentSparePartsDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FileAttachView attachFileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachFileView = attachFileView;
  }

  /**
   * Left abstract so the implementation can register observers and mark its views dirty when the
   * model is replaced.
   */
  public abstract void setVm(@Nullable SparePartsViewModel vm);

  @Nullable
  public SparePartsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSparePartsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSparePartsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentSparePartsDetailsBinding>inflate(inflater, R.layout.fragment_spare_parts_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSparePartsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSparePartsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return DataBindingUtil.<FragmentSparePartsDetailsBinding>inflate(inflater, R.layout.fragment_spare_parts_details, null, false, component);
  }

  public static FragmentSparePartsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSparePartsDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_spare_parts_details hierarchy, because the result is
    // cast to this type.
    return (FragmentSparePartsDetailsBinding)bind(component, view, R.layout.fragment_spare_parts_details);
  }
}
