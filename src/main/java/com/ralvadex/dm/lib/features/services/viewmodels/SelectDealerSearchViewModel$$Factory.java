/*
 * Builds a SelectDealerSearchViewModel for the Toothpick injector by resolving each of its six
 * constructor arguments from the scope it is given and passing them in constructor order.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectDealerSearchViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel> {
  @Override
  public com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel createInstance(
      Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so every dependency below is looked up
    // in the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    // The activity and access manager come first because the constructor forwards them to the base
    // view model.
    com.ralvadex.dm.lib.commons.activities.BaseActivity parentTarget0 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager parentTarget1 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository param0 = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);

    com.ralvadex.dm.lib.commons.interactors.LocationRepository param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);

    com.ralvadex.dm.lib.commons.routing.MainRouter param2 = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);

    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx param3 = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);

    return new com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel(parentTarget0, parentTarget1, param0, param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the injector is not told to keep one shared instance per scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
