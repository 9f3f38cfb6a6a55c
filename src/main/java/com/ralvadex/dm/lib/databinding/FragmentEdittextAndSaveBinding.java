/*
 * Base binding for the fragment_edittext_and_save layout. It exposes the toolbar view and holds
 * the EditAndSaveViewModel in mVm, which getVm reads and the subclass's setVm writes. All inflate
 * and bind overloads end in DataBindingUtil with this layout id, and the shorter ones fill in the
 * default binding component. The constructor receives the toolbar already located by the subclass
 * from its bindings array.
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

public abstract class FragmentEdittextAndSaveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel mVm;

  protected FragmentEdittextAndSaveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding registers the view model for change notifications, stores it and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel getVm() {
    // Null until setVm is called, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static FragmentEdittextAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEdittextAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentEdittextAndSaveBinding>inflate(inflater, R.layout.fragment_edittext_and_save, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEdittextAndSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEdittextAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller must add the returned root to a view group.
    return DataBindingUtil.<FragmentEdittextAndSaveBinding>inflate(inflater, R.layout.fragment_edittext_and_save, null, false, bindingComponent);
  }

  public static FragmentEdittextAndSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEdittextAndSaveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentEdittextAndSaveBinding)bind(bindingComponent, view, R.layout.fragment_edittext_and_save);
  }
}
