/*
 * Fills the ten injected fields of ContactWithFavouriteDealerViewModelProvider from the given
 * scope, with the same types and field names as the injector for the non-favourite contact
 * provider. The view model built by get() reads these fields through its provider, so all of them
 * are set before the factory hands the provider out. StockType is the instance bound by
 * ShopModule's constructor, and ShopInteractor comes from the provider that constructor registered
 * for that stock type.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$ContactWithFavouriteDealerViewModelProvider$$MemberInjector implements MemberInjector<ShopModule.ContactWithFavouriteDealerViewModelProvider> {
  @Override public void inject(ShopModule.ContactWithFavouriteDealerViewModelProvider target,
      Scope scope) {
    target.baseActivity = scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    target.locationRepository = scope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
    target.shopInteractor = scope.getInstance(com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor.class);
    target.valuesFormatter = scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.dictionariesRepository = scope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    target.dealersRepository = scope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    target.mainRouter = scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    target.stockType = scope.getInstance(com.melvitec.sdk.model.StockType.class);
    target.analytics = scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
  }
}
