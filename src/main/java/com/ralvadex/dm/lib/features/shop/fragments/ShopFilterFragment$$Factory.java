/*
 * Builds ShopFilterFragment instances for Toothpick. It constructs the fragment, then its member
 * injector fills both of its @Inject fields from the scope passed in.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopFilterFragment$$Factory implements Factory<ShopFilterFragment> {
  private MemberInjector<ShopFilterFragment> memberInjector = new ShopFilterFragment$$MemberInjector();

  @Override public ShopFilterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopFilterFragment shopFilterFragment = new com.ralvadex.dm.lib.features.shop.fragments.ShopFilterFragment();
    memberInjector.inject(shopFilterFragment, targetScope);
    return shopFilterFragment;
  }

  /**
   * Returns the given scope, so lookups happen wherever the fragment was requested.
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
