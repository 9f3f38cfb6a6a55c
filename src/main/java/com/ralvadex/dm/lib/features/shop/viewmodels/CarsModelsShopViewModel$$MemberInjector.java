/*
 * Sets the router and interactor fields of an already built CarsModelsShopViewModel from the
 * scope. It can write those package-private fields because it shares their package.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

 public final class CarsModelsShopViewModel$$MemberInjector implements MemberInjector<CarsModelsShopViewModel> {
  @Override public void inject(CarsModelsShopViewModel target , Scope scope) {
    target.router = scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    target.interactor = scope.getInstance(com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor.class);
  }
}
