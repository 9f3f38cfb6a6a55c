/*
 * Builds a ShopFilterViewModel for Toothpick: it looks up the activity, access manager and shop
 * interactor in the scope it is given and passes them to the constructor. It then has the member
 * injector fill the @Inject fields from that same scope. The scope is used as passed, and both
 * annotation checks report false.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class ShopFilterViewModel$$Factory implements Factory<ShopFilterViewModel> {
  private MemberInjector<ShopFilterViewModel> memberInjector = new ShopFilterViewModel$$MemberInjector();

  @Override
  public ShopFilterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor param3 = targetScope.getInstance(com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor.class);
    ShopFilterViewModel shopFilterViewModel = new ShopFilterViewModel(param1, param2, param3);
    // Field injection runs only after the constructor returns, so router and formatters are still
    // null inside the constructor.
    memberInjector.inject(shopFilterViewModel, targetScope);
    return shopFilterViewModel;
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
