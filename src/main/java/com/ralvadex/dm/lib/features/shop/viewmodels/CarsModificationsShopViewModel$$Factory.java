/*
 * Builds CarsModificationsShopViewModel for the Toothpick injector. createInstance pulls each of
 * the six constructor dependencies from the target scope and passes them to the constructor in the
 * same order. Neither the singleton flag nor the scope flag is set, so each call returns a fresh
 * instance.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CarsModificationsShopViewModel$$Factory implements Factory<CarsModificationsShopViewModel> {
  @Override
  public CarsModificationsShopViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ShopInteractor shopInteractor = targetScope.getInstance(ShopInteractor.class);
    ValuesFormatter valuesFormatter = targetScope.getInstance(ValuesFormatter.class);
    PriceFormatter priceFormatter = targetScope.getInstance(PriceFormatter.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    return new CarsModificationsShopViewModel(baseActivity, accessManager, shopInteractor, valuesFormatter, priceFormatter, mainRouter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
