/*
 * Fills a ShopCarFragment's @Inject fields from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopCarFragment$$MemberInjector implements MemberInjector<ShopCarFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ShopCarFragment target, Scope scope) {
    // Runs after BaseFragment's injection, so inherited fields are already set when the view model
    // is looked up by class.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel.class);
  }
}
