/*
 * Builds InsuranceInteractor instances for the Toothpick injector by taking each of its six
 * constructor dependencies from a scope and passing them to the constructor.
 */
package com.ralvadex.dm.lib.features.insurance.interactors;

import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInteractor$$Factory implements Factory<InsuranceInteractor> {

  @Override
  public InsuranceInteractor createInstance(Scope scope) {
    // getTargetScope hands back the scope it receives, so every dependency is resolved in the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    ServicesStore servicesStore = targetScope.getInstance(ServicesStore.class);
    DictionariesRepositoryRx dictionariesRepositoryRx = targetScope.getInstance(DictionariesRepositoryRx.class);
    ServicesRepositoryRx servicesRepository = targetScope.getInstance(ServicesRepositoryRx.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    // Arguments must follow the constructor's parameter order; only the lookups above may be
    // reordered freely.
    return new InsuranceInteractor(servicesStore,dictionariesRepositoryRx,servicesRepository,dealersRepository,userVehiclesRepository,nscIdProvider);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both flags return false, so the factory declares neither a scope annotation nor a
    // singleton-in-scope annotation for the interactor.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
