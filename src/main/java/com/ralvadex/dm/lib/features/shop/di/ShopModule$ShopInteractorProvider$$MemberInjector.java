/*
 * Fills the six injected fields of ShopInteractorProvider from the scope, with one getInstance
 * call per type. get() passes five of them to the ShopInteractor constructor, and the getStockType
 * override returns the sixth, StockType, so each must be set before get() runs. StockType is the
 * instance ShopModule binds from its constructor argument.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$ShopInteractorProvider$$MemberInjector implements MemberInjector<ShopModule.ShopInteractorProvider> {
  @Override public void inject(ShopModule.ShopInteractorProvider target, Scope scope) {
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    target.stockType = scope.getInstance(com.melvitec.sdk.model.StockType.class);
    target.shopRepository = scope.getInstance(com.melvitec.sdk.repo.shop.ShopRepositoryRx.class);
    target.dealersRepository = scope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    target.vanillaDictionariesRepository = scope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    target.nscIdProvider = scope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
  }
}
