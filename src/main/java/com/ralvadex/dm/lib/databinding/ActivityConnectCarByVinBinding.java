/*
 * Declares the typed binding for the connect-car-by-VIN screen, holding its connect button, text
 * field and input layout plus the bindable model field, while a subclass supplies setVm. The
 * static inflate and bind methods create or attach an instance for the activity_connect_car_by_vin
 * layout, using the default binding component when none is given.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityConnectCarByVinBinding extends ViewDataBinding {
  @NonNull
  public final Button connect;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @Bindable
  protected ConnectCarByVinViewModel mVm;

  protected ActivityConnectCarByVinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button connect, EditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  /**
   * Each implementing subclass decides how a new model is stored and rebound; getVm only returns
   * the stored field.
   */
  public abstract void setVm(@Nullable ConnectCarByVinViewModel vm);

  @Nullable
  public ConnectCarByVinViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityConnectCarByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectCarByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id; attachToRoot decides whether the
    // inflated view is added to root.
    return DataBindingUtil.<ActivityConnectCarByVinBinding>inflate(inflater, R.layout.activity_connect_car_by_vin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectCarByVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectCarByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached view without parent layout
    // parameters.
    return DataBindingUtil.<ActivityConnectCarByVinBinding>inflate(inflater, R.layout.activity_connect_car_by_vin, null, false, component);
  }

  public static ActivityConnectCarByVinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConnectCarByVinBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The binding is looked up by the activity_connect_car_by_vin layout id, so view must come
    // from that layout for the cast to hold.
    return (ActivityConnectCarByVinBinding)bind(component, view, R.layout.activity_connect_car_by_vin);
  }
}
