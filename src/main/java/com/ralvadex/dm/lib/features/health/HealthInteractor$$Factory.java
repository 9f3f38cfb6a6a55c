/*
 * Toothpick factory that builds a HealthInteractor by taking its telematics and user-vehicle
 * repositories from the given scope and passing them to the constructor. getTargetScope returns
 * the scope unchanged and both annotation checks return false. Dependencies therefore resolve in
 * whichever scope asks, and createInstance constructs a new interactor on every call.
 */
package com.ralvadex.dm.lib.features.health;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.ralvadex.dm.lib.features.health.HealthInteractor}.
 */
public final class HealthInteractor$$Factory
        implements Factory<com.ralvadex.dm.lib.features.health.HealthInteractor> {
  @Override
  public com.ralvadex.dm.lib.features.health.HealthInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx vehicleTelematicsRepository = targetScope.getInstance(com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx.class);
    com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    return new com.ralvadex.dm.lib.features.health.HealthInteractor(vehicleTelematicsRepository, userVehiclesRepository);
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
