/*
 * Builds a VehicleEditInteractor by resolving each of its six constructor dependencies from the
 * given Toothpick scope. The dependencies are passed to the constructor in its parameter order.
 * Both annotation checks return false, so the instance is not cached as a singleton or bound to a
 * particular scope.
 */
package com.ralvadex.dm.lib.features.vehicle.interactor;

import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import toothpick.Factory;
import toothpick.Scope;

public final class VehicleEditInteractor$$Factory implements Factory<VehicleEditInteractor> {
  @Override
  public VehicleEditInteractor createInstance(Scope scope) {
    // The target scope is simply the scope passed in, so every dependency must already be bound
    // there or in one of its parent scopes.
    Scope targetScope = this.getTargetScope(scope);
    UserVehiclesRepositoryRx vehiclesRepository = targetScope.getInstance(UserVehiclesRepositoryRx.class);
    UserVehicle vehicle = targetScope.getInstance(UserVehicle.class);
    UserVehiclesStore userVehiclesStore = targetScope.getInstance(UserVehiclesStore.class);
    AppConfig config = targetScope.getInstance(AppConfig.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    // The UserVehicle resolved here is the vehicle being edited, and the interactor works on this
    // same object.
    return new VehicleEditInteractor(vehiclesRepository, vehicle, userVehiclesStore, config, nscIdProvider, dictionariesRepository);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
