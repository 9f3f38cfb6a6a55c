/*
 * Abstract base for the history card title binding, holding the bindable view model and the static
 * creators. The inflate overloads build R.layout.layout_history_card_title through
 * DataBindingUtil, inside a parent or detached. The bind overloads recover the binding of a view
 * already inflated from that layout. Overloads without a component use the default one.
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

public abstract class LayoutHistoryCardTitleBinding extends ViewDataBinding {
  @Bindable
  protected com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel mVm;

  protected LayoutHistoryCardTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both register the model for change callbacks and store it before
   * requesting a rebind.
   */
  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHistoryCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHistoryCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutHistoryCardTitleBinding>inflate(inflater, R.layout.layout_history_card_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHistoryCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHistoryCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: the caller must add the returned root.
    return DataBindingUtil.<LayoutHistoryCardTitleBinding>inflate(inflater, R.layout.layout_history_card_title, null, false, bindingComponent);
  }

  public static LayoutHistoryCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHistoryCardTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view built from layout_history_card_title.
    return (LayoutHistoryCardTitleBinding)bind(bindingComponent, view, R.layout.layout_history_card_title);
  }
}
