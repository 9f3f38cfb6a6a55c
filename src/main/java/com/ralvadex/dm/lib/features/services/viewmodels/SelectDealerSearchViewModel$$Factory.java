package com.ralvadex.dm.lib.features.services.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds the view model from the scope it is given.
 */
public final class SelectDealerSearchViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel> {
  @Override
  public com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel createInstance(
      Scope scope) {
    // The target scope is the passed scope itself, so all six dependencies are resolved there.
    Scope targetScope = getTargetScope(scope);
    Object parentTarget0 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    Object parentTarget1 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    Object param0 = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);

    Object param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);

    Object param2 = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);

    Object param3 = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);

    // Arguments must stay in the constructor's parameter order.
    return new com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel((com.ralvadex.dm.lib.commons.activities.BaseActivity) parentTarget0, (com.ralvadex.dm.lib.features.access.AccessManager) parentTarget1, (com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository) param0, (com.ralvadex.dm.lib.commons.interactors.LocationRepository) param1, (com.ralvadex.dm.lib.commons.routing.MainRouter) param2, (com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx) param3);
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
    // There is no scope annotation, so each call creates a new instance instead of reusing a
    // cached one.
    return false;
  }
}
