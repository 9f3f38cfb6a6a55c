/*
 * Creates ShopInteractorProvider objects for Toothpick. Each is built with the no-argument
 * constructor, and the paired member injector runs on it before it is returned. Both scope flags
 * are false and the requesting scope is used as is, so caching comes only from the module's
 * binding.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$ShopInteractorProvider$$Factory implements Factory<ShopModule.ShopInteractorProvider> {
  private MemberInjector<ShopModule.ShopInteractorProvider> memberInjector =
      new ShopModule$ShopInteractorProvider$$MemberInjector();

  @Override public ShopModule.ShopInteractorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopModule.ShopInteractorProvider shopInteractorProvider = new ShopModule.ShopInteractorProvider();
    memberInjector.inject(shopInteractorProvider, targetScope);
    return shopInteractorProvider;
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
