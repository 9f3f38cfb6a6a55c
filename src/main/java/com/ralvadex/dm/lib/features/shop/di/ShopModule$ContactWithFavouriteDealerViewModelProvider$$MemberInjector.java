package com.ralvadex.dm.lib.features.shop.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$ContactWithFavouriteDealerViewModelProvider$$MemberInjector implements MemberInjector<ShopModule.ContactWithFavouriteDealerViewModelProvider> {
  @Override public void inject(ShopModule.ContactWithFavouriteDealerViewModelProvider target,
      Scope scope) {
    target.baseActivity = (com.ralvadex.dm.lib.commons.activities.BaseActivity) scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    target.accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    target.locationRepository = (com.ralvadex.dm.lib.commons.interactors.LocationRepository) scope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
    // This resolves through ShopModule's stock-dependent binding, so the favourites list uses the
    // same interactor as the rest of the scope.
    target.shopInteractor = (com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor) scope.getInstance(com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor.class);
    target.valuesFormatter = (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.dictionariesRepository = (com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx) scope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    target.dealersRepository = (com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository) scope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    target.mainRouter = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    // This is the StockType instance bound in ShopModule's constructor. It selects the analytics
    // label and the CallbackCommand argument.
    target.stockType = (com.melvitec.sdk.model.StockType) scope.getInstance(com.melvitec.sdk.model.StockType.class);
    target.analytics = (com.ralvadex.dm.lib.commons.analytics.Analytics) scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
  }
}
