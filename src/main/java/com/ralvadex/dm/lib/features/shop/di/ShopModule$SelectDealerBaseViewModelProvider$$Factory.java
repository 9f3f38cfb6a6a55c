/*
 * Creates SelectDealerBaseViewModelProvider objects for Toothpick: a new provider from the
 * no-argument constructor goes to the paired member injector and is then returned. Both flags
 * return false and getTargetScope returns its input, so dependencies come from the requesting
 * scope and any caching is left to the module's providesSingletonInScope binding.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$SelectDealerBaseViewModelProvider$$Factory implements Factory<ShopModule.SelectDealerBaseViewModelProvider> {
  private MemberInjector<ShopModule.SelectDealerBaseViewModelProvider> memberInjector =
      new ShopModule$SelectDealerBaseViewModelProvider$$MemberInjector();

  @Override public ShopModule.SelectDealerBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopModule.SelectDealerBaseViewModelProvider selectDealerBaseViewModelProvider = new ShopModule.SelectDealerBaseViewModelProvider();
    memberInjector.inject(selectDealerBaseViewModelProvider, targetScope);
    return selectDealerBaseViewModelProvider;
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
