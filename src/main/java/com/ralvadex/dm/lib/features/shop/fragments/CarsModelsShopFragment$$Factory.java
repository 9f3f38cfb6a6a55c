/*
 * Creates CarsModelsShopFragment instances for Toothpick. createInstance builds the fragment with
 * its no-argument constructor, then passes it to CarsModelsShopFragment$$MemberInjector together
 * with the scope that getTargetScope returns, which is the given scope unchanged. Both annotation
 * checks return false, so this factory declares no scope annotation and no singleton-in-scope
 * provision.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for CarsModelsShopFragment. */
public final class CarsModelsShopFragment$$Factory implements Factory<CarsModelsShopFragment> {
  private MemberInjector<CarsModelsShopFragment> memberInjector = new CarsModelsShopFragment$$MemberInjector();

  @Override public CarsModelsShopFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CarsModelsShopFragment carsModelsShopFragment = new CarsModelsShopFragment();
    memberInjector.inject(carsModelsShopFragment, targetScope);
    return carsModelsShopFragment;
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
