/*
 * Builds a CarProfileViewModel for the Toothpick injector. createInstance pulls each of the eleven
 * constructor dependencies from the scope it is given and passes them in constructor order. The
 * factory declares no scope or singleton annotation and resolves in the caller's own scope. Each
 * call to createInstance constructs a new view model.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CarProfileViewModel$$Factory implements Factory<CarProfileViewModel> {
  @Override
  public CarProfileViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency is looked up in the scope
    // passed to createInstance.
    Scope scope_of_CarProfileViewModel = getTargetScope(scope);
    BaseActivity baseActivity = scope_of_CarProfileViewModel.getInstance(BaseActivity.class);
    AccessManager accessManager = scope_of_CarProfileViewModel.getInstance(AccessManager.class);
    UserVehiclesStore userVehiclesStore = scope_of_CarProfileViewModel.getInstance(UserVehiclesStore.class);
    Analytics analytics = scope_of_CarProfileViewModel.getInstance(Analytics.class);
    MainRouter mainRouter = scope_of_CarProfileViewModel.getInstance(MainRouter.class);
    AppConfig appConfig = scope_of_CarProfileViewModel.getInstance(AppConfig.class);
    ApplicationRepositoryRx applicationRepositoryRx = scope_of_CarProfileViewModel.getInstance(ApplicationRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepositoryRx = scope_of_CarProfileViewModel.getInstance(VanillaUserVehiclesRepositoryRx.class);
    NscIdProvider nscIdProvider = scope_of_CarProfileViewModel.getInstance(NscIdProvider.class);
    ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository = scope_of_CarProfileViewModel.getInstance(ConnectedVehicleTelematicsRepository.class);
    LocalInfoStorage localInfoStorage = scope_of_CarProfileViewModel.getInstance(LocalInfoStorage.class);
    // Arguments follow the constructor's parameter order. Each has a distinct type, so a mismatch
    // after a constructor change shows up as a compile error.
    return new CarProfileViewModel(baseActivity, accessManager, userVehiclesStore, analytics, mainRouter, appConfig, applicationRepositoryRx, vanillaUserVehiclesRepositoryRx, nscIdProvider, connectedVehicleTelematicsRepository, localInfoStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation flags are false, telling Toothpick the view model is neither scoped nor a
   * singleton within a scope.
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
