/*
 * Creates UsedShopInteractorProvider objects for Toothpick: the no-argument constructor builds the
 * provider, the paired member injector sets its single field, and the result is returned. Neither
 * scope flag is set and getTargetScope returns the caller's scope, so the UsedShopInteractor
 * singleton is looked up in that scope.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$UsedShopInteractorProvider$$Factory implements Factory<ShopModule.UsedShopInteractorProvider> {
  private MemberInjector<ShopModule.UsedShopInteractorProvider> memberInjector =
      new ShopModule$UsedShopInteractorProvider$$MemberInjector();

  @Override public ShopModule.UsedShopInteractorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopModule.UsedShopInteractorProvider usedShopInteractorProvider = new ShopModule.UsedShopInteractorProvider();
    memberInjector.inject(usedShopInteractorProvider, targetScope);
    return usedShopInteractorProvider;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
