/*
 * Creates CarsModificationsShopFragment instances for Toothpick. createInstance calls the
 * no-argument constructor, then has CarsModificationsShopFragment$$MemberInjector fill the fields
 * from the scope that getTargetScope returns, which is the caller's scope as passed in. Both
 * annotation checks answer false, so no scope annotation or singleton-in-scope provision is
 * reported.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for CarsModificationsShopFragment. */
public final class CarsModificationsShopFragment$$Factory
    implements Factory<CarsModificationsShopFragment> {
  private MemberInjector<CarsModificationsShopFragment> memberInjector = new CarsModificationsShopFragment$$MemberInjector();

  @Override public CarsModificationsShopFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CarsModificationsShopFragment carsModificationsShopFragment = new CarsModificationsShopFragment();
    memberInjector.inject(carsModificationsShopFragment, targetScope);
    return carsModificationsShopFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
