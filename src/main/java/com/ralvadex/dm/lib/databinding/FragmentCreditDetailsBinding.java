/*
 * Holds the views and view-model slot for the fragment_credit_details layout. It exposes the
 * initial-payment TextInputLayout and its CurrencyEditText, and keeps a bindable CreditViewModel.
 * The static inflate and bind methods create an instance through DataBindingUtil. DataBindingUtil
 * returns the concrete subclass, which implements setVm and drives the duration row from the
 * view-model. Only the payment views are public here; the duration row is held privately by the
 * subclass.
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

public abstract class FragmentCreditDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout initialPaymentContainer;

  @NonNull
  public final com.ralvadex.dm.lib.commons.widget.CurrencyEditText initialPaymentField;

  /**
   * Credit view-model. getVm reads it and the subclass's setVm writes it, and setVm also marks the
   * binding dirty so the duration row is refreshed.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel mVm;

  protected FragmentCreditDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout initialPaymentContainer,
      com.ralvadex.dm.lib.commons.widget.CurrencyEditText initialPaymentField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initialPaymentContainer = initialPaymentContainer;
    this.initialPaymentField = initialPaymentField;
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCreditDetailsBinding>inflate(inflater, R.layout.fragment_credit_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout params are applied and the caller is
    // responsible for attaching the root view.
    return DataBindingUtil.<FragmentCreditDetailsBinding>inflate(inflater, R.layout.fragment_credit_details, null, false, bindingComponent);
  }

  public static FragmentCreditDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreditDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_credit_details instead of inflating a new one.
    // The cast assumes the view comes from that layout.
    return (FragmentCreditDetailsBinding)bind(bindingComponent, view, R.layout.fragment_credit_details);
  }
}
