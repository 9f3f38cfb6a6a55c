/*
 * Toothpick factory that builds a LifestyleInteractor by taking its services store, services
 * repository and dealers repository from the scope it is given and passing them to the
 * constructor. It reports neither a scope nor a singleton annotation, so the factory itself does
 * not tie the instance to any scope.
 */
package com.ralvadex.dm.lib.features.lifestyle.interactors;

import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import toothpick.Factory;
import toothpick.Scope;

public final class LifestyleInteractor$$Factory implements Factory<LifestyleInteractor> {
  @Override
  public LifestyleInteractor createInstance(Scope scope) {
    // The target scope is the scope passed in, so every dependency is looked up there.
    Scope targetScope = getTargetScope(scope);
    ServicesStore servicesStore = targetScope.getInstance(ServicesStore.class);
    ServicesRepositoryRx servicesRepository = targetScope.getInstance(ServicesRepositoryRx.class);
    VanillaDealersRepository dealersRepository =
        targetScope.getInstance(VanillaDealersRepository.class);
    LifestyleInteractor lifestyleInteractor =
        new LifestyleInteractor(servicesStore, servicesRepository, dealersRepository);
    return lifestyleInteractor;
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
