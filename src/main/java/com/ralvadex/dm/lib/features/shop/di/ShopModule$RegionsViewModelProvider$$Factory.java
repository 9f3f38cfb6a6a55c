/*
 * Creates RegionsViewModelProvider objects for Toothpick by calling the no-argument constructor
 * and letting the paired member injector fill the fields from the requesting scope. Both
 * annotation flags are false and getTargetScope passes the scope through, so this factory fixes no
 * scope and keeps no single instance.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$RegionsViewModelProvider$$Factory
    implements Factory<ShopModule.RegionsViewModelProvider> {
  private MemberInjector<ShopModule.RegionsViewModelProvider> memberInjector =
      new ShopModule$RegionsViewModelProvider$$MemberInjector();

  @Override public ShopModule.RegionsViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopModule.RegionsViewModelProvider regionsViewModelProvider = new ShopModule.RegionsViewModelProvider();
    memberInjector.inject(regionsViewModelProvider, targetScope);
    return regionsViewModelProvider;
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
