/*
 * Abstract binding for the fragment_select_timeslot layout. It holds typed references to six views
 * that have ids, plus a bindable SelectTimeslotBaseViewModel. Its static factories either inflate
 * the layout or attach to a view tree that already exists. Every factory passes
 * R.layout.fragment_select_timeslot to DataBindingUtil, which builds the concrete subclass for
 * that layout; the overloads without a component supply the default DataBindingComponent. Callers
 * hand over the model through setVm, which the subclass implements so that a rebind is scheduled;
 * getVm only returns the stored field.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;

/**
 * The view fields are final and assigned once in the constructor, so each one points at the same
 * inflated view for the whole life of the binding.
 */
public abstract class FragmentSelectTimeslotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyText;

  @NonNull
  public final HorizontalDayPickerView pickerView;

  @NonNull
  public final RelativeLayout pnlEmpty;

  @NonNull
  public final View toolbar;

  /**
   * Only the subclass's setVm writes this field, and it stays null until a model is assigned; a
   * null model makes every bound view receive null or false.
   */
  @Bindable
  protected SelectTimeslotBaseViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 4, one for each object it observes.
   */
  protected FragmentSelectTimeslotBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, View divider, ImageView emptyText,
      HorizontalDayPickerView pickerView, RelativeLayout pnlEmpty, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.emptyText = emptyText;
    this.pickerView = pickerView;
    this.pnlEmpty = pnlEmpty;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can register the model for change callbacks and mark it dirty
   * before it asks for a rebind.
   */
  public abstract void setVm(@Nullable SelectTimeslotBaseViewModel vm);

  @Nullable
  public SelectTimeslotBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // When attachToParent is true the inflated root is added to parent; either way the binding for
    // that root is returned.
    return DataBindingUtil.<FragmentSelectTimeslotBinding>inflate(inflater, R.layout.fragment_select_timeslot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes, and the
    // caller must add binding.getRoot() to a container itself.
    return DataBindingUtil.<FragmentSelectTimeslotBinding>inflate(inflater, R.layout.fragment_select_timeslot, null, false, component);
  }

  public static FragmentSelectTimeslotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectTimeslotBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from fragment_select_timeslot, because bind
    // uses that layout id to build the matching implementation.
    return (FragmentSelectTimeslotBinding)bind(component, view, R.layout.fragment_select_timeslot);
  }
}
