/*
 * Builds RouteHandlers for the Toothpick dependency injector. createInstance takes each of the
 * twelve constructor dependencies from the scope it is given and passes them to the RouteHandlers
 * constructor in parameter order. getTargetScope returns the caller's scope unchanged. Both
 * annotation queries report false, so no scope or singleton binding is declared here.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.content.Context;

import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RouteHandlers$$Factory implements Factory<RouteHandlers> {

  @Override 
  public RouteHandlers createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The application Context is looked up by a qualifier name equal to the fully qualified
    // ApplicationContext annotation, which matches the @ApplicationContext constructor parameter.
    // This string must stay in step with that annotation's package and name.
    Context appContext = targetScope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
    UserRepositoryRx userRepositoryRx = targetScope.getInstance(UserRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    VehicleUsersRepositoryRx vehicleUsersRepositoryRx = targetScope.getInstance(VehicleUsersRepositoryRx.class);
    ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository = targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    DealersRepositoryRx dealersRepositoryRx = targetScope.getInstance(DealersRepositoryRx.class);
    EmployeesRepositoryRx employeesRepositoryRx = targetScope.getInstance(EmployeesRepositoryRx.class);
    UserVehiclesStore userVehiclesStore = targetScope.getInstance(UserVehiclesStore.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    // Arguments follow the constructor's parameter order. Adding a constructor parameter needs a
    // matching scope lookup above and a new argument here in the same position.
    return new RouteHandlers(appContext,appConfig,localInfoStorage,userRepositoryRx,userVehiclesRepository,vehicleUsersRepositoryRx,connectedVehicleTelematicsRepository,dealersRepositoryRx,employeesRepositoryRx,userVehiclesStore,accessManager,analytics);
     }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies resolve in whatever scope requested the injection; there is no parent or
    // dedicated scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
