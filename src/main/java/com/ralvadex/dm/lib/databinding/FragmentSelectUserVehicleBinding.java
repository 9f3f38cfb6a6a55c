/*
 * Abstract binding for the fragment_select_user_vehicle layout. It holds ten view references and a
 * bindable BaseSelectDataViewModel. The static inflate and bind overloads all pass the layout id
 * to DataBindingUtil, which returns the concrete implementation; when no component is given, the
 * default one is used. The subclass implements setVm, and getVm returns whatever was stored last.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;

/**
 * The view fields are final and assigned once in the constructor, so they always point at the
 * views of this one inflation.
 */
public abstract class FragmentSelectUserVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Button addVehicleButton;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbar;

  /**
   * Null until setVm runs; the subclass reads it at the start of each bind pass.
   */
  @Bindable
  protected BaseSelectDataViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 3.
   */
  protected FragmentSelectUserVehicleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button addVehicleButton, ImageView btnBack, RelativeLayout container,
      View divider, ImageView img, TextView info, ProgressBar progress, RecyclerView rvItems,
      TextView title, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleButton = addVehicleButton;
    this.btnBack = btnBack;
    this.container = container;
    this.divider = divider;
    this.img = img;
    this.info = info;
    this.progress = progress;
    this.rvItems = rvItems;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can register the model for callbacks, mark it dirty and request
   * a rebind.
   */
  public abstract void setVm(@Nullable BaseSelectDataViewModel vm);

  @Nullable
  public BaseSelectDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // When attachToParent is true the inflated root is added to parent; the binding is returned in
    // both cases.
    return DataBindingUtil.<FragmentSelectUserVehicleBinding>inflate(inflater, R.layout.fragment_select_user_vehicle, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectUserVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and the caller must
    // add the root to a container.
    return DataBindingUtil.<FragmentSelectUserVehicleBinding>inflate(inflater, R.layout.fragment_select_user_vehicle, null, false, component);
  }

  public static FragmentSelectUserVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectUserVehicleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from fragment_select_user_vehicle, since bind picks
    // the implementation by that layout id.
    return (FragmentSelectUserVehicleBinding)bind(component, view, R.layout.fragment_select_user_vehicle);
  }
}
