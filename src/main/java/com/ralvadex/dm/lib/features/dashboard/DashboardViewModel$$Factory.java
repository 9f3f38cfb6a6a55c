/*
 * Builds DashboardViewModel instances for the Toothpick injector. createInstance pulls each of the
 * seven constructor dependencies from the scope it receives, calls the constructor, then hands the
 * new object to the member injector before returning it. Because getTargetScope returns the
 * incoming scope unchanged and both annotation flags are false, dependencies resolve in the
 * caller's scope, and createInstance constructs a new object on every call.
 */
package com.ralvadex.dm.lib.features.dashboard;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardViewModel$$Factory implements Factory<DashboardViewModel> {
  private MemberInjector<DashboardViewModel> memberInjector = new DashboardViewModel$$MemberInjector();

  @Override public DashboardViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ValuesFormatter valuesFormatter = targetScope.getInstance(ValuesFormatter.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    ConnectedVehicleTelematicsRepository telematicsRepository = targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    DashboardViewModel dashboardViewModel =
        new DashboardViewModel(activity, accessManager, valuesFormatter, appConfig,
            telematicsRepository, localInfoStorage, userVehiclesRepository);
    // Must run after construction, so those four fields are still null inside the constructor and
    // nothing it calls may use them.
    memberInjector.inject(dashboardViewModel, targetScope);
    return dashboardViewModel;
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
