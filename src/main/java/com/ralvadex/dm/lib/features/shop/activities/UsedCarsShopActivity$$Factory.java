/*
 * Creates a UsedCarsShopActivity with its no-argument constructor and fills its fields through the
 * member injector, using the scope it is given without change. Both annotation checks return
 * false, so the factory reports neither a scope nor a singleton annotation for the class.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UsedCarsShopActivity$$Factory implements Factory<UsedCarsShopActivity> {
  private MemberInjector<UsedCarsShopActivity> memberInjector = new UsedCarsShopActivity$$MemberInjector();

  @Override
  public UsedCarsShopActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UsedCarsShopActivity usedCarsShopActivity = new UsedCarsShopActivity();
    memberInjector.inject(usedCarsShopActivity, targetScope);
    return usedCarsShopActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
