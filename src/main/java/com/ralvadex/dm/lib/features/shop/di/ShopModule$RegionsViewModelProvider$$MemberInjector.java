/*
 * Sets the five injected fields of RegionsViewModelProvider from the scope. ShopInteractor
 * resolves through the module's ShopInteractor binding, so a region chosen in the built view model
 * is stored in the interactor instance that this scope holds.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$RegionsViewModelProvider$$MemberInjector implements MemberInjector<ShopModule.RegionsViewModelProvider> {
  @Override public void inject(ShopModule.RegionsViewModelProvider target, Scope scope) {
    target.baseActivity = scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    target.shopInteractor = scope.getInstance(com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor.class);
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    target.vanillaDictionariesRepository = scope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    target.nscIdProvider = scope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
  }
}
