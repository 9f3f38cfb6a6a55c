/*
 * Fills the seven injected fields of SelectDealerBaseViewModelProvider from the scope, with one
 * getInstance call each. Unlike the contact providers' injectors it sets no dealers repository,
 * StockType or Analytics, because this provider declares none of them. ShopInteractor resolves
 * through the module's binding, which depends on the stock type, and the view model stores the
 * chosen dealer there.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$SelectDealerBaseViewModelProvider$$MemberInjector implements MemberInjector<ShopModule.SelectDealerBaseViewModelProvider> {
  @Override public void inject(ShopModule.SelectDealerBaseViewModelProvider target, Scope scope) {
    target.baseActivity = scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    target.locationRepository = scope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
    target.shopInteractor = scope.getInstance(com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor.class);
    target.valuesFormatter = scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.dictionariesRepository = scope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    target.mainRouter = scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
  }
}
