/*
 * Builds a ShopRegionViewModel by looking up, from the scope it is given, the activity, access
 * manager, shop interactor, dictionaries repository and NscIdProvider, in that order, and passing
 * them to the constructor. No field injection follows, so the object receives only what the
 * constructor takes. The scope is used as passed, and both annotation checks report false.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class ShopRegionViewModel$$Factory implements Factory<ShopRegionViewModel> {

  @Override
  public ShopRegionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor param3 = targetScope.getInstance(com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx param4 = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.features.access.NscIdProvider param5 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    // The fourth and fifth arguments go to the CityViewModel base; the third is kept by
    // ShopRegionViewModel itself.
    return new ShopRegionViewModel(param1, param2, param3, param4, param5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
