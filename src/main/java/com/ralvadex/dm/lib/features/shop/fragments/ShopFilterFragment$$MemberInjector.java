/*
 * Fills a ShopFilterFragment's view model and stock type from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import com.melvitec.sdk.model.StockType;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopFilterFragment$$MemberInjector implements MemberInjector<ShopFilterFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ShopFilterFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel.class);
    // The scope must also bind a StockType. The fragment uses it to decide whether the
    // availability section is shown.
    target.stockType = scope.getInstance(com.melvitec.sdk.model.StockType.class);
  }
}
