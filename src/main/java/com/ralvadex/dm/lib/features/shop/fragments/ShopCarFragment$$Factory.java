/*
 * Builds ShopCarFragment instances for Toothpick by constructing the fragment and letting its
 * member injector fill the @Inject fields from the caller's scope.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopCarFragment$$Factory implements Factory<ShopCarFragment> {
  private MemberInjector<ShopCarFragment> memberInjector = new ShopCarFragment$$MemberInjector();

  @Override public ShopCarFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopCarFragment shopCarFragment = new com.ralvadex.dm.lib.features.shop.fragments.ShopCarFragment();
    memberInjector.inject(shopCarFragment, targetScope);
    return shopCarFragment;
  }

  /**
   * The caller's scope is used unchanged, so no scope annotation redirects the lookup.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
