/*
 * Fills CarsModelsShopFragment's injected fields from a Toothpick scope. The BaseFragment injector
 * runs first so the inherited fields are set. The view model and the shop interactor are then
 * looked up by class in the same scope.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injector for CarsModelsShopFragment. */
public final class CarsModelsShopFragment$$MemberInjector
    implements MemberInjector<CarsModelsShopFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(CarsModelsShopFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.vm = scope.getInstance(CarsModelsShopViewModel.class);
    target.shopInteractor = scope.getInstance(ShopInteractor.class);
  }
}
