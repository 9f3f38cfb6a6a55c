/*
 * Exposes the day name and work hours text views of the work-day layout as fields. It offers
 * inflate overloads that create the layout through DataBindingUtil, and bind overloads that wrap a
 * view already inflated from it. No bindable variables are declared, so callers set text directly
 * on dayName and workHours.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class ItemWorkDayDealerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView workHours;

  /**
   * Receives views already located by the subclass; the local field count passed up is the number
   * of observable fields the subclass watches.
   */
  protected ItemWorkDayDealerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView dayName, TextView workHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayName = dayName;
    this.workHours = workHours;
  }

  @NonNull
  public static ItemWorkDayDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate with DataBindingUtil's default component, so every
    // inflate path ends in the same DataBindingUtil call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkDayDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemWorkDayDealerBinding>inflate(inflater, R.layout.item_work_day_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkDayDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkDayDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the returned root view is detached and the caller must add it
    // to a hierarchy.
    return DataBindingUtil.<ItemWorkDayDealerBinding>inflate(inflater, R.layout.item_work_day_dealer, null, false, component);
  }

  public static ItemWorkDayDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkDayDealerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works on a view inflated from item_work_day_dealer; the returned binding is cast to this
    // type.
    return (ItemWorkDayDealerBinding)bind(component, view, R.layout.item_work_day_dealer);
  }
}
