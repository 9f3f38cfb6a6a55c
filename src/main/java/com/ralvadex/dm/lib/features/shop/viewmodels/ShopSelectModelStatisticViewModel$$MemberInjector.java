/*
 * Fills the view model's package-visible @Inject fields, the activity and the shop interactor,
 * from the scope. The factory calls it right after construction, so the constructor cannot use
 * these fields.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopSelectModelStatisticViewModel$$MemberInjector implements MemberInjector<ShopSelectModelStatisticViewModel> {
  @Override public void inject(ShopSelectModelStatisticViewModel target, Scope scope) {
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.shopInteractor = scope.getInstance(ShopInteractor.class);
  }
}
