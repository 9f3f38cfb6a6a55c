/*
 * Provides the typed binding for the employee list item layout. It exposes its img and title
 * views, and keeps the bound EmployeeSearchItem in a bindable field. The inflate overloads route
 * to DataBindingUtil.inflate with R.layout.item_employee_list, defaulting to DataBindingUtil's
 * component, and bind wraps an already inflated view. A subclass implements setVm, which stores
 * the model and schedules a rebind.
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

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;

public abstract class ItemEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  /**
   * Read by getVm. The shown subclass sets it in setVm, which also marks it dirty, so writing it
   * directly would not refresh the views.
   */
  @Bindable
  protected EmployeeSearchItem mVm;

  /**
   * Only img and title are passed in; the rating view and root are kept privately by the shown
   * subclass.
   */
  protected ItemEmployeeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.title = title;
  }

  public abstract void setVm(@Nullable EmployeeSearchItem vm);

  @Nullable
  public EmployeeSearchItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemEmployeeListBinding>inflate(inflater, R.layout.item_employee_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and leaves the view detached.
    return DataBindingUtil.<ItemEmployeeListBinding>inflate(inflater, R.layout.item_employee_list, null, false, bindingComponent);
  }

  public static ItemEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmployeeListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view's layout is item_employee_list.
    return (ItemEmployeeListBinding)bind(bindingComponent, view, R.layout.item_employee_list);
  }
}
