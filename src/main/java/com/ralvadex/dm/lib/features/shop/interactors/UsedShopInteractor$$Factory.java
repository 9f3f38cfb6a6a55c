/*
 * Toothpick factory that builds a UsedShopInteractor by pulling its five dependencies from the
 * scope it is given and passing them to the constructor. It reports no scope or singleton
 * annotation and resolves from the given scope itself, and each createInstance call constructs a
 * new interactor.
 */
package com.ralvadex.dm.lib.features.shop.interactors;

import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UsedShopInteractor$$Factory implements Factory<UsedShopInteractor> {

  @Override
  public UsedShopInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopRepositoryRx shopRepositoryRx = targetScope.getInstance(ShopRepositoryRx.class);
    VanillaDealersRepository vanillaDealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    // Arguments follow UsedShopInteractor's constructor order, with AccessManager last; the
    // subclass moves it to first when calling ShopInteractor.
    return new UsedShopInteractor(shopRepositoryRx, vanillaDealersRepository, vanillaDictionariesRepositoryRx, nscIdProvider, accessManager);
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
