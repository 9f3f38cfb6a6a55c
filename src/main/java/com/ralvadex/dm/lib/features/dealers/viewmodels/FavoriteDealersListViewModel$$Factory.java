/*
 * Builds FavoriteDealersListViewModel for the Toothpick injector. createInstance looks up each of
 * the six constructor dependencies in the scope it is given and passes them to the constructor in
 * its parameter order. Both annotation checks return false, so the injector does not cache the
 * result as a scoped singleton.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FavoriteDealersListViewModel$$Factory implements Factory<FavoriteDealersListViewModel> {
  @Override
  public FavoriteDealersListViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so every dependency is resolved from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    // The argument order must match the constructor's parameter list.
    return new FavoriteDealersListViewModel(baseActivity, accessManager, mainRouter, locationRepository, dealersRepository, dictionariesRepository);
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
