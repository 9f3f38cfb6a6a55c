/*
 * Toothpick factory that builds a ServiceHistoryInteractor with the ServicesRepositoryRx taken
 * from the requesting scope.
 */
package com.ralvadex.dm.lib.features.services.interactors;

import com.melvitec.sdk.repo.services.ServicesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link ServiceHistoryInteractor}.
 */
public final class ServiceHistoryInteractor$$Factory implements Factory<ServiceHistoryInteractor> {
  @Override
  public ServiceHistoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServicesRepositoryRx servicesRepositoryRx = targetScope.getInstance(ServicesRepositoryRx.class);
    return new ServiceHistoryInteractor(servicesRepositoryRx);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Works in the scope it is asked from; with no scope or singleton annotation, a new interactor
    // is created on each request.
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
