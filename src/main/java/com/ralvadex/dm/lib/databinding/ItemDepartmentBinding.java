/*
 * Provides the typed binding for the department item layout. It exposes no view fields, only the
 * bound Department held in mVm. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.item_department, falling back to DataBindingUtil's default component, and bind wraps an
 * existing view of that layout. setVm is left to a subclass.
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

import com.melvitec.sdk.model.Department;
import com.ralvadex.dm.lib.R;

public abstract class ItemDepartmentBinding extends ViewDataBinding {
  /**
   * Read by getVm. The shown subclass writes it in setVm together with setting the dirty flag and
   * requesting a rebind.
   */
  @Bindable
  protected Department mVm;

  /**
   * Takes no view arguments; the shown subclass keeps the layout's root TextView in a private
   * field instead.
   */
  protected ItemDepartmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Department vm);

  @Nullable
  public Department getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot true cannot attach, so callers pass a parent whenever they ask
    // for attachment.
    return DataBindingUtil.<ItemDepartmentBinding>inflate(inflater, R.layout.item_department, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the view detached, with no parent.
    return DataBindingUtil.<ItemDepartmentBinding>inflate(inflater, R.layout.item_department, null, false, bindingComponent);
  }

  public static ItemDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDepartmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_department.
    return (ItemDepartmentBinding)bind(bindingComponent, view, R.layout.item_department);
  }
}
