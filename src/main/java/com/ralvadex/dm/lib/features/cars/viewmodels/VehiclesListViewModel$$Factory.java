/*
 * Builds a VehiclesListViewModel for Toothpick by resolving each of the view model's seven
 * constructor dependencies from the scope it is given and passing them to the constructor. Neither
 * scope flag is set, and createInstance builds a new object on every call. Building the object
 * starts loading vehicles, because the constructor calls init().
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class VehiclesListViewModel$$Factory implements Factory<VehiclesListViewModel> {

  @Override
  public VehiclesListViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the dependencies resolve from whichever
    // scope asked for the view model.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    ApplicationRepositoryRx appRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    // The arguments must stay in the constructor's parameter order, because several of them are
    // resolved only by type.
    return new VehiclesListViewModel(baseActivity, accessManager, userVehiclesRepository, appConfig, appRepository, nscIdProvider, router);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
