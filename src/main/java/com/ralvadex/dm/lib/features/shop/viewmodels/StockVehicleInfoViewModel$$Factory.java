/*
 * Creates a StockVehicleInfoViewModel for Toothpick by resolving all six constructor dependencies
 * from the given scope and passing them straight to the constructor. Unlike the model-selection
 * factory, it has no member-injection step, because this view model receives everything through
 * its constructor. It reports no scope annotation and keeps the scope it was handed as the target,
 * so each request builds a new instance whose dependencies come from the caller's scope.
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

public final class StockVehicleInfoViewModel$$Factory implements Factory<StockVehicleInfoViewModel> {
  @Override public StockVehicleInfoViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ShopInteractor shopInteractor = targetScope.getInstance(ShopInteractor.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    PriceFormatter priceFormatter = targetScope.getInstance(PriceFormatter.class);
    ValuesFormatter valuesFormatter = targetScope.getInstance(ValuesFormatter.class);
    return new StockVehicleInfoViewModel(baseActivity, accessManager, shopInteractor, mainRouter, priceFormatter, valuesFormatter);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
