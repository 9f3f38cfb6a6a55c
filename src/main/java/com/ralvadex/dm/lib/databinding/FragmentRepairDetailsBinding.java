/*
 * Abstract binding for the repair-details layout: it exposes the file attach view and holds the
 * RepairServiceViewModel variable, while a subclass implements setVm and the rebinding. The static
 * inflate overloads go through DataBindingUtil with this layout id, and the bind overloads wrap a
 * view that was already inflated. Overloads without a component fall back to DataBindingUtil's
 * default component.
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
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;

public abstract class FragmentRepairDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FileAttachView fileAttach;

  /**
   * Backing field for the vm variable; only a subclass's setVm writes it, and getVm returns it
   * unchanged, so it is null until a vm is set.
   */
  @Bindable
  protected RepairServiceViewModel mVm;

  /**
   * The subclass constructor picks the file attach view out of its mapped bindings array and
   * passes it here, along with how many fields it observes.
   */
  protected FragmentRepairDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FileAttachView fileAttach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileAttach = fileAttach;
  }

  public abstract void setVm(@Nullable RepairServiceViewModel vm);

  @Nullable
  public RepairServiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when DataBindingUtil returns a binding created for this layout.
   */
  @NonNull
  public static FragmentRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentRepairDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_repair_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (FragmentRepairDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_repair_details, null, false, component);
  }

  public static FragmentRepairDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view already inflated from this layout; a view from any
   * other layout fails the cast.
   */
  public static FragmentRepairDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentRepairDetailsBinding)bind(component, view, R.layout.fragment_repair_details);
  }
}
