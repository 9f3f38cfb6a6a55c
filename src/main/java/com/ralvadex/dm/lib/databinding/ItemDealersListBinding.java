/*
 * Provides the typed binding for the dealer list item layout. It keeps final references to the
 * layout's views and the bound DealerShortViewData in a bindable field, and offers static inflate
 * and bind entry points. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_dealers_list, while bind wraps an existing view of that layout. Storing the model
 * and scheduling a rebind are left to setVm in a subclass.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData;

public abstract class ItemDealersListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final LinearLayout timeWorkView;

  @NonNull
  public final Button txtDistance;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Read back by getVm. The shown subclass writes it in setVm, which also marks it dirty and
   * requests a rebind, so assigning the field directly would leave the views stale.
   */
  @Bindable
  protected DealerShortViewData mVm;

  /**
   * The views are stored exactly as passed. _localFieldCount goes to ViewDataBinding, and the
   * shown subclass passes 0 because it observes no fields.
   */
  protected ItemDealersListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout brandsContainer, View divider, ImageView favoriteIcon,
      ImageView imgDealer, LinearLayout timeWorkView, Button txtDistance, TextView txtName,
      CustomTextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsContainer = brandsContainer;
    this.divider = divider;
    this.favoriteIcon = favoriteIcon;
    this.imgDealer = imgDealer;
    this.timeWorkView = timeWorkView;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  public abstract void setVm(@Nullable DealerShortViewData vm);

  @Nullable
  public DealerShortViewData getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDealersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDealersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemDealersListBinding>inflate(inflater, R.layout.item_dealers_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDealersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDealersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, and the
    // caller must add it to a hierarchy.
    return DataBindingUtil.<ItemDealersListBinding>inflate(inflater, R.layout.item_dealers_list, null, false, bindingComponent);
  }

  public static ItemDealersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDealersListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_dealers_list.
    return (ItemDealersListBinding)bind(bindingComponent, view, R.layout.item_dealers_list);
  }
}
