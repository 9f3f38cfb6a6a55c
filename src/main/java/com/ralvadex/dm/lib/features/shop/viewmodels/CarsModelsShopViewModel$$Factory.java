/*
 * Creates a CarsModelsShopViewModel in two steps. First it resolves the BaseActivity and
 * AccessManager from the scope and passes them to the constructor. Then the member injector fills
 * the router and interactor fields from the same scope. Because those fields are set only after
 * construction, the constructor cannot rely on them, and it does not use them.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked","rawtypes"})
 public final class CarsModelsShopViewModel$$Factory implements Factory<CarsModelsShopViewModel> {
  // One member injector is held per factory and reused for every instance it creates.
  private MemberInjector<CarsModelsShopViewModel> memberInjector = new CarsModelsShopViewModel$$MemberInjector();

  @Override public CarsModelsShopViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    CarsModelsShopViewModel carsModelsShopViewModel = new CarsModelsShopViewModel(baseActivity, accessManager);
    memberInjector.inject(carsModelsShopViewModel, targetScope);
    return carsModelsShopViewModel;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
