/*
 * Creates ShopFilterViewModelUsedProvider objects for Toothpick: the no-argument constructor
 * builds the provider, the paired member injector sets its field, and the provider is returned.
 * Both annotation flags are false and getTargetScope leaves the scope unchanged, so the injected
 * field comes from whichever scope asked.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$ShopFilterViewModelUsedProvider$$Factory implements Factory<ShopModule.ShopFilterViewModelUsedProvider> {
  private MemberInjector<ShopModule.ShopFilterViewModelUsedProvider> memberInjector =
      new ShopModule$ShopFilterViewModelUsedProvider$$MemberInjector();

  @Override public ShopModule.ShopFilterViewModelUsedProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopModule.ShopFilterViewModelUsedProvider shopFilterViewModelUsedProvider = new ShopModule.ShopFilterViewModelUsedProvider();
    memberInjector.inject(shopFilterViewModelUsedProvider, targetScope);
    return shopFilterViewModelUsedProvider;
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
